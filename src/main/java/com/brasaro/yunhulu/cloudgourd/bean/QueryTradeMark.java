/*
 * Holds one trademark record as a plain mutable bean extending BaseBean, with a private field and
 * a matching getter and setter for each property and no other logic. Each setter writes its
 * argument straight into its field, and each getter returns that value unchanged, so nothing is
 * validated, converted or defaulted here. Lists are held by reference, and several fields accept
 * any Object. An unset type reads as 0, the first of the codes listed on that field.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

/**
 * Function: 商标列表Bean
 */
public class QueryTradeMark extends BaseBean {

	/**
	 * Like gjzcrq and fbgq, this is held as a raw long with no unit or format applied, and it
	 * reads as 0 when never set.
	 */
	private long yxqrq;
	private long gjzcrq;
	/**
	 * wxclasses and classes are separate lists of the same element type. The setters store the
	 * caller's list itself, so later changes to that list show through the getters, and a null
	 * list stays null.
	 */
	private List<CrossClass>  wxclasses;
	private List<CrossClass> classes;

	private String fsfgy;
	private String uid;

	/**
	 * Typed as Object, so whatever value was set comes back as is, and the caller must check its
	 * runtime type before casting. bhdate, ftmszalb, designIntroduction, agentCode and flows work
	 * the same way.
	 */
	private Object ftmid;

	/**
	 * The only boxed number in the class, so unlike the int and long fields it reads as null until
	 * set rather than 0.
	 */
	private Long id;
	/**
	 * 0:检索商标，1:全部商标，2:委托中商标，3:已注册商标
	 */
	private int type;
	private String trademarkNo;
	private String groupType;
	private String groupName;
	private String groupDesc;

	private int fggq;
	private String ftmchin;
	private String ftmeng;
	private String ftmpy;
	private String ftmhead;
	private String ftmsz;
	/**
	 * fsqdate, fzcdate, fjzdate and fcsdate are stored as strings, so no parsing or format check
	 * happens in this class.
	 */
	private String fsqdate;
	private String fzcdate;
	private String faddr;
	private String fdlzz;
	private String fbz;
	private String fsysp;
	/**
	 * ftmtypeid, fggq, fcsym and fzcym are primitive ints that read as 0 when never set, so here a
	 * stored 0 cannot be told apart from a missing value.
	 */
	private int ftmtypeid;
	private String ftmjpm;
	private String farea;
	private int fcsym;
	private int fzcym;
	/**
	 * fspzb and fspzbArray are written by separate setters, and setting one never updates the
	 * other, so a caller that needs both in step must set both.
	 */
	private String fspzb;
	private String fjzdate;
	private String fcsdate;
	private Object bhdate;
	private String fzcq;
	private String fsblx;
	private Object ftmszalb;
	/**
	 * updateTime and utime are independent longs, and neither setter touches the other field.
	 */
	private long updateTime;
	private String sqr;
	private long fbgq;

	/**
	 * status and statusName are set separately, so nothing here keeps the name matching the code.
	 */
	private int status;
	private String statusName;
	private Object designIntroduction;
	private Object agentCode;
	private Object flows;
	private String showName;
	private String picUrl;
	private long utime;
	private List<String> fspzbArray;

	public long getFbgq() {
		return fbgq;
	}

	public void setFbgq(long fbgq) {
		this.fbgq = fbgq;
	}

	public List<CrossClass> getClasses() {
		return classes;
	}

	public void setClasses(List<CrossClass> classes) {
		this.classes = classes;
	}

	public List<CrossClass> getWxclasses() {
		return wxclasses;
	}

	public void setWxclasses(List<CrossClass> wxclasses) {
		this.wxclasses = wxclasses;
	}

	public long getYxqrq() {
		return yxqrq;
	}

	public void setYxqrq(long yxqrq) {
		this.yxqrq = yxqrq;
	}

	public long getGjzcrq() {
		return gjzcrq;
	}

	public void setGjzcrq(long gjzcrq) {
		this.gjzcrq = gjzcrq;
	}

	public String getFsfgy() {
		return fsfgy;
	}

