/*
 * Routes an order to its detail or payment screen by turning an order-type code into an Activity
 * class, and turns type codes and numeric states into display text. Both routing methods share one
 * pattern. A null code returns at once. A string switch picks the class, and unknown codes fall
 * through to a common screen. A Bundle carrying the order number and code is then passed to
 * ActivityUtils.launchActivity. For codes A5, B3, C11 and C13, the amount decides between a
 * price-generation screen and the enterprise-service screen.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoMadridActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoSingleCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoTMDesignActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoTMRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoTMServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoUnitServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayCopyrightActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayMadridActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPaySingleCountryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayTMDesignActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayTMRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderPayTMServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BOrderInfoPCTActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BOrderInfoPatentApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BOrderInfoPatentServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BOrderPayPatentApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BOrderPayPatentServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BOrderPayPctActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.COrderInfoMergeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.COrderPayMergeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GeneratingPriceDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderInfoCommonActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OrderPayCommonActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.UnitServicePayActivity;

public class OrderDetailUtils {

    /**
     * Delegates with amount 0 and source "mine". With amount 0, the A5, B3, C11 and C13 codes
     * always open GeneratingPriceDetailActivity.
     */
    public static void IntentOrderDetail(Activity from, String orderType, String itemCode) {
        IntentOrderDetail(from, orderType, itemCode, 0, "mine");
    }

    /**
     * Like the three-argument form, but the caller supplies the order source that goes into the
     * bundle; the amount is still 0.
     */
    public static void IntentOrderDetail(Activity from, String orderType, String itemCode, String orderSource) {
        IntentOrderDetail(from, orderType, itemCode, 0, orderSource);
    }

    public static void IntentOrderDetail(Activity from, String orderType, String itemCode, double amount, String orderSource) {
        // The guard is required because a string switch on null throws NullPointerException; a
        // null code launches nothing.
        if (orderType == null) {
            return;
        }
        Class<?> launchClass;
        switch (orderType) {
            case "A0":
                launchClass = AOrderInfoTMRegisterActivity.class;//开启国内商标申请
                break;
            case "A2":
                launchClass = AOrderInfoCopyrightActivity.class;//开启版权类
                break;

            case "A4":
                launchClass = AOrderInfoTMServiceActivity.class;//商标服务
                break;
            case "A6":
                launchClass = AOrderInfoTMDesignActivity.class;//商标设计
                break;
            case "A8":
                launchClass = AOrderInfoMadridActivity.class;//马德里商标注册
                break;
            case "A9":
                launchClass = AOrderInfoSingleCountryActivity.class;//单国商标注册
                break;
            case "B0":
                launchClass = BOrderInfoPatentApplicationActivity.class;//国内专利申请
                break;
            case "B2":
                launchClass = BOrderInfoPatentServiceActivity.class;//国内专利服务
                break;
            case "B4":
            case "B5":
                launchClass = BOrderInfoPCTActivity.class;//PCT
                break;
            // These four codes pick their screen from the amount, not from the code alone.
            case "C11":
            case "C13":
            case "A5":
            case "B3":
                // Rounding up with ceil makes any positive fraction count as a price. For example,
                // 0.2 becomes 1 and opens the unit-service screen, while 0 or -0.5 become 0 and
                // open the price-generation screen. NaN converts to 0, and values past the int
                // range clamp to Integer.MAX_VALUE, which is nonzero.
                int priceValue = Double.valueOf(Math.ceil(amount)).intValue();
                if (priceValue != 0
                        && !TextUtils.isEmpty(StringUtils.toString(amount))) {
                    launchClass = AOrderInfoUnitServiceActivity.class;//企业服务
                } else {
                    launchClass = GeneratingPriceDetailActivity.class;//生成价格单
                }
                break;
            case "C12":
                launchClass = AOrderInfoCopyrightActivity.class;//版权绑定
                break;

            case "C3":
            case "C4":
            case "C5":
                launchClass = COrderInfoMergeActivity.class;//年费
                break;

            // Any code not listed, including an empty string, opens the common detail screen.
            default:
                launchClass = OrderInfoCommonActivity.class;//公共
                break;
        }
        // The target screen reads the order number under "OrderNumber" and the type code under
        // "order_code". Only this detail path also passes "order_source".
        Bundle b = new Bundle();
        b.putString("OrderNumber", itemCode);
        b.putString("order_code", orderType);
        b.putString("order_source", orderSource);
        // The class is chosen by the switch, and the bundle goes with it. The meaning of the true
        // flag lies in ActivityUtils.
        ActivityUtils.launchActivity(from, launchClass, true, b);
    }

    /**
     * Delegates with amount 0, so A5, B3, C11 and C13 go to GeneratingPriceDetailActivity.
     */
    public static void IntentPay(Activity from, String orderType, String itemCode) {
        IntentPay(from, orderType, itemCode, 0);
    }

    public static void IntentPay(Activity from, String orderType, String itemCode, double amount) {
        // Same null guard as the detail path; without it the string switch would throw.
        if (orderType == null) {
            return;
        }
        Class<?> launchClass;
        switch (orderType) {
            case "A0":
                launchClass = AOrderPayTMRegisterActivity.class;//开启国内商标申请
                break;
            case "A2":
                launchClass = AOrderPayCopyrightActivity.class;//开启版权类
                break;
            case "A4":
                launchClass = AOrderPayTMServiceActivity.class;//商标服务
                break;
            case "A6":
                launchClass = AOrderPayTMDesignActivity.class;//商标设计
                break;
            case "A8":
                launchClass = AOrderPayMadridActivity.class;//马德里商标注册
                break;
            case "A9":
                launchClass = AOrderPaySingleCountryActivity.class;//单国商标注册
                break;
            case "B0":
                launchClass = BOrderPayPatentApplicationActivity.class;//国内专利申请
                break;
            case "B2":
                launchClass = BOrderPayPatentServiceActivity.class;//专利服务
                break;
            case "B4":
            case "B5":
                launchClass = BOrderPayPctActivity.class;//pct
                break;
            // The test is the detail method's condition inverted and gives the same split. For
            // example, 12.3 rounds to 13 and opens UnitServicePayActivity, while 0 opens the
            // price-generation screen.
            case "A5":
            case "C11":
            case "B3":
            case "C13":
                if (TextUtils.isEmpty(StringUtils.toString(amount)) ||
                        Double.valueOf(Math.ceil(amount)).intValue() == 0) {
                    launchClass = GeneratingPriceDetailActivity.class;//生成价格单
                } else {
                    launchClass = UnitServicePayActivity.class;//企业服务
                }
                break;
            case "C12":
                launchClass = AOrderPayCopyrightActivity.class;//版权绑定
                break;

            case "C3":
            case "C4":
            case "C5":
                launchClass = COrderPayMergeActivity.class;//年费
                break;

            // Unlisted codes open the common payment screen.
            default:
                launchClass = OrderPayCommonActivity.class;//公共
                break;
        }
        // Unlike the detail bundle, this one carries no "order_source" key.
        Bundle b = new Bundle();
        b.putString("OrderNumber", itemCode);
        b.putString("order_code", orderType);
        // Launches the payment screen with the same flag used by the detail path.
        ActivityUtils.launchActivity(from, launchClass, true, b);
    }

    /**
     * The constant is compared on the left, so a null order_type matches nothing and gets the
     * fallback name instead of throwing.
     */
    public static String getOrderTypeName(String order_type) {
        String order_type_name;
        if ("A0".equals(order_type)) {
            order_type_name = "国内商标申请";
        } else if ("A2".equals(order_type)) {
            order_type_name = "版权登记";
        } else if ("A4".equals(order_type)) {
            order_type_name = "国内商标服务";
        } else if ("A6".equals(order_type)) {
            order_type_name = "商标设计";
        } else if ("A8".equals(order_type)) {
            order_type_name = "马德里商标注册";
        } else if ("A9".equals(order_type)) {
            order_type_name = "单国商标注册";
        } else if ("B0".equals(order_type)) {
            order_type_name = "国内专利申请";
        } else if ("B2".equals(order_type)) {
            order_type_name = "国内专利服务";
        } else if ("B4".equals(order_type)) {
            order_type_name = "PCT";
        } else if ("B5".equals(order_type)) {
            order_type_name = "巴黎公约";
        } else if ("C11".equals(order_type)
                || "C12".equals(order_type)
                || "C13".equals(order_type)) {
            order_type_name = "企业服务";
        } else {
            order_type_name = "暂无";
        }

        return order_type_name;
    }

    /**
     * Maps a numeric order state to its label. States 2, 8 and any other unlisted value return the
     * empty string, because tips starts as "".
     */
    public static String OrderStatus(int state) {
        String tips = "";
        if (state == 0) {
            tips = "订单生成";
        } else if (state == 1) {
            tips = "签订合同";
        } else if (state == 3) {
            tips = "待支付";
        } else if (state == 4) {
            tips = "支付失败";
        } else if (state == 5) {
            tips = "已支付";
        } else if (state == 6) {
            tips = "订单完成";
        } else if (state == 7) {
            tips = "支付取消";
        } else if (state == 9999) {
            tips = "订单作废";
        }
        return tips;
    }
}
