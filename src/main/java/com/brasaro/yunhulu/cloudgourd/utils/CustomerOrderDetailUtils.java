/*
 * Maps numeric order status codes to Chinese display labels.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

public class CustomerOrderDetailUtils {

    public static String OrderStatus(int orderStatus){
        // Codes not listed, such as 2 or 8, leave this null and the method returns null; for
        // example 5 returns "已支付" and 9999 returns "订单作废".
        String status = null;
        if(orderStatus == 0){
            status = "订单生成";
        }else if(orderStatus == 1){
            status = "签订合同";
        }else if(orderStatus == 3){
            status = "待支付";
        }else if(orderStatus == 4){
            status = "支付失败";
        }else if(orderStatus == 5){
            status = "已支付";
        }else if(orderStatus == 6){
            status = "订单完成";
        }else if(orderStatus == 7){
            status = "支付取消";
        }else if(orderStatus == 9999){
            status = "订单作废";
        }
        return status;
    }
}
