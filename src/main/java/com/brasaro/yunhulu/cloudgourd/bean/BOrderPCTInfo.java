/*
 * Extends BaseOrderInfo with a list of BOrderPCTDetail rows, null rather than empty until filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import java.util.List;

public class BOrderPCTInfo extends BaseOrderInfo {

    private List<BOrderPCTDetail> detail;

    public List<BOrderPCTDetail> getDetail() {
        return detail;
    }
}
