/*
 * Callback for a membership info query: the DataResult-wrapped VIPInfo on success, or a failure
 * message string.
 */
package com.brasaro.yunhulu.cloudgourd.view.mine;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.VIPInfo;

/**
 * 会员信息查询结果回调
 */
public interface VIPInfoView {
    void getVipInfoSuccess(DataResult<VIPInfo> vipInfo);

    void getVipInfoFail(String msg);
}
