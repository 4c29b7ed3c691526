/*
 * Extends BaseOrderInfo with a list of AOrderSingleCountryDetail rows, which stays null rather
 * than empty until filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import java.util.List;

public class AOrderSingleCountryInfo extends BaseOrderInfo {

    private List<AOrderSingleCountryDetail> detail;

    public List<AOrderSingleCountryDetail> getDetail() {
        return detail;
    }
}