	public void setFsfgy(String fsfgy) {
		this.fsfgy = fsfgy;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public Object getFtmid() {
		return ftmid;
	}

	public void setFtmid(Object ftmid) {
		this.ftmid = ftmid;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTrademarkNo() {
		return trademarkNo;
	}

	public void setTrademarkNo(String trademarkNo) {
		this.trademarkNo = trademarkNo;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupDesc() {
		return groupDesc;
	}

	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public int getFggq() {
		return fggq;
	}

	public void setFggq(int fggq) {
		this.fggq = fggq;
	}

	public String getFtmchin() {
		return ftmchin;
	}

	public void setFtmchin(String ftmchin) {
		this.ftmchin = ftmchin;
	}

	public String getFtmeng() {
		return ftmeng;
	}

	public void setFtmeng(String ftmeng) {
		this.ftmeng = ftmeng;
	}

	public String getFtmpy() {
		return ftmpy;
	}

	public void setFtmpy(String ftmpy) {
		this.ftmpy = ftmpy;
	}

	public String getFtmhead() {
		return ftmhead;
	}

	public void setFtmhead(String ftmhead) {
		this.ftmhead = ftmhead;
	}

	public String getFtmsz() {
		return ftmsz;
	}

	public void setFtmsz(String ftmsz) {
		this.ftmsz = ftmsz;
	}

	public String getFsqdate() {
		return fsqdate;
	}

	public void setFsqdate(String fsqdate) {
		this.fsqdate = fsqdate;
	}

	public String getFzcdate() {
		return fzcdate;
	}

	public void setFzcdate(String fzcdate) {
		this.fzcdate = fzcdate;
	}

	public String getFaddr() {
		return faddr;
	}

	public void setFaddr(String faddr) {
		this.faddr = faddr;
	}

	public String getFdlzz() {
		return fdlzz;
	}

	public void setFdlzz(String fdlzz) {
		this.fdlzz = fdlzz;
	}

	public String getFbz() {
		return fbz;
	}

	public void setFbz(String fbz) {
		this.fbz = fbz;
	}

	public String getFsysp() {
		return fsysp;
	}

	public void setFsysp(String fsysp) {
		this.fsysp = fsysp;
	}

	public int getFtmtypeid() {
		return ftmtypeid;
	}

	public void setFtmtypeid(int ftmtypeid) {
		this.ftmtypeid = ftmtypeid;
	}

	public String getFtmjpm() {
		return ftmjpm;
	}

	public void setFtmjpm(String ftmjpm) {
		this.ftmjpm = ftmjpm;
	}

	public String getFarea() {
		return farea;
	}

	public void setFarea(String farea) {
		this.farea = farea;
	}

	public int getFcsym() {
		return fcsym;
	}

	public void setFcsym(int fcsym) {
		this.fcsym = fcsym;
	}

	public int getFzcym() {
		return fzcym;
	}

	public void setFzcym(int fzcym) {
		this.fzcym = fzcym;
	}

	public String getFspzb() {
		return fspzb;
	}

	public void setFspzb(String fspzb) {
		this.fspzb = fspzb;
	}

	public String getFjzdate() {
		return fjzdate;
	}

	public void setFjzdate(String fjzdate) {
		this.fjzdate = fjzdate;
	}

	public String getFcsdate() {
		return fcsdate;
	}

	public void setFcsdate(String fcsdate) {
		this.fcsdate = fcsdate;
	}

	public Object getBhdate() {
		return bhdate;
	}

	public void setBhdate(Object bhdate) {
		this.bhdate = bhdate;
	}

	public String getFzcq() {
		return fzcq;
	}

	public void setFzcq(String fzcq) {
		this.fzcq = fzcq;
	}

	public String getFsblx() {
		return fsblx;
	}

	public void setFsblx(String fsblx) {
		this.fsblx = fsblx;
	}

	public Object getFtmszalb() {
		return ftmszalb;
	}

	public void setFtmszalb(Object ftmszalb) {
		this.ftmszalb = ftmszalb;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public long getUtime() {
		return utime;
	}

	public void setUtime(long utime) {
		this.utime = utime;
	}

	public String getSqr() {
		return sqr;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public Object getDesignIntroduction() {
		return designIntroduction;
	}

	public void setDesignIntroduction(Object designIntroduction) {
		this.designIntroduction = designIntroduction;
	}

	public Object getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(Object agentCode) {
		this.agentCode = agentCode;
	}

	public Object getFlows() {
		return flows;
	}

	public void setFlows(Object flows) {
		this.flows = flows;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public List<String> getFspzbArray() {
		return fspzbArray;
	}

	public void setFspzbArray(List<String> fspzbArray) {
		this.fspzbArray = fspzbArray;
	}
}
