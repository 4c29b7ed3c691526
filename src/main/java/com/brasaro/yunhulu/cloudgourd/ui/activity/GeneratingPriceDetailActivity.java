/*
 * Reuses the parent's order display, then changes the title and replaces the price with a
 * placeholder text.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.business.model.DataResult;

/**
 * 生成价格单：价格未定（为 0）的订单详情，价格处显示生成中
 */
public class GeneratingPriceDetailActivity extends OrderInfoCommonActivity {

    @Override
    protected void showOrderInfo(DataResult result) {
        super.showOrderInfo(result);
        setTitle("生成价格单");
        tvPrice.setText("价格生成中");
    }
}
