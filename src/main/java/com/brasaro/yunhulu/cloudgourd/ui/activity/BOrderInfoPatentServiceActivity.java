package com.brasaro.yunhulu.cloudgourd.ui.activity;

/**
 * 国内专利服务 订单详情：订单信息与支付同通用页（业务名称、下单时间）
 */
public class BOrderInfoPatentServiceActivity extends OrderInfoCommonActivity {
}
