/*
 * Holds one question as a mutable bean extending BaseBean, where each private field has a plain
 * getter and setter and the only logic is equality, which rests on id alone. Besides the stored
 * question data such as course, stem, counts and answer list, the bean carries fields that track
 * answering: answer and right flags, the checked mark, sort position and the error-review index.
 * Two Question objects with the same id are equal and hash alike, so hash sets and maps keep one
 * entry per id whatever the other fields hold.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import android.support.annotation.Nullable;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Function:题目实体Bean
 */
public class Question extends BaseBean {

	private int courseId;  //课程ID
	private String courseValue;  //课程名称
	private int createUserId;  //创建人ID
	private int updateUserId;  //更新人ID
	private String stem; //题干
	/**
	 * questionNum and correctNum are independent ints, and nothing here keeps correctNum at or
	 * below questionNum or derives a rate from them.
	 */
	private int questionNum; //做题总人数
	private int correctNum; //正确做题总数
	private String answerAnalysis; //题目解析
	private int status; //状态 0代表失效 1代表有效
	private int delFlg; //删除标记 0代表未删除  1代表已删除
	private String extendContent; //扩展内容 json字段
	private int score; //分数
	private String createNickname; //创建人昵称
	private String createUsername; //创建人用户名
	private String createPhoneno; //创建人手机号
	private String updateNickname; //修改人昵称
	private String updateUsername; //修改人用户名
	private String updatePhoneno;  //修改人手机号
	private String answerContent; //前端自己定义的字段
	/**
	 * answerIds, oriAnswerIds and questionAnswerIds are three separate strings with their own
	 * setters, and no code here compares or parses them.
	 */
	private String answerIds;
	private String oriAnswerIds;
	/**
	 * The setter stores the caller's list itself, so later edits to that list are visible through
	 * getAnswersList, and a null list stays null.
	 */
	private List<Answer> answersList;
	private boolean checked;//前端记录该题是否做草稿定义的字段
	private int sortNum;//前端记录该题在文件中的位置
	/**
	 * answerFlg, rightFlg, errorAnswerFlg and errorRightFlg are ints with no range check, so any
	 * value can be set, and they read as 0 when unset.
	 */
	private int answerFlg;//是否做过该题  判断出题还是做题
	private int rightFlg;//是否做对
	private String  questionAnswerIds;//该道题的答案Ids
	private int errorAnswerFlg;//错题是否做过该题  判断出题还是做题
	private int errorRightFlg;//错题是否做对
	private int errorIndex;//错题未浏览题号


	public int getAnswerFlg() {
		return answerFlg;
	}

	public void setAnswerFlg(int answerFlg) {
		this.answerFlg = answerFlg;
	}

	public int getRightFlg() {
		return rightFlg;
	}

	public void setRightFlg(int rightFlg) {
		this.rightFlg = rightFlg;
	}

	public String getQuestionAnswerIds() {
		return questionAnswerIds;
	}

	public void setQuestionAnswerIds(String questionAnswerIds) {
		this.questionAnswerIds = questionAnswerIds;
	}

	public int getErrorAnswerFlg() {
		return errorAnswerFlg;
	}

	public void setErrorAnswerFlg(int errorAnswerFlg) {
		this.errorAnswerFlg = errorAnswerFlg;
	}

	public int getErrorRightFlg() {
		return errorRightFlg;
	}

	public void setErrorRightFlg(int errorRightFlg) {
		this.errorRightFlg = errorRightFlg;
	}

	public int getErrorIndex() {
		return errorIndex;
	}

	public void setErrorIndex(int errorIndex) {
		this.errorIndex = errorIndex;
	}

	public String getAnswerContent() {
		return answerContent;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}

	public String getAnswerIds() {
		return answerIds;
	}

	public void setAnswerIds(String answerIds) {
		this.answerIds = answerIds;
	}

	public String getOriAnswerIds() {
		return oriAnswerIds;
	}

	public void setOriAnswerIds(String oriAnswerIds) {
		this.oriAnswerIds = oriAnswerIds;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public int getSortNum() {
		return sortNum;
	}

	public void setSortNum(int sortNum) {
		this.sortNum = sortNum;
	}

	/**
	 * id is declared after the accessors above, and it is the only value equals and hashCode rely
	 * on. As a primitive it defaults to 0, so questions whose id was never set all compare equal.
	 */
	private int id;  //主键ID
	/**
	 * createAt and updateAt are raw longs with no unit or conversion applied here.
	 */
	private long createAt;
	private long updateAt;
	private String keywords; //关键字
	private int typeId; //题型ID
	private String typeDescription; //题型描述
	private int knowTypeId; //知识点ID
	private String knowTypeValue;  //	知识点名称
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public int getKnowTypeId() {
		return knowTypeId;
	}

	public void setKnowTypeId(int knowTypeId) {
		this.knowTypeId = knowTypeId;
	}

	public String getKnowTypeValue() {
		return knowTypeValue;
	}

	public void setKnowTypeValue(String knowTypeValue) {
		this.knowTypeValue = knowTypeValue;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public String getCourseValue() {
		return courseValue;
	}

	public void setCourseValue(String courseValue) {
		this.courseValue = courseValue;
	}

	public int getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(int createUserId) {
		this.createUserId = createUserId;
	}

	public int getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(int updateUserId) {
		this.updateUserId = updateUserId;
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

	public String getExtendContent() {
		return extendContent;
	}

	public void setExtendContent(String extendContent) {
		this.extendContent = extendContent;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getCreateNickname() {
		return createNickname;
	}

	public void setCreateNickname(String createNickname) {
		this.createNickname = createNickname;
	}

	public String getCreateUsername() {
		return createUsername;
	}

	public void setCreateUsername(String createUsername) {
		this.createUsername = createUsername;
	}

	public String getCreatePhoneno() {
		return createPhoneno;
	}

	public void setCreatePhoneno(String createPhoneno) {
		this.createPhoneno = createPhoneno;
	}

	public String getUpdateNickname() {
		return updateNickname;
	}

	public void setUpdateNickname(String updateNickname) {
		this.updateNickname = updateNickname;
	}

	public String getUpdateUsername() {
		return updateUsername;
	}

	public void setUpdateUsername(String updateUsername) {
		this.updateUsername = updateUsername;
	}

	public String getUpdatePhoneno() {
		return updatePhoneno;
	}

	public void setUpdatePhoneno(String updatePhoneno) {
		this.updatePhoneno = updatePhoneno;
	}

	public List<Answer> getAnswersList() {
		return answersList;
	}

	public void setAnswersList(List<Answer> answersList) {
		this.answersList = answersList;
	}

	/**
	 * Returns id directly, which agrees with equals because equal ids give equal hashes. Changing
	 * id while the object sits in a HashSet or HashMap leaves it filed under the old hash, where
	 * lookups no longer find it.
	 */
	@Override
	public int hashCode() {
		return id;
	}

	/**
	 * Any Question, including a subclass, is compared by id only, so a question with id 7 and stem
	 * "A" equals one with id 7 and stem "B". A null or non-Question argument fails the instanceof
	 * test and goes to the inherited equals instead.
	 */
	@Override
	public boolean equals(@Nullable Object obj) {
		if (obj instanceof Question)
			return id == ((Question) obj).getId();
		return super.equals(obj);
	}
}
