// Stand-in for the app's backend, for local runs and tests: per-user business endpoints (amount
// calculation, orders, messages, invoices, VIP, sign-in and red packets). Payment is not rebuilt:
// every payment endpoint answers unpaid/failed; only test code (server.Paid, src/test) sets an order paid.
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Catalog.has;
import static server.Catalog.in;
import static server.Catalog.num;
import static server.Catalog.rowsPage;
import static server.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Business {

    private static final String[] PRICED = {"dict_buz_id", "dict_service_id", "dict_combo_id", "dict_reduce_id", "style_id", "dict_id",
            "dict_copyright_id", "dict_period_id"};

    private final BackendServer server;
    private final Store store;

    Business(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private void user(String path, Account.UserHandler h) {
        server.route("*", path, Account.authed(store, h));
    }

    /** {amount, officialFee} from the priced dictionary entries named by the request, times the classes chosen. */
    private Map<String, Object> amount(BackendServer.Req req) {
        if (Trademark.owns(req)) return Trademark.amount(store, req);
        double amount = 0, official = 0, rate = 1;
        boolean known = false;
        for (String key : PRICED) {
            if (req.get(key).isEmpty()) continue;
            JsonObject item = priced(req.get(key));
            if (item == null) return null;
            amount += num(item, "price");
            official += num(item, "officialFee");
            if (item.has("rate")) rate *= num(item, "rate"); // an official-fee reduction: the share still paid
            known = true;
        }
        if (!known) return null;
        JsonObject meal = priced(req.get("dict_buz_id"));
        if ("1".equals(req.get("copyright_apply")) && meal != null) amount += num(meal, "copyrightFee"); // a design's art copyright, unless the meal includes it
        amount -= official * (1 - rate);
        official *= rate;
        int classes = req.get("type_ids").isEmpty() ? 1 : req.get("type_ids").split(",").length;
        if (req.num("copyright_number", 1) < 1) return null;
        classes *= req.num("copyright_number", 1); // copies of a series copyright
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount * classes);
        m.put("officialFee", official * classes);
        return m;
    }

    private JsonObject priced(String id) {
        for (Map.Entry<String, JsonElement> e : store.seed.entrySet()) {
            if (!e.getKey().startsWith("dict_")) continue;
            for (JsonElement d : e.getValue().getAsJsonArray()) {
                if (str(d.getAsJsonObject(), "id").equals(id) && d.getAsJsonObject().has("price")) return d.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject message(Store store, String owner, int type, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("id", store.nextId());
        m.addProperty("owner", owner);
        m.addProperty("type", type);
        m.addProperty("msgContent", text);
        m.addProperty("readStatus", 0);
        m.addProperty("createAt", System.currentTimeMillis());
        store.messages.add(0, m);
        return m;
    }

    /** The platform's notices (seed "notices"), delivered once to each account as unread system messages. */
    private void notices(JsonObject user) {
        if (!store.mark(str(user, "cellphone"), "notices", "delivered", true)) return;
        for (JsonObject n : store.list("notices")) {
            message(store, str(user, "cellphone"), n.get("type").getAsInt(), str(n, "msgContent")).addProperty("url", str(n, "url"));
        }
    }

    private List<JsonObject> mine(List<JsonObject> all, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (str(o, "owner").equals(str(user, "cellphone"))) out.add(o);
        return out;
    }

    void register() {
        BackendServer.Handler calc = req -> {
            Map<String, Object> m = amount(req);
            return m == null ? fail("未找到该业务的价格") : ok(m);
        };
        server.route("*", "calculation/amount", calc);

        // orders: the amount is the server's own, whatever the app sends; a new order waits for payment
        Account.UserHandler create = (req, u) -> {
            if (Trademark.check(req) != null) return fail(Trademark.check(req));
            Map<String, Object> amount = amount(req);
            if (amount == null) return fail("未找到该业务的价格");
            JsonObject o = new JsonObject();
            String id = String.valueOf(store.nextId());
            o.addProperty("id", id);
            o.addProperty("orderid", id);
            // the app reads orderCode as the business type code (A0, A2, B0...): it picks the screens by it
            o.addProperty("orderCode", req.get("ordertype").isEmpty() ? req.get("order_type") : req.get("ordertype"));
            o.addProperty("owner", str(u, "cellphone"));
            o.addProperty("type", req.get("ordertype").isEmpty() ? req.get("order_type") : req.get("ordertype"));
            o.addProperty("status", 3); // ORDER_STATUS_WAIT_PAY
            o.addProperty("statusName", "等待支付");
            o.addProperty("payStatus", 0);
            o.addProperty("contractStatus", Contracts.model(store, o) == null ? 2 : 0); // 0: a contract made from the model for its kind, not signed; 2: none
            o.addProperty("amount", (Double) amount.get("amount"));
            o.addProperty("actualAmount", (Double) amount.get("amount"));
            o.addProperty("createAt", System.currentTimeMillis());
            String name = !req.get("name").isEmpty() ? req.get("name") : !req.get("patent_name").isEmpty() ? req.get("patent_name") : req.get("number");
            o.addProperty("name", name);
            o.addProperty("subject", name);
            o.addProperty("applier", req.get("applier"));
            for (String k : PRICED) if (!req.get(k).isEmpty()) o.addProperty(k, req.get(k));
            Payment.describe(store, o, req);
            Trademark.describe(store, o, req);
            o.addProperty("typeIds", req.get("type_ids"));
            store.orders.add(0, o);
            message(store, str(u, "cellphone"), 10, "订单" + id + "已提交，等待支付")
                    .addProperty("url", "{\"parameter\":\"" + id + "\",\"parameter2\":\"" + str(o, "type") + "\"}"); // the order a tap opens
            return ok("下单成功", id);
        };
        user("order/createOrder", create);
        user("orders/createOrder", create);
        user("order/orderList", (req, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine(store.orders, u)) {
                if (in(o, "type", req.get("type")) && in(o, "status", req.get("status"))
                        && has(o, req.get("keywords"), "name", "orderName", "orderid")) out.add(o);
            }
            return ok(rowsPage(out, req));
        });
        user("order/orderDetail", (req, u) -> {
            JsonObject o = store.order(req.get("id").isEmpty() ? req.get("orderid") : req.get("id"));
            return o == null || !str(o, "owner").equals(str(u, "cellphone")) ? fail("订单不存在") : ok(o);
        });
        user("order/cancelOrder", (req, u) -> {
            JsonObject o = store.order(req.get("orderno"));
            if (o == null || !str(o, "owner").equals(str(u, "cellphone"))) return fail("订单不存在");
            if (o.get("status").getAsInt() == 5) return fail("订单已支付，不能取消");
            if (o.get("status").getAsInt() != 3) return fail("该订单不能取消");
            o.addProperty("status", 7);
            o.addProperty("statusName", "已取消");
            return ok("订单已取消", null);
        });
        // a paid order's technical disclosure, mailed to the address given
        user("order/sendDisclosure", (req, u) -> {
            JsonObject o = store.order(req.get("orderno"));
            if (o == null || !str(o, "owner").equals(str(u, "cellphone"))) return fail("订单不存在");
            if (num(o, "payStatus") != 1) return fail("订单未支付");
            if (req.get("mail").isEmpty()) return fail("邮箱不能为空");
            if (!req.get("mail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("邮箱格式不正确");
            store.sendMail(req.get("mail"), "订单" + str(o, "orderid") + "的交底书");
            return ok("交底书已发送至" + req.get("mail"), null);
        });
        BackendServer.Handler pay = req -> BackendServer.result(false, "500", "支付服务不可用，订单未支付", null);
        for (String p : new String[]{"pay/pingpp/create", "pay/pingpp/annualFeePay", "pay/zlb/annualFeePay",
                "pay/vipPay", "pay/vip/annualFeePay", "orders/payOrder"}) { // order and quick payments: Payment
            server.route("*", p, pay);
        }

        // messages, produced by the server itself (orders, sign-in...)
        user("sysmsg/sysmsgList", (req, u) -> {
            notices(u);
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject m : mine(store.messages, u)) {
                if (in(m, "type", req.get("type"))) {
                    out.add(m);
                    shown.add(m.deepCopy());
                }
            }
            // the page is answered as it was, then counts as read
            for (JsonObject m : Catalog.page(out, req)) m.addProperty("readStatus", 1);
            return ok(rowsPage(shown, req));
        });
        user("sysmsg/sysmsgCount", (req, u) -> {
            notices(u);
            int n = 0;
            for (JsonObject m : mine(store.messages, u)) if (in(m, "readStatus", req.get("status"))) n++;
            return ok(n);
        });
        // per type ("4", "6", "10"...): unread count, and the latest message's text
        user("sysMsg/groupCount", (req, u) -> {
            notices(u);
            Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject m : mine(store.messages, u)) {
                n.merge(str(m, "type"), m.get("readStatus").getAsInt() == 0 ? 1 : 0, Integer::sum);
            }
            return ok(n);
        });
        user("sysMsg/lastMsg", (req, u) -> {
            notices(u);
            Map<String, String> last = new LinkedHashMap<>();
            for (JsonObject m : mine(store.messages, u)) last.putIfAbsent(str(m, "type"), str(m, "msgContent"));
            return ok(last);
        });
        // a message left in a live room, kept for the staff to answer (BackendServer.answerLiveMessage)
        user("live/liveMsg/createLiveMsg", (req, u) -> {
            if (req.get("content").isEmpty()) return fail("请输入聊天内容");
            if (store.find("lives", "id", req.get("liveInfoId")) == null) return fail("直播不存在");
            JsonObject m = new JsonObject();
            m.addProperty("owner", str(u, "cellphone"));
            m.addProperty("liveInfoId", req.get("liveInfoId"));
            m.addProperty("content", req.get("content"));
            store.liveMessages.add(m);
            return ok("发送成功", null);
        });
        user("sysmsg/delete", (req, u) -> {
            List<String> ids = java.util.Arrays.asList(req.get("ids").split(","));
            store.messages.removeIf(m -> str(m, "owner").equals(str(u, "cellphone")) && ids.contains(str(m, "id")));
            return ok("删除成功", null);
        });

        // invoice titles
        user("consumerInvoice/list", (req, u) -> ok(mine(store.invoices, u)));
        user("consumerInvoice/save", (req, u) -> {
            if (req.get("title").isEmpty()) return fail("请填写发票抬头");
            if ("2".equals(req.get("type")) && req.get("tax_no").isEmpty()) return fail("请填写税号"); // 2 单位, 1 个人
            JsonObject inv = null;
            for (JsonObject i : mine(store.invoices, u)) if (str(i, "id").equals(req.get("id"))) inv = i;
            if (inv == null && !req.get("id").isEmpty()) return fail("发票信息不存在");
            if (inv == null) {
                inv = new JsonObject();
                inv.addProperty("id", String.valueOf(store.nextId()));
                inv.addProperty("owner", str(u, "cellphone"));
                store.invoices.add(inv);
            }
            inv.addProperty("title", req.get("title"));
            inv.addProperty("type", req.num("type", 0));
            inv.addProperty("taxNo", req.get("tax_no"));
            inv.addProperty("contacts", req.get("contacts"));
            inv.addProperty("phone", req.get("phone"));
            inv.addProperty("address", req.get("address"));
            return ok("保存成功", null);
        });
        user("consumerInvoice/delete", (req, u) -> {
            List<String> ids = java.util.Arrays.asList(req.get("ids").split(","));
            store.invoices.removeIf(i -> str(i, "owner").equals(str(u, "cellphone")) && ids.contains(str(i, "id")));
            return ok("删除成功", null);
        });

        // VIP: levels come from the seed; membership needs payment, so only those a test marked paid are members
        server.route("*", "vip/level/list", req -> ok(store.list("vipLevels")));
        user("vip/consumer/getInfo", (req, u) -> {
            JsonObject v = store.vipMembers.get(str(u, "cellphone"));
            if (v == null) return ok(null); // not a member
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vipLevel", java.util.Collections.singletonMap("vipLevel", v.get("vipLevel").getAsInt()));
            m.put("totalDays", v.get("totalDays").getAsInt());
            m.put("remainingDays", v.get("remainingDays").getAsInt());
            m.put("createAt", v.get("createAt").getAsLong());
            m.put("fullname", str(u, "fullname"));
            m.put("company", str(u, "company"));
            m.put("address", str(u, "address"));
            return ok(m);
        });
        user("vip/consumer/updateInfo", (req, u) -> {
            if (req.get("fullname").isEmpty()) return fail("请填写姓名");
            u.addProperty("fullname", req.get("fullname"));
            u.addProperty("company", req.get("company"));
            u.addProperty("address", req.get("address"));
            return ok("保存成功", null);
        });

        // daily sign-in and answer-to-win, once a day each; packets are kept as "<what> <day>:<yuan>"
        user("redPacket/sign", (req, u) -> {
            if (!store.mark(str(u, "cellphone"), "sign", today(0), true)) return fail("今天已签到");
            store.mark(str(u, "cellphone"), "packet", "sign " + today(0) + ":1", true);
            message(store, str(u, "cellphone"), 6, "签到成功，获得1元红包");
            return ok("签到成功", null);
        });
        user("redPacket/getCurrWeekDay", (req, u) -> {
            List<Map<String, Object>> week = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // days since Monday
            for (int i = 0; i < 7; i++) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("day", today(i - back));
                d.put("packet_num", store.marks(str(u, "cellphone"), "packet").contains("sign " + today(i - back) + ":1") ? 1 : 0);
                week.add(d);
            }
            return ok(week);
        });
        // today's question: the one answered today (with its result), else the next one not answered
        user("redPacket/getQuestionBank", (req, u) -> {
            String phone = str(u, "cellphone");
            for (JsonObject q : store.list("questions")) {
                String done = null;
                for (String a : store.marks(phone, "answered")) if (a.startsWith(str(q, "id") + " ")) done = a;
                if (done != null && !done.contains(" " + today(0) + " ")) continue;
                for (JsonElement a : q.getAsJsonArray("answerList")) a.getAsJsonObject().remove("right");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("QUESTION", q);
                m.put("has_done", done == null ? 0 : 1);
                m.put("is_true", done != null && done.endsWith(" right"));
                return ok(m);
            }
            return fail("题目已全部答完");
        });
        user("redPacket/answerQuestionBank", (req, u) -> {
            String phone = str(u, "cellphone");
            JsonObject q = store.find("questions", "id", req.get("question_id"));
            if (q == null) return fail("题目不存在");
            for (String a : store.marks(phone, "answered")) {
                if (a.contains(" " + today(0) + " ")) return fail("今天已答过题");
            }
            JsonObject answer = null;
            for (JsonElement e : q.getAsJsonArray("answerList")) {
                if (str(e.getAsJsonObject(), "id").equals(req.get("answer_id"))) answer = e.getAsJsonObject();
            }
            if (answer == null) return fail("请选择答案");
            boolean right = answer.has("right");
            store.mark(phone, "answered", str(q, "id") + " " + today(0) + " " + (right ? "right" : "wrong"), true);
            store.mark(phone, "packet", "q " + str(q, "id") + ":" + (right ? 3 : 1), true);
            return ok(right ? "回答正确，获得3元红包" : "回答错误，获得1元红包", null);
        });
        user("redPacket/getConsumerPacketNum", (req, u) -> {
            int yuan = 0;
            for (String p : store.marks(str(u, "cellphone"), "packet")) yuan += Integer.parseInt(p.substring(p.lastIndexOf(':') + 1));
            return ok(yuan);
        });
    }

    private static String today(int offsetDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offsetDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
