/*
 * Extends BaseOrderInfo with a single BOrderPatentApplicationDetail and a Contract, both read-only
 * and null unless set from outside.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;

public class BOrderPatentApplicationInfo extends BaseOrderInfo {

    private BOrderPatentApplicationDetail detail;
    private Contract contractData;

    public BOrderPatentApplicationDetail getDetail() {
        return detail;
    }

    public Contract getContractData() {
        return contractData;
    }
}
