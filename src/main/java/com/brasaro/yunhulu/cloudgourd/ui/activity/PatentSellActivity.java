/*
 * Lists patents for sale. putParams posts the token, keywords() from the search bar opened in
 * readExtras, the sale status from the launch intent and an empty type to
 * Constant.NewPatentSellList.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.PatentMallListActivity;
import com.lzy.okgo.request.PostRequest;

/**
 * 我的专利出售列表：extra saleStatus 为出售状态（空为全部），可按名称搜索
 */
public class PatentSellActivity extends PatentMallListActivity {

    private String mSaleStatus;

    @Override
    protected void readExtras() {
        mSaleStatus = getIntent().getStringExtra("saleStatus");
        // A missing saleStatus extra becomes "", so sale_status is always posted as a string.
        if (mSaleStatus == null) {
            mSaleStatus = "";
        }
        showSearchBar(null);
    }

    @Override
    protected String getTitleText() {
        return "专利出售";
    }

    @Override
    protected String getUrl() {
        return Constant.NewPatentSellList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("token", token()).params("name", keywords()).params("sale_status", mSaleStatus).params("type", "");
    }
}
