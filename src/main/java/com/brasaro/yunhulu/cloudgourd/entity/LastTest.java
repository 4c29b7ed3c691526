/*
 * Data bean, built on BaseBean, for one test sitting. It holds the test, question and record ids,
 * a leave time, and the question list returned after answering, each with a plain getter and
 * setter and no other logic.
 */
package com.brasaro.yunhulu.cloudgourd.entity;

import com.brasaro.yunhulu.cloudgourd.bean.UnitTestQues;
import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class LastTest extends BaseBean {

    private int testId;
    private int quesId;
    private int recordId;

    public long getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(long leaveTime) {
        this.leaveTime = leaveTime;
    }

    /**
     * Kept as a long, unlike the int ids above; nothing here sets its unit or range.
     */
    private long leaveTime;
    /**
     * 答题返回的试题列表
     */
    private List<UnitTestQues> flipQuesList;

    public List<UnitTestQues> getFlipQuesList() {
        return flipQuesList;
    }

    public void setFlipQuesList(List<UnitTestQues> flipQuesList) {
        this.flipQuesList = flipQuesList;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public int getQuesId() {
        return quesId;
    }

    public void setQuesId(int quesId) {
        this.quesId = quesId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
