package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * One question slot of a unit test record, pairing a Question with its sort order, chosen answer
 * ids and several int and boolean flags. Only sortNum, answerIds and current have setters, so
 * these three are the only values client code can change after the bean is filled. The Question,
 * id, isUse and rightFlg stay as loaded.
 */
public class UnitTestQues extends BaseBean {

    private int sortNum;
    private int id;
    private int isUse;
    private Question question;
    private String answerIds;
    private boolean current;
    private int rightFlg;

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getId() {
        return id;
    }

    public int getIsUse() {
        return isUse;
    }

    public Question getQuestion() {
        return question;
    }

    public String getAnswerIds() {
        return answerIds;
    }

    public void setAnswerIds(String answerIds) {
        this.answerIds = answerIds;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public int getRightFlg() {
        return rightFlg;
    }
}
