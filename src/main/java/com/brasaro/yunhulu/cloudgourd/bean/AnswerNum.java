/*
 * Holds three integer answer tallies whose upper-case field names are mirrored in the accessor
 * names; nothing sums or checks them, and each reads 0 until its setter runs.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AnswerNum extends BaseBean {


    /**
     * RIGHT_NUM : 12
     * NOT_ANSWER_NUM : 0
     * ERROR_NUM : 0
     */

    private int RIGHT_NUM;
    private int NOT_ANSWER_NUM;
    private int ERROR_NUM;

    public int getRIGHT_NUM() {
        return RIGHT_NUM;
    }

    public void setRIGHT_NUM(int RIGHT_NUM) {
        this.RIGHT_NUM = RIGHT_NUM;
    }

    public int getNOT_ANSWER_NUM() {
        return NOT_ANSWER_NUM;
    }

    public void setNOT_ANSWER_NUM(int NOT_ANSWER_NUM) {
        this.NOT_ANSWER_NUM = NOT_ANSWER_NUM;
    }

    public int getERROR_NUM() {
        return ERROR_NUM;
    }

    public void setERROR_NUM(int ERROR_NUM) {
        this.ERROR_NUM = ERROR_NUM;
    }
}
