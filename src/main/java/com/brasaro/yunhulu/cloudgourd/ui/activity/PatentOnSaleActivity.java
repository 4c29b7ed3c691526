/*
 * Lists the mall items on sale under one patent number. readExtras stores the Type and PatentNo
 * extras, and putParams posts them as type and patent_no to Constant.PatentSellList.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.PatentMallListActivity;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;

/**
 * 同一专利号在商城中在售的列表（extra Type / PatentNo）
 */
public class PatentOnSaleActivity extends PatentMallListActivity {

    private String mType;
    private String mPatentNo;

    @Override
    protected void readExtras() {
        // getStringExtra returns null when the extra is absent or was not stored as a String.
        mType = getIntent().getStringExtra("Type");
        mPatentNo = getIntent().getStringExtra("PatentNo");
    }

    @Override
    protected String getTitleText() {
        return "在售专利";
    }

    @Override
    protected String getUrl() {
        return Constant.PatentSellList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("patent_no", mPatentNo).params("type", mType);
    }
}
