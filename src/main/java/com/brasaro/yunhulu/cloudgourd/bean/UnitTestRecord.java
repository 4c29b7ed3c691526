package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class UnitTestRecord extends BaseBean {

    private List<UnitTestQues> detailList;
    private int totalTime;
    private String useTime;
    private String id;
    private int score;
    private int status;

    public List<UnitTestQues> getDetailList() {
        return detailList;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }
}
