/*
 * Wraps one nested ContractInfoIn, which holds four read-only strings: name, address, phone and
 * pic.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ContractExif extends BaseBean {

    /**
     * Null until filled, so getContractinfo().getName() throws a NullPointerException when nothing
     * was set.
     */
    private ContractExif.ContractInfoIn contractinfo;

    public ContractExif.ContractInfoIn getContractinfo() {
        return contractinfo;
    }

    public static class ContractInfoIn extends BaseBean {

        private String name;
        private String address;
        private String phone;
        private String pic;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getPic() {
            return pic;
        }
    }
}
