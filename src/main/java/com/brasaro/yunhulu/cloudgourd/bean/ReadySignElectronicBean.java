/*
 * Holds one document's data: an int id, a title, the content, the creating id as a string and an
 * int partyType.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ReadySignElectronicBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private int id;
        private String title;
        private String content;
        private String createId;
        /**
         * partyType is a plain int, and this class does not check which values are valid.
         */
        private int partyType;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateId() {
            return createId;
        }

        public int getPartyType() {
            return partyType;
        }
    }
}
