package server;

import com.google.gson.JsonObject;

/** Test code only: payment is not rebuilt, so an order or a VIP membership becomes paid only through this. */
public class Paid {

    /** The order's payment goes through. */
    public static boolean order(BackendServer server, String orderId) {
        synchronized (server.store) {
            JsonObject o = server.store.order(orderId);
            if (o == null) return false;
            o.addProperty("status", 5); // ORDER_STATUS_PAY_SUCCESS
            o.addProperty("statusName", "支付成功");
            o.addProperty("payStatus", 1);
            return true;
        }
    }

    /** The user's VIP payment for a level goes through: a year's membership from now. */
    public static void vip(BackendServer server, String phone, int level) {
        synchronized (server.store) {
            JsonObject v = new JsonObject();
            v.addProperty("vipLevel", level);
            v.addProperty("totalDays", 365);
            v.addProperty("remainingDays", 365);
            v.addProperty("createAt", System.currentTimeMillis() / 1000);
            server.store.vipMembers.put(phone, v);
        }
    }
}
