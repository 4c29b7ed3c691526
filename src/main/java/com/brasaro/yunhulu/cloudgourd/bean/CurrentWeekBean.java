/*
 * Wraps a list of DataBean entries, each pairing a day string with an int packet_num.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class CurrentWeekBean extends BaseBean {

    /**
     * Null, not empty, until filled; the days come in whatever order the list holds them.
     */
    private List<CurrentWeekBean.DataBean> data;

    public List<CurrentWeekBean.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String day;
        private int packet_num;

        public String getDay() {
            return day;
        }

        public int getPacket_num() {
            return packet_num;
        }
    }
}
