package com.brasaro.yunhulu.cloudgourd.ui.activity;

/**
 * PCT/巴黎公约申请 订单支付：订单信息与支付同通用页（业务名称、下单时间）
 */
public class BOrderPayPctActivity extends OrderPayCommonActivity {
}
