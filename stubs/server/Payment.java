// Stand-in for the app's backend, for local runs and tests: paying orders and quick payments, the
// offline bank-transfer record and the order progress steps (with the steps the firm recorded and their
// pictures). Payment is not rebuilt: a charge is computed and kept on the order (red packets lower it),
// then the answer is "not paid"; only test code (server.Paid, src/test) sets an order paid.
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Payment {

    static final String NOT_PAID = "支付服务不可用，订单未支付";

    private final BackendServer server;
    private final Store store;
    private final List<JsonObject> quickPays = new ArrayList<>();

    Payment(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** Fills what the order screens show of a new order: its business name, copyright choices, red packet limit. */
    static void describe(Store store, JsonObject o, BackendServer.Req req) {
        JsonObject first = null, period = null;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("dict_") || first != null) continue;
            first = dict(store, e.getValue().getAsString());
        }
        if (!req.get("dict_period_id").isEmpty()) period = dict(store, req.get("dict_period_id"));
        o.addProperty("orderName", first == null ? "" : str(first, "description"));
        if (str(o, "orderCode").equals("A2")) {
            JsonObject d = new JsonObject();
            d.addProperty("copyrightDescription", first == null ? "" : str(first, "description"));
            d.addProperty("periodDescription", period == null ? "" : str(period, "description"));
            d.addProperty("copyrightNumber", req.num("copyright_number", 1));
            o.add("detail", d);
        }
        // red packets: at most 1 yuan per full 100 yuan of the order
        o.addProperty("maxPacketNum", (int) (o.get("actualAmount").getAsDouble() / 100));
        o.addProperty("packetNum", 0);
    }

    private static JsonObject dict(Store store, String id) {
        for (Map.Entry<String, JsonElement> e : store.seed.entrySet()) {
            if (!e.getKey().startsWith("dict_")) continue;
            for (JsonElement d : e.getValue().getAsJsonArray()) {
                if (str(d.getAsJsonObject(), "id").equals(id)) return d.getAsJsonObject();
            }
        }
        return null;
    }

    private void user(String path, Account.UserHandler h) {
        server.route("*", path, Account.authed(store, h));
    }

    private JsonObject myOrder(String id, JsonObject u) {
        JsonObject o = store.order(id);
        return o == null || !str(o, "owner").equals(str(u, "cellphone")) ? null : o;
    }

    void register() {
        // online payment of an order: 1 WeChat, 2 Alipay; packet_num yuan of red packets off the charge
        user("pay/create", (req, u) -> {
            JsonObject o = myOrder(req.get("orderno"), u);
            if (o == null) return fail("订单不存在");
            if (o.get("status").getAsInt() != 3) return fail("该订单当前不能支付");
            if (!"1".equals(req.get("channel")) && !"2".equals(req.get("channel"))) return fail("请选择支付方式");
            int packets = req.num("packet_num", 0);
            int owned = 0; // red packets are kept as "<what> <day>:<yuan>"
            for (String k : store.marks(str(u, "cellphone"), "packet")) owned += Integer.parseInt(k.substring(k.lastIndexOf(':') + 1));
            if (packets < 0 || packets > o.get("maxPacketNum").getAsInt() || packets > owned) return fail("红包数量不正确");
            JsonObject charge = new JsonObject();
            charge.addProperty("channel", "1".equals(req.get("channel")) ? "wx" : "alipay");
            charge.addProperty("packetNum", packets);
            charge.addProperty("amount", o.get("actualAmount").getAsDouble() - packets);
            o.add("charge", charge);
            return fail(NOT_PAID);
        });
        // offline bank transfer: recorded, the order waits for the transfer to be confirmed
        user("orderUnderLinePayment/add", (req, u) -> {
            JsonObject o = myOrder(req.get("order_no"), u);
            if (o == null) return fail("订单不存在");
            if (o.get("status").getAsInt() != 3) return fail("该订单当前不能支付");
            if (o.has("underLinePayAt")) return fail("已提交线下支付，请等待确认");
            o.addProperty("underLinePayAt", System.currentTimeMillis());
            o.addProperty("statusName", "线下支付待确认");
            return ok("提交成功", null);
        });
        // quick payment of a free amount: a payment order kept unpaid (status 1 waiting, 2 done)
        user("pay/otherPay", (req, u) -> {
            double amount;
            try {
                amount = Double.parseDouble(req.get("amount"));
            } catch (NumberFormatException e) {
                return fail("请输入正确的支付金额");
            }
            if (!(amount > 0)) return fail("支付金额必须大于0");
            if (req.get("description").isEmpty()) return fail("备注不能为空");
            JsonObject p = new JsonObject();
            p.addProperty("id", store.nextId());
            p.addProperty("owner", str(u, "cellphone"));
            p.addProperty("orderid", "KJ" + p.get("id").getAsString());
            p.addProperty("channel", req.get("channel"));
            p.addProperty("actualAmount", amount);
            p.addProperty("description", req.get("description"));
            p.addProperty("status", 1);
            p.addProperty("createAt", System.currentTimeMillis());
            p.addProperty("payTime", System.currentTimeMillis());
            quickPays.add(0, p);
            return fail(NOT_PAID);
        });
        user("other/pay/order/list", (req, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : quickPays) {
                if (!str(p, "owner").equals(str(u, "cellphone"))) continue;
                if (req.num("status", -1) != -1 && p.get("status").getAsInt() != req.num("status", -1)) continue;
                out.add(p);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", Catalog.page(out, req));
            m.put("totalRecord", out.size());
            return ok(m);
        });
        // progress steps of my order, from its own history
        user("orderProcess/newList", (req, u) -> {
            JsonObject o = myOrder(req.get("orderno"), u);
            if (o == null) return fail("订单不存在");
            JsonArray list = new JsonArray();
            step(list, o, "订单生成", o.get("createAt").getAsLong());
            if (o.has("underLinePayAt")) step(list, o, "线下支付已提交，等待确认", o.get("underLinePayAt").getAsLong());
            if (o.get("status").getAsInt() == 5) step(list, o, "支付成功", System.currentTimeMillis());
            if (o.get("status").getAsInt() == 7) step(list, o, "订单已取消", System.currentTimeMillis());
            if (o.has("steps")) {
                for (JsonElement e : o.getAsJsonArray("steps")) {
                    JsonObject r = e.getAsJsonObject();
                    step(list, o, str(r, "statusName"), r.get("createAt").getAsLong()).addProperty("imgUrl", str(r, "imgUrl"));
                }
            }
            JsonObject m = new JsonObject();
            m.addProperty("type", 1);
            m.add("list", list);
            return ok(m);
        });
    }

    private JsonObject step(JsonArray list, JsonObject o, String name, long at) {
        JsonObject s = new JsonObject();
        s.addProperty("id", list.size() + 1);
        s.addProperty("orderId", str(o, "orderid"));
        s.addProperty("detailId", list.size() + 1);
        s.addProperty("statusName", name);
        s.addProperty("createAt", at);
        s.addProperty("imgUrl", "");
        list.add(s);
        return s;
    }
}
