/*
 * Pairs an int is_right value with the UnitTestQues detail it belongs to.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TestAnswerResult extends BaseBean {

    private int is_right;
    private UnitTestQues detail;

    public int getIs_right() {
        return is_right;
    }

    public UnitTestQues getDetail() {
        return detail;
    }
}
