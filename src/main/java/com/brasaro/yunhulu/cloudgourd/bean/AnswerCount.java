/*
 * Holds three integer counts, with underscore names in both the fields and the accessors, and no
 * logic; each count starts at 0, so an unset count and a real zero look the same.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AnswerCount extends BaseBean {

    private int error_count;
    private int total_num;
    private int total_consumer_num;

    public int getError_count() {
        return error_count;
    }

    public void setError_count(int error_count) {
        this.error_count = error_count;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTotal_consumer_num() {
        return total_consumer_num;
    }

    public void setTotal_consumer_num(int total_consumer_num) {
        this.total_consumer_num = total_consumer_num;
    }
}
