/*
 * The outer class is only a container. Its LiveInfoBean holds a status, an id, a title, pull and
 * wait urls, and a playAt long, all read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class LiveBean extends BaseBean {

    public static class LiveInfoBean extends BaseBean {

        private int status;
        private String pullUrl;
        private String title;
        /**
         * Kept as a long; this class applies no unit or time zone to it.
         */
        private long playAt;
        private int id;
        private String waitUrl;

        public int getStatus() {
            return status;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public String getTitle() {
            return title;
        }

        public long getPlayAt() {
            return playAt;
        }

        public int getId() {
            return id;
        }

        public String getWaitUrl() {
            return waitUrl;
        }
    }
}
