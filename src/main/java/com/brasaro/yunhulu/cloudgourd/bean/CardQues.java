/*
 * Holds one question record as plain mutable state: every field has a getter that returns it and a
 * setter that overwrites it, with no validation and no field derived from another. Until a setter
 * runs, values are Java defaults, so numeric fields read 0, current reads false, and the String
 * and Object fields read null. The Object-typed fields accept a value of any type, so code reading
 * them must test the runtime type before casting.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * @desc Card问题
 */
public class CardQues extends BaseBean {

    /**
     * Held as a long with no unit fixed here. 0 is both the unset default and a value a caller can
     * set, so a reader cannot tell the two apart from this field alone.
     */
    private long createAt;
    /**
     * Declared Object, while updateUser is a String, so the two user fields can carry values of
     * different types. A caller reading this one must check its type before use.
     */
    private Object createUser;
    private long createUserId;
    /**
     * Primitive boolean, so it reads false both when never set and when set to false.
     */
    private boolean current;
    /**
     * This field, readFlg, rightFlg and answerFlg are plain ints. Nothing here restricts them to a
     * set of values, so any int is stored as given.
     */
    private int delFlg;
    private long errDate;
    private Object extendContent;
    private long id;
    private String keywords;
    private long knowTypeId;
    private String knowTypeValue;
    private int sortNum;
    private int typeId;

    private String typeDescription;
    private String courseValue;
    private String stem;
    /**
     * questionNum and correctNum are set independently and no method compares them, so this class
     * does not keep correctNum at or below questionNum.
     */
    private int questionNum;
    private int correctNum;
    private String answerAnalysis;
    private int status;
    private int score;
    private long updateAt;
    private String updateUser;
    private long updateUserId;
    private long courseId;
    private int readFlg;
    /**
     * Typed Object, as is questionAnswerIds, so a list, a map or any other value can be stored.
     * getAnswersList returns it unchanged, and the caller must cast it.
     */
    private Object answersList;
    private int rightFlg;
    private int answerFlg;
    private Object questionAnswerIds;


    /**
     * The id is a long here, while ContractInfo and the order record in GeneratingPriceDetailBean
     * use an int id. Copying from this bean into those needs a narrowing cast, which drops the
     * high bits of large values.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getKnowTypeId() {
        return knowTypeId;
    }

    public void setKnowTypeId(long knowTypeId) {
        this.knowTypeId = knowTypeId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public long getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public String getKnowTypeValue() {
        return knowTypeValue;
    }

    public void setKnowTypeValue(String knowTypeValue) {
        this.knowTypeValue = knowTypeValue;
    }

    public String getCourseValue() {
        return courseValue;
    }

    public void setCourseValue(String courseValue) {
        this.courseValue = courseValue;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public String getAnswerAnalysis() {
        return answerAnalysis;
    }

    public void setAnswerAnalysis(String answerAnalysis) {
        this.answerAnalysis = answerAnalysis;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDelFlg() {
        return delFlg;
    }

    public void setDelFlg(int delFlg) {
        this.delFlg = delFlg;
    }

    public Object getExtendContent() {
        return extendContent;
    }

    public void setExtendContent(Object extendContent) {
        this.extendContent = extendContent;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public int getReadFlg() {
        return readFlg;
    }

    public void setReadFlg(int readFlg) {
        this.readFlg = readFlg;
    }

    public Object getAnswersList() {
        return answersList;
    }

    public void setAnswersList(Object answersList) {
        this.answersList = answersList;
    }

    public int getRightFlg() {
        return rightFlg;
    }

    public void setRightFlg(int rightFlg) {
        this.rightFlg = rightFlg;
    }

    public int getAnswerFlg() {
        return answerFlg;
    }

    public void setAnswerFlg(int answerFlg) {
        this.answerFlg = answerFlg;
    }

    public Object getQuestionAnswerIds() {
        return questionAnswerIds;
    }

    public void setQuestionAnswerIds(Object questionAnswerIds) {
        this.questionAnswerIds = questionAnswerIds;
    }

    /**
     * errDate is set and read like createAt and updateAt, and nothing here ties it to either of
     * them.
     */
    public long getErrDate() {
        return errDate;
    }

    public void setErrDate(long errDate) {
        this.errDate = errDate;
    }
}
