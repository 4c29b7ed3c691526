/*
 * Maps an order-type code to the Android screen that shows order details or payment, and converts
 * order-type codes and numeric statuses into Chinese display labels. The short IntentOrderDetail
 * and IntentPay overloads fill in defaults and delegate to the full versions. Each full version
 * picks a target class with a switch, puts the order id, the original code and a source tag in a
 * Bundle, and hands both to ActivityUtils.launchActivity. For several codes a price that rounds up
 * to zero sends the user to GeneratingPriceDetailActivity instead of the normal screen. The label
 * helpers are independent pure lookups.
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
import com.brasaro.yunhulu.cloudgourd.ui.activity.AOrderInfoUnitServiceActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.UnitServicePayActivity;

public class OrderRouter {
    /*
     * 订单详情路由
     * */
    public static void IntentOrderDetail(Activity mActivity, String order_code, String obID) {
        // Without a price the value 0.0 is passed, so price-dependent codes (C11, C13, A5, B3)
        // always land on GeneratingPriceDetailActivity through this overload; the source tag
        // defaults to "mine".
        IntentOrderDetail(mActivity, order_code, obID, 0.0, "mine");
    }

    public static void IntentOrderDetail(Activity mActivity, String order_code, String obID, String orderSource) {
        // Same defaults as above for the price, but the caller chooses the value stored under
        // "order_source".
        IntentOrderDetail(mActivity, order_code, obID, 0.0, orderSource);
    }

    //订单信息跳转路由:传递参数obID订单id和order_code订单类型
    public static void IntentOrderDetail(Activity mActivity, String order_code, String obID, double price, String orderSource) {
        // A null code would throw in the string switch, so the call silently does nothing and no
        // screen opens.
        if (order_code == null) {
            return;
        }
        Class<?> GotoClass;
        Bundle bundle = new Bundle();
        switch (order_code) {
            case "A0":
                //国内商标申请
                GotoClass = AOrderInfoTMRegisterActivity.class;
                break;
            case "A2":
                //版权登记
                GotoClass = AOrderInfoCopyrightActivity.class;
                break;
            case "A4":
                //国内商标服务
                GotoClass = AOrderInfoTMServiceActivity.class;
                break;
            case "A6":
                //商标设计
                GotoClass = AOrderInfoTMDesignActivity.class;
                break;
            case "A9":
                //单国商标注册
                GotoClass = AOrderInfoSingleCountryActivity.class;
                break;
            case "A8":
                //马德里商标注册
                GotoClass = AOrderInfoMadridActivity.class;
                break;
            case "B0":
                //国内专利申请
                GotoClass = BOrderInfoPatentApplicationActivity.class;
                break;
            case "B2":
                //国内专利服务
                GotoClass = BOrderInfoPatentServiceActivity.class;
                break;
            case "B5":
            case "B4":
                //PCT申请订单信息
                GotoClass = BOrderInfoPCTActivity.class;
                break;
            case "C11":
                // The price counts as missing when its ceiling cast to int is 0: 0.0 or -0.5 give
                // 0 and open GeneratingPriceDetailActivity, while 0.01 rounds up to 1 and opens
                // AOrderInfoUnitServiceActivity.
                if ((int) Math.ceil(price) == 0 || TextUtils.isEmpty(StringUtils.toString(price))) {
                    GotoClass = GeneratingPriceDetailActivity.class;
                } else {
                    GotoClass = AOrderInfoUnitServiceActivity.class;
                }
                break;
            case "C13":
                if ((int) Math.ceil(price) == 0 || TextUtils.isEmpty(StringUtils.toString(price))) {
                    GotoClass = GeneratingPriceDetailActivity.class;
                } else {
                    GotoClass = AOrderInfoUnitServiceActivity.class;
                }
                break;
            case "A5":
                if ((int) Math.ceil(price) == 0 || TextUtils.isEmpty(StringUtils.toString(price))) {
                    GotoClass = GeneratingPriceDetailActivity.class;
                } else {
                    GotoClass = AOrderInfoUnitServiceActivity.class;
                }
                break;
            case "B3":
                if ((int) Math.ceil(price) == 0 || TextUtils.isEmpty(StringUtils.toString(price))) {
                    GotoClass = GeneratingPriceDetailActivity.class;
                } else {
                    GotoClass = AOrderInfoUnitServiceActivity.class;
                }
                break;
            case "C3":
            case "C4":
            case "C5":
                // The three C codes share one merged detail screen.
                GotoClass = COrderInfoMergeActivity.class;
                break;
            default:
                // Any unlisted code, including E codes and C12, falls back to the generic detail
                // screen; unlike IntentPay, there is no E-prefix remapping here.
                GotoClass = OrderInfoCommonActivity.class;
        }
        // The detail screens read these keys, so renaming one here means changing the receiving
        // activities too; note that "OrderNumber" carries the order id obID, not the code.
        bundle.putString("OrderNumber", obID);
        bundle.putString("order_code", order_code);
        bundle.putString("order_source", orderSource);
        // The Bundle is attached after the switch, so every branch delivers the same three extras.
        ActivityUtils.launchActivity(mActivity, GotoClass, true, bundle);
    }

    /*
     * 付款方式路由
     * */
    public static void IntentPay(Activity mActivity, String order_code, String obID) {
        // With the default price 0.0, A4, the unit-service codes and every E code open
        // GeneratingPriceDetailActivity through this overload.
        IntentPay(mActivity, order_code, obID, 0.0);
    }

    public static void IntentPay(Activity mActivity, String order_code, String obID, double price) {
        if (order_code == null) {
            return;
        }
        // 所有E开头的类型按E1路由，传递的仍是原类型
        String routeCode = order_code;
        // For example "E7" is switched on as "E1", but the Bundle below still carries "E7" as
        // order_code.
        if (order_code.startsWith("E")) {
            routeCode = "E1";
        }
        Class<?> GotoClass;
        switch (routeCode) {
            case "A0":
                //国内商标申请
                GotoClass = AOrderPayTMRegisterActivity.class;
                break;
            case "A2":
                //版权登记
                GotoClass = AOrderPayCopyrightActivity.class;
                break;
            case "A4":
                //国内商标服务
                if ((int) Math.ceil(price) == 0 || TextUtils.isEmpty(StringUtils.toString(price))) {
                    GotoClass = GeneratingPriceDetailActivity.class;
                } else {
                    GotoClass = AOrderPayTMServiceActivity.class;
                }
                break;
            case "A6":
                //商标设计
                GotoClass = AOrderPayTMDesignActivity.class;
                break;
            case "A9":
                //单国商标注册
                GotoClass = AOrderPaySingleCountryActivity.class;
                break;
            case "A8":
                //马德里商标注册
                GotoClass = AOrderPayMadridActivity.class;
                break;
            case "B0":
                //国内专利申请
                GotoClass = BOrderPayPatentApplicationActivity.class;
                break;
            case "B2":
                //国内专利服务
                GotoClass = BOrderPayPatentServiceActivity.class;
                break;
            case "B5":
            case "B4":
                //PCT申请
                GotoClass = BOrderPayPctActivity.class;
                break;
            case "C3":
            case "C4":
            case "C5":
                GotoClass = COrderPayMergeActivity.class;
                break;
            case "C11":
            case "C13":
            case "A5":
            case "B3":
                // Same rounding rule as in the detail router, but a priced order opens
                // UnitServicePayActivity rather than a detail screen.
                if ((int) Math.ceil(price) == 0 || TextUtils.isEmpty(StringUtils.toString(price))) {
                    GotoClass = GeneratingPriceDetailActivity.class;
                } else {
                    GotoClass = UnitServicePayActivity.class;
                }
                break;
            case "E1":
                // E-prefixed orders with a price above zero use the same common pay screen as the
                // default branch; only an unpriced one is diverted.
                if ((int) Math.ceil(price) == 0 || TextUtils.isEmpty(StringUtils.toString(price))) {
                    GotoClass = GeneratingPriceDetailActivity.class;
                } else {
                    GotoClass = OrderPayCommonActivity.class;
                }
                break;
            default:
                GotoClass = OrderPayCommonActivity.class;
        }
        Bundle bundle = new Bundle();
        bundle.putString("OrderNumber", obID);
        bundle.putString("order_code", order_code);
        // The payment route always tags the source as "mine"; there is no parameter to override
        // it, unlike IntentOrderDetail.
        bundle.putString("order_source", "mine");
        ActivityUtils.launchActivity(mActivity, GotoClass, true, bundle);
    }

    //订单类型
    public static String getOrderTypeName(String code) {
        //国内商标申请
        if ("A0".equals(code)) {
            return "国内商标申请";
        }
        //版权登记
        if ("A2".equals(code)) {
            return "版权登记";
        }
        //国内商标服务
        if ("A4".equals(code)) {
            return "国内商标服务";
        }
        //商标设计
        if ("A6".equals(code)) {
            return "商标设计";
        }
        //马德里注册
        if ("A8".equals(code)) {
            return "马德里商标注册";
        }
        //单国注册
        if ("A9".equals(code)) {
            return "单国商标注册";
        }
        //国内专利申请
        if ("B0".equals(code)) {
            return "国内专利申请";
        }
        //国内专利服务
        if ("B2".equals(code)) {
            return "国内专利服务";
        }
        //PCT
        if ("B4".equals(code)) {
            return "PCT";
        }
        //巴黎公约
        if ("B5".equals(code)) {
            return "巴黎公约";
        }
        //企业服务
        if ("C11".equals(code)
                ||"C12".equals(code)
                ||"C13".equals(code)
               ) {
            return "企业服务";
        }

        // Reached for null (each check calls equals on the literal) and for every unlisted code,
        // such as A5, B3, C3 or any E code.
        return "暂无";
    }

    //订单状态
    public static String OrderStatus(int status) {
        // Status 2 and any value other than 0, 1, 3–7 or 9999 produce an empty string, so callers
        // showing this label get blank text.
        if (status == 0) {
            return "订单生成";
        } else if (status == 1) {
            return "签订合同";
        } else if (status == 3) {
            return "待支付";
        } else if (status == 4) {
            return "支付失败";
        } else if (status == 5) {
            return "已支付";
        } else if (status == 6) {
            return "订单完成";
        } else if (status == 7) {
            return "支付取消";
        } else if (status == 9999) {
            return "订单作废";
        } else {
            return "";
        }
    }
}
