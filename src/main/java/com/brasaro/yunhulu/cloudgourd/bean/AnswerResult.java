package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Pairs a Question with an int is_right value, both read-only; the int is not turned into a
 * boolean here.
 */
public class AnswerResult extends BaseBean {

    private Question question;
    private int is_right;

    public Question getQuestion() {
        return question;
    }

    public int getIs_right() {
        return is_right;
    }
}
