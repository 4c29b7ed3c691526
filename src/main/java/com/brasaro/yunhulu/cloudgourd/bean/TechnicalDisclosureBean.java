package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TechnicalDisclosureBean extends BaseBean {

    public static class DataBean extends BaseBean {

        private String picUrl;
        private String title;
        private long createAt;
        private String fileSize;
        private String uploadTime;

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateAt() {
            return createAt;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getUploadTime() {
            return uploadTime;
        }
    }
}
