package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Read-only answer option with id, rightFlg, code and content. The checked flag is its only
 * mutable field and changes through setChecked.
 */
public class Answer extends BaseBean {

    private int id;
    private boolean checked;
    private int rightFlg;
    private String code;
    private String answerContent;

    public int getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this instance; no other Answer is cleared.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getRightFlg() {
        return rightFlg;
    }

    public String getCode() {
        return code;
    }

    public String getAnswerContent() {
        return answerContent;
    }
}
