// Stand-in for the app's backend, for local runs and tests: the mall's per-user endpoints (putting a
// trademark or patent on sale, my sales, applying to buy, my purchases, the latest deals, entrusted purchases) and the
// demand market (publishing demands, responding with a plan). A listing waits in review (saleStatus 1)
// until BackendServer.approveSale (tests) puts it on the shelf (2); buying creates an unpaid order, and once
// it is paid the item leaves the shelf for the latest deals (Store.deals). A paid sale examine (order
// A10) with an expected price becomes a listing when the seller's sales are read.
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Catalog.has;
import static server.Catalog.in;
import static server.Catalog.mallPage;
import static server.Catalog.num;
import static server.Store.str;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class Mall {

    private final BackendServer server;
    private final Store store;
    private final List<JsonObject> entrusts = new ArrayList<>();
    private final List<JsonObject> demands = new ArrayList<>();
    private final List<JsonObject> plans = new ArrayList<>();

    Mall(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private void user(String path, Account.UserHandler h) {
        server.route("*", path, Account.authed(store, h));
    }

    private static boolean mine(JsonObject o, JsonObject u) {
        return str(o, "owner").equals(str(u, "cellphone"));
    }

    void register() {
        sale("trademark", "trademarks", "trademark_no", "trademarkNo", "商标");
        sale("patent", "patents", "patent_no", "docNo", "专利");
        entrust("trademarkEntrustedPurchase", "trademarks", "trademark_no", "trademarkNo");
        entrust("patentEntrustedPurchase", "patents", "patent_no", "docNo");
        demands();
        // the paid sale examine of a trademark (order A10): listing prices to choose from, the chosen one kept on the order
        server.route("*", "mall/listingPrice/list", req -> ok(store.list("listingPrices")));
        user("orders/updateOrder", (req, u) -> {
            JsonObject o = store.order(req.get("orderid"));
            if (o == null || !mine(o, u)) return fail("订单不存在");
            if (amount(req, "expect_price") <= 0) return fail("期望价格不能为空");
            o.addProperty("expectPrice", amount(req, "expect_price"));
            return ok("提交成功", null);
        });
    }

    /** mall/<kind>/add, myList, applyBuy, buyerList; mall/sale/<kind>/list, the latest deals. */
    private void sale(String kind, String list, String noParam, String noKey, String what) {
        user("mall/" + kind + "/add", (req, u) -> {
            JsonObject item = listing(store.find(list, noKey, req.get(noParam)));
            if (item == null) return fail("未找到该" + what);
            if (amount(req, "expect_price") <= 0) return fail("期望价格不能为空");
            if (req.get("image").isEmpty()) return fail(what + "证书不能为空");
            if (num(item, "price") > 0) return fail("该" + what + "已在商城出售");
            if (onSale(noKey, str(item, noKey))) return fail("该" + what + "已提交出售");
            sell(item, list, u, amount(req, "expect_price"));
            return ok("提交成功，等待审核", null);
        });
        user("mall/" + kind + "/myList", (req, u) -> {
            examined(u);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : store.sales) {
                if (mine(s, u) && str(s, "list").equals(list) && in(s, "saleStatus", req.get("sale_status"))
                        && has(s, req.get("name"), "showName", "patentName", noKey)) out.add(s);
            }
            return ok(mallPage(out, req));
        });
        user("mall/" + kind + "/applyBuy", (req, u) -> {
            JsonObject item = null;
            for (JsonObject o : store.forSale(list)) if (str(o, "id").equals(req.get("id")) && num(o, "price") > 0) item = o;
            if (item == null) return fail("该" + what + "已下架");
            if (mine(item, u)) return fail("不能购买自己出售的" + what);
            if (amount(req, "expectPrice") <= 0) return fail("预算资金不能为空");
            if (!store.mark(str(u, "cellphone"), "buy " + kind, req.get("id"), true)) return fail("您已申请购买该" + what);
            JsonObject o = new JsonObject();
            String id = String.valueOf(store.nextId());
            o.addProperty("id", id);
            o.addProperty("orderid", id);
            o.addProperty("orderCode", "DD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            o.addProperty("owner", str(u, "cellphone"));
            o.addProperty("type", "mall");
            o.addProperty("status", 3); // ORDER_STATUS_WAIT_PAY
            o.addProperty("statusName", "等待支付");
            o.addProperty("payStatus", 0);
            o.addProperty("contractStatus", 2); // a purchase comes with no contract model: none
            o.addProperty("amount", num(item, "price"));
            o.addProperty("actualAmount", num(item, "price"));
            o.addProperty("expectPrice", amount(req, "expectPrice"));
            o.addProperty("month", req.get("month"));
            o.addProperty("createAt", System.currentTimeMillis());
            String name = str(item, "trademarks".equals(list) ? "showName" : "patentName");
            o.addProperty("name", name);
            o.addProperty("subject", name);
            item.addProperty("dealDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            o.add("mallItem", item); // what the purchase sells once paid
            o.addProperty("mallList", list);
            store.orders.add(0, o);
            return ok("购买申请已提交", id);
        });
        server.route("*", "mall/sale/" + kind + "/list", req -> ok(mallPage(store.deals(list), req)));
        user("mall/" + kind + "/buyerList", (req, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : store.marks(str(u, "cellphone"), "buy " + kind)) {
                for (JsonObject o : store.forSale(list)) {
                    if (str(o, "id").equals(id) && has(o, req.get("name"), "showName", "patentName")
                            && in(o, "type", "patents".equals(list) ? req.get("type") : "")) out.add(o);
                }
            }
            return ok(mallPage(out, req));
        });
    }

    private boolean onSale(String noKey, String number) {
        for (JsonObject s : store.sales) if (str(s, noKey).equals(number)) return true;
        return false;
    }

    /** Puts a trademark or patent of the user on sale at the price: it waits in review (saleStatus 1). */
    private void sell(JsonObject item, String list, JsonObject u, double price) {
        item.addProperty("list", list);
        item.addProperty("owner", str(u, "cellphone"));
        item.addProperty("price", price);
        item.addProperty("saleStatus", 1);
        item.addProperty("saleStatusName", "审核中");
        item.addProperty("isHot", 0);
        item.addProperty("specialOffer", 0);
        store.sales.add(0, item);
    }

    /** The user's paid sale examines (order A10, named by the mark's number) with an expected price put the mark on sale. */
    private void examined(JsonObject u) {
        for (JsonObject o : store.orders) {
            if (!mine(o, u) || !"A10".equals(str(o, "type")) || !"5".equals(str(o, "status")) || num(o, "expectPrice") <= 0) continue;
            JsonObject item = listing(store.find("trademarks", "trademarkNo", str(o, "name")));
            if (item != null && num(item, "price") <= 0 && !onSale("trademarkNo", str(item, "trademarkNo"))) sell(item, "trademarks", u, num(o, "expectPrice"));
        }
    }

    /** <path>/add records a wish to buy a trademark or patent that is not on sale; <path>/getList lists mine. */
    private void entrust(String path, String list, String noParam, String noKey) {
        user(path + "/add", (req, u) -> {
            JsonObject item = listing(store.find(list, noKey, req.get(noParam)));
            if (item == null) return fail("未找到该商标或专利");
            for (JsonObject e : entrusts) if (mine(e, u) && str(e, noKey).equals(req.get(noParam))) return fail("您已委托购买");
            item.addProperty("owner", str(u, "cellphone"));
            item.addProperty("list", list);
            item.addProperty("status", 0);
            item.addProperty("statusName", "委托中");
            item.addProperty("createAt", System.currentTimeMillis());
            entrusts.add(0, item);
            return ok("委托成功", null);
        });
        user(path + "/getList", (req, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : entrusts) {
                if (mine(e, u) && str(e, "list").equals(list) && in(e, "status", req.get("status"))
                        && in(e, "groupType", req.get("groupType")) && in(e, "type", "patents".equals(list) ? req.get("type") : "")
                        && has(e, req.get("keywords"), "showName", "patentName", noKey)) out.add(e);
            }
            return ok(mallPage(out, req));
        });
    }

    private void demands() {
        server.route("*", "sys/dict/getInfo", req -> {
            for (JsonObject d : store.list("dict_" + req.get("code"))) {
                if (str(d, "dictValue").equals(req.get("value"))) return ok(d);
            }
            return fail("字典项不存在");
        });
        user("mall/demand/addTrademark", (req, u) -> addDemand(req, u, "1"));
        user("mall/demand/addPatent", (req, u) -> addDemand(req, u, "2"));
        server.route("*", "mall/demand/trademarkList", req -> ok(mallPage(demandList("1", null, req), req)));
        server.route("*", "mall/demand/patentList", req -> ok(mallPage(demandList("2", null, req), req)));
        user("mall/demand/myTrademarkList", (req, u) -> ok(mallPage(demandList("1", u, req), req)));
        user("mall/demand/myPatentList", (req, u) -> ok(mallPage(demandList("2", u, req), req)));
        user("mall/demand/addPlan", (req, u) -> {
            JsonObject d = null;
            for (JsonObject o : demands) if (str(o, "id").equals(req.get("demand_id"))) d = o;
            if (d == null) return fail("需求不存在");
            if (req.get("content").isEmpty()) return fail("请填写解决方案");
            if (mine(d, u)) return fail("不能响应自己的需求");
            d.addProperty("planNum", (int) num(d, "planNum") + 1);
            JsonObject p = new JsonObject();
            p.addProperty("id", store.nextId());
            p.addProperty("owner", str(u, "cellphone"));
            p.addProperty("demandId", str(d, "id"));
            p.addProperty("content", req.get("content"));
            p.addProperty("createAt", System.currentTimeMillis());
            plans.add(0, p);
            return ok("提交成功", null);
        });
        user("mall/demand/planList", (req, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : plans) {
                if (!mine(p, u)) continue;
                for (JsonObject d : demands) {
                    if (str(d, "id").equals(str(p, "demandId")) && in(d, "kind", req.get("type"))) {
                        JsonObject o = p.deepCopy();
                        o.add("demandDetail", d.deepCopy());
                        out.add(o);
                    }
                }
            }
            return ok(mallPage(out, req));
        });
    }

    private Object addDemand(BackendServer.Req req, JsonObject u, String kind) {
        if (req.get("condition").isEmpty()) return fail("需求描述不能为空");
        if ("1".equals(kind) && req.get("group_types").isEmpty()) return fail("商标类别不能为空");
        JsonObject d = new JsonObject();
        d.addProperty("id", store.nextId());
        d.addProperty("owner", str(u, "cellphone"));
        d.addProperty("kind", kind);
        d.addProperty("typeId", req.get("type_id"));
        d.addProperty("content", req.get("condition"));
        d.addProperty("groupTypes", req.get("group_types"));
        d.addProperty("type", req.get("patent_type"));
        d.addProperty("authorizationType", req.num("authorization_type", 0));
        d.addProperty("transferType", req.get("transfer_type"));
        d.addProperty("industry", req.get("industry"));
        d.addProperty("price", amount(req, "budget"));
        d.addProperty("pviews", 0);
        d.addProperty("clueNum", 0);
        d.addProperty("planNum", 0);
        d.addProperty("createAt", System.currentTimeMillis());
        demands.add(0, d);
        return ok("发布成功", null);
    }

    /** Demands of a kind, all or the user's, by keyword and type; paged by page_index/page_size too. */
    private List<JsonObject> demandList(String kind, JsonObject u, BackendServer.Req req) {
        if (!req.get("page_index").isEmpty()) req.params.put("page", req.get("page_index"));
        if (!req.get("page_size").isEmpty()) req.params.put("rows", req.get("page_size"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : demands) {
            if (str(d, "kind").equals(kind) && (u == null || mine(d, u)) && has(d, req.get("keyword"), "content")
                    && in(d, "typeId", req.get("type_id"))) out.add(d);
        }
        return out;
    }

    /** A searched trademark or patent named as the mall lists name theirs (ftmchin, patentName). */
    private static JsonObject listing(JsonObject item) {
        if (item != null && !item.has("ftmchin") && item.has("showName")) item.addProperty("ftmchin", str(item, "showName"));
        if (item != null && !item.has("patentName") && item.has("inventionTitle")) item.addProperty("patentName", str(item, "inventionTitle"));
        return item;
    }

    private static double amount(BackendServer.Req req, String key) {
        try {
            return Double.parseDouble(req.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
