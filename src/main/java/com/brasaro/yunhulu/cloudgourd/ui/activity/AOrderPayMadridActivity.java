package com.brasaro.yunhulu.cloudgourd.ui.activity;

/**
 * 马德里商标注册 订单支付：订单信息与支付同通用页（业务名称、下单时间）
 */
public class AOrderPayMadridActivity extends OrderPayCommonActivity {
}
