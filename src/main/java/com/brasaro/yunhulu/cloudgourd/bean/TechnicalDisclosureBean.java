/*
 * Wraps a list of file entries, each with a string id, file and picture URLs, a title, a long
 * createAt, and fileSize and uploadTime as strings.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class TechnicalDisclosureBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String id;
        private String fileUrl;
        private String picUrl;
        private String title;
        /**
         * createAt is numeric while uploadTime is a string, so the two time fields are read
         * differently and nothing here links them.
         */
        private long createAt;
        private String fileSize;
        private String uploadTime;

        public String getId() {
            return id;
        }

        public String getFileUrl() {
            return fileUrl;
        }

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
