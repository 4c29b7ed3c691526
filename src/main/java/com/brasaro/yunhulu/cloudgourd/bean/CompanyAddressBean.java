/*
 * Wraps a list of DataBean entries, each holding five read-only strings: company name, contacts,
 * telphone, email and address.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class CompanyAddressBean extends BaseBean {

    /**
     * Null rather than empty until filled, so check before iterating.
     */
    private List<CompanyAddressBean.DataBean> data;

    public List<CompanyAddressBean.DataBean> getData() {
        return data;
    }

    /**
     * Nothing here validates the phone or email strings; they are returned as stored.
     */
    public static class DataBean extends BaseBean {

        private String companyName;
        private String contacts;
        private String telphone;
        private String email;
        private String address;

        public String getCompanyName() {
            return companyName;
        }

        public String getContacts() {
            return contacts;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }
    }
}
