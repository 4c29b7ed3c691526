/*
 * Runs a trademark mall keyword search against Constant.NewTradeMarkMall. readExtras reads four
 * filters (hot, other group, special offer and group type) and opens the search bar with the
 * searchContent extra. putParams posts those filters with keywords() and leaves both price bounds
 * empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.TradeMarkMallListActivity;
import com.lzy.okgo.request.PostRequest;

/**
 * 商标商城搜索：extra searchContent 关键字，GroupType 类别，IsHot / OtherGroup / SpecialOffer 筛选（All 为不筛选）
 */
public class NewTradeMarkMallSearchActivity extends TradeMarkMallListActivity {

    private String mIsHot;
    private String mOtherGroup;
    private String mSpecialOffer;
    private String mGroupType;

    @Override
    protected void readExtras() {
        mIsHot = extra("IsHot");
        mOtherGroup = extra("OtherGroup");
        mSpecialOffer = extra("SpecialOffer");
        mGroupType = extra("GroupType");
        showSearchBar(getIntent().getStringExtra("searchContent"));
    }

    /**
     * 筛选值可能以字符串或数字传入，缺省为空串
     */
    private String extra(String key) {
        // Bundle.get accepts a filter passed as a number as well as a string: an int 45 becomes
        // "45". A missing key or a null extras bundle gives "", and that empty value is posted as
        // it is.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    protected String getTitleText() {
        return "商标搜索";
    }

    @Override
    protected String getUrl() {
        return Constant.NewTradeMarkMall;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("name", keywords()).params("is_hot", mIsHot).params("other_group", mOtherGroup)
                .params("special_offer", mSpecialOffer).params("group_type", mGroupType)
                .params("st_price", "").params("end_price", "");
    }
}
