/*
 * Fills in the hooks of PatentMallListActivity for the list of patents the user bought: the title,
 * the endpoint, a search bar and the request parameters.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.PatentMallListActivity;
import com.lzy.okgo.request.PostRequest;

/**
 * 我购买（申请购买）的专利列表，可按名称搜索
 */
public class NewBuyerPatentActivity extends PatentMallListActivity {

    @Override
    protected void readExtras() {
        showSearchBar(null);
    }

    @Override
    protected String getTitleText() {
        return "购买的专利";
    }

    @Override
    protected String getUrl() {
        return Constant.NewBuyerPatentList;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        // Each request carries the token, keywords() as name, and an empty type.
        request.params("token", token()).params("name", keywords()).params("type", "");
    }
}
