/*
 * Extends BaseOrderInfo with a list of AOrderMadridDetail rows; the list is null, not empty, until
 * filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import java.util.List;

public class AOrderMadridInfo extends BaseOrderInfo {

    private List<AOrderMadridDetail> detail;

    public List<AOrderMadridDetail> getDetail() {
        return detail;
    }
}
