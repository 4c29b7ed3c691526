/*
 * One attempt at a unit test: its questions in detailList, total and used time as longs, and its
 * id, score and status. getDetailList returns the stored list itself, so changes to that list or
 * through its UnitTestQues setters show in this record.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class UnitTestRecord extends BaseBean {

    private List<UnitTestQues> detailList;
    private long totalTime;
    private long useTime;
    private int id;
    private int score;
    private int status;

    public List<UnitTestQues> getDetailList() {
        return detailList;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getUseTime() {
        return useTime;
    }

    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }
}
