/*
 * Wraps a list of DataBean entries. Each holds title, an int type, taxNo, phone, contacts, address
 * and a String id, plus a selected flag that setSelected changes.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class InvoiceListBean extends BaseBean {

    private List<InvoiceListBean.DataBean> data;

    public List<InvoiceListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String title;
        /**
         * An int whose codes are not interpreted in this class.
         */
        private int type;
        private String taxNo;
        private String phone;
        private String contacts;
        private String address;
        /**
         * The id is a String here, not an int, so compare it with equals.
         */
        private String id;
        private boolean selected;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this entry; other entries in the list keep their flags.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
