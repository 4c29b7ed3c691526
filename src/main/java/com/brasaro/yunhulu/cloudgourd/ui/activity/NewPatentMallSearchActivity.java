/*
 * Runs a patent mall keyword search. readExtras copies the hot and special-offer filters from the
 * launch intent and opens the search bar with the searchContent extra. putParams posts those
 * filters with keywords() to Constant.NewPatentMall and sends every other filter field as an empty
 * string.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.PatentMallListActivity;
import com.lzy.okgo.request.PostRequest;

/**
 * 专利商城搜索：extra searchContent 关键字，IsHot / SpecialOffer 筛选（All 为不筛选）
 */
public class NewPatentMallSearchActivity extends PatentMallListActivity {

    private String mIsHot;
    private String mSpecialOffer;

    @Override
    protected void readExtras() {
        mIsHot = extra("IsHot");
        mSpecialOffer = extra("SpecialOffer");
        showSearchBar(getIntent().getStringExtra("searchContent"));
    }

    /**
     * 筛选值可能以字符串或数字传入，缺省为空串
     */
    private String extra(String key) {
        // Bundle.get is used instead of getStringExtra so that an extra of any type is accepted.
        // For example, an int 1 becomes "1", and a missing key or a missing extras bundle gives
        // "".
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    protected String getTitleText() {
        return "专利搜索";
    }

    @Override
    protected String getUrl() {
        return Constant.NewPatentMall;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("name", keywords()).params("is_hot", mIsHot).params("industryIds", "")
                .params("special_offer", mSpecialOffer).params("st_price", "").params("end_price", "")
                .params("type", "").params("authorization", "");
    }
}
