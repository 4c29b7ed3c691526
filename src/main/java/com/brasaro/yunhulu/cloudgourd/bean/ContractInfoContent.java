/*
 * Holds one read-only contractContent string; ContractInfoTitle groups these in its contents list.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ContractInfoContent extends BaseBean {

    private String contractContent;

    public String getContractContent() {
        return contractContent;
    }
}
