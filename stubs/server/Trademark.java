// Stand-in for the app's backend, for local runs and tests: trademark ordering (domestic registration A0,
// services A4, logo design A6, Madrid A8 and single-country A9): Nice classes for the class pickers,
// the Madrid and single-country country price lists, the fees of A0/A8/A9 computed from the seed, what
// the order screens show of these orders, and the edit of an order's mark name and applicant.
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Catalog.num;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Trademark {

    private final BackendServer server;
    private final Store store;

    Trademark(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private static String type(BackendServer.Req req) {
        return req.get("ordertype").isEmpty() ? req.get("order_type") : req.get("ordertype");
    }

    /** True for the order types whose fee is computed here rather than from one dictionary entry. */
    static boolean owns(BackendServer.Req req) {
        return Arrays.asList("A0", "A8", "A9").contains(type(req));
    }

    /** The refusal a new order of these types gets for missing input, or null. */
    static String check(BackendServer.Req req) {
        switch (type(req)) {
            case "A0":
                if (req.get("name").isEmpty()) return "请填写商标名称";
                return req.get("type_ids").isEmpty() ? "请选择商标类别" : null;
            case "A8":
            case "A9":
                if (req.get("cityIds").isEmpty()) return "请选择国家或地区";
                return req.get("category_id").isEmpty() ? "请选择国际分类" : null;
            default:
                return null;
        }
    }

    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String s : list.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static JsonObject niceClass(Store store, String code) {
        return store.find("niceClasses", "CODE", code);
    }

    private static double config(Store store, String key) {
        JsonObject c = store.find("configs", "fieldKey", key);
        return c == null ? 0 : num(c, "fieldValue");
    }

    /** Countries of a price list by id; groups (childList) are searched too. */
    private static List<JsonObject> countries(Store store, String list, String idList) {
        List<JsonObject> all = new ArrayList<>(), out = new ArrayList<>();
        for (JsonObject c : store.list(list)) {
            if (c.has("childList")) {
                for (JsonElement e : c.getAsJsonArray("childList")) all.add(e.getAsJsonObject());
            } else {
                all.add(c);
            }
        }
        for (String id : ids(idList)) {
            for (JsonObject c : all) if (str(c, "id").equals(id)) out.add(c);
        }
        return out;
    }

    /** A country's fee for the classes: its first price, plus each class past firstCount (capped by increaseCount). */
    private static double countryFee(JsonObject c, int classes) {
        int extra = Math.max(classes - (int) num(c, "firstCount"), 0);
        if (num(c, "increaseCount") > 0) extra = Math.min(extra, (int) num(c, "increaseCount"));
        return num(c, "firstPrice") + num(c, "increasePrice") * extra;
    }

    /** {amount, officialFee} of an A0/A8/A9 request; null when it names nothing that has a price. */
    static Map<String, Object> amount(Store store, BackendServer.Req req) {
        double amount = 0, official = 0;
        switch (type(req)) {
            case "A0": { // the per-class price of dict_A0 for each class chosen
                List<String> classes = ids(req.get("type_ids"));
                JsonObject price = store.list("dict_A0").get(0);
                for (String c : classes) if (niceClass(store, c) == null) return null;
                if (classes.isEmpty()) return null;
                amount = num(price, "price") * classes.size();
                official = num(price, "officialFee") * classes.size();
                break;
            }
            case "A8": { // CHF (paper type + countries) at the exchange rate, plus the agency fees in yuan
                int classes = ids(req.get("category_id")).size();
                List<JsonObject> cs = countries(store, "madridCountries", req.get("cityIds"));
                JsonObject paper = null;
                for (JsonObject p : store.list("dict_030")) if (str(p, "id").equals(req.get("typeId"))) paper = p;
                if (cs.isEmpty() || classes == 0 || paper == null) return null;
                double chf = num(paper, "dictValue");
                for (JsonObject c : cs) chf += countryFee(c, classes);
                official = chf * config(store, "sys_sf_exchange_rate");
                amount = official + config(store, "sys_basic_agency_fee")
                        + config(store, "sys_incremental_agency_fee") * Math.max(cs.size() - (int) config(store, "sys_country_num"), 0)
                        + config(store, "sys_maderid_type_fee") * classes;
                break;
            }
            case "A9": { // each country's own fee in yuan
                int classes = ids(req.get("category_id")).size();
                List<JsonObject> cs = countries(store, "singleCountries", req.get("cityIds"));
                if (cs.isEmpty() || classes == 0) return null;
                for (JsonObject c : cs) amount += countryFee(c, classes);
                break;
            }
            default:
                return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("officialFee", official);
        return m;
    }

    private static String className(Store store, String code) {
        JsonObject c = niceClass(store, code);
        return c == null ? code : "第" + code + "类 " + str(c, "NAME");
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

    /** Fills what the order screens show of a new trademark order: business name, chosen meal/classes/countries. */
    static void describe(Store store, JsonObject o, BackendServer.Req req) {
        JsonArray detail = new JsonArray();
        String subject, body;
        switch (str(o, "orderCode")) {
            case "A0": {
                subject = "国内商标注册";
                body = str(store.list("dict_A0").get(0), "description");
                for (String c : ids(req.get("type_ids"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("fieldName", "国际分类");
                    d.addProperty("typeName", className(store, c));
                    detail.add(d);
                }
                o.addProperty("planAmount", num(store.list("dict_A0").get(0), "price"));
                o.addProperty("planUnit", "/类");
                // the mark name and applicant as edited later on the pay screen
                o.addProperty("extendColumn1", req.get("name"));
                o.addProperty("extendColumn2", req.get("applier"));
                break;
            }
            case "A4": {
                JsonObject service = dict(store, req.get("dict_service_id"));
                subject = "国内商标服务";
                body = service == null ? "" : str(service, "description");
                break;
            }
            case "A6": {
                JsonObject meal = dict(store, req.get("dict_buz_id")), style = dict(store, req.get("style_id"));
                subject = "商标设计";
                body = meal == null ? "" : str(meal, "description");
                JsonObject d = new JsonObject();
                d.addProperty("dictBuzName", body);
                d.addProperty("styleName", style == null ? "" : str(style, "description"));
                d.addProperty("copyrightApply", req.num("copyright_apply", 0));
                d.addProperty("name", req.get("name"));
                d.addProperty("useScene", req.get("use_scene"));
                d.addProperty("remark", req.get("remark"));
                d.addProperty("industry", req.get("industry"));
                detail.add(d);
                break;
            }
            case "A8":
            case "A9": {
                boolean madrid = str(o, "orderCode").equals("A8");
                subject = madrid ? "马德里商标注册" : "单国商标注册";
                body = subject;
                List<String> classes = ids(req.get("category_id"));
                JsonObject paper = null;
                for (JsonObject p : store.list("dict_030")) if (str(p, "id").equals(req.get("typeId"))) paper = p;
                for (JsonObject c : countries(store, madrid ? "madridCountries" : "singleCountries", req.get("cityIds"))) {
                    for (String code : classes) {
                        JsonObject d = new JsonObject();
                        d.addProperty("countryId", c.get("id").getAsInt());
                        d.addProperty("countryName", str(c, madrid ? "name" : "countryName"));
                        d.addProperty("categoryName", className(store, code));
                        d.addProperty("industryName", "国际分类");
                        if (madrid) {
                            d.addProperty("typeName", paper == null ? "" : str(paper, "description"));
                            d.addProperty("exchangeFee", config(store, "sys_sf_exchange_rate"));
                            d.addProperty("serviceFee", ((Double) amount(store, req).get("amount")) - ((Double) amount(store, req).get("officialFee")));
                        }
                        d.addProperty("firstAmount", num(c, "firstPrice"));
                        d.addProperty("increaseAmount", countryFee(c, classes.size()) - num(c, "firstPrice"));
                        d.addProperty("searchAmount", 0);
                        detail.add(d);
                    }
                }
                break;
            }
            default:
                return;
        }
        o.addProperty("subject", subject);
        o.addProperty("body", body);
        if (detail.size() > 0) o.add("detail", detail); // A4 orders have none: their screens read detail as an object
    }

    void register() {
        // Nice classes: parentid 0 gives the classes, a class code gives its small classes
        server.route("*", "trademark/trademark_type_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : store.list("niceClasses")) {
                if ("0".equals(req.get("parentid"))) {
                    out.add(item(str(c, "CODE"), className(store, str(c, "CODE"))));
                } else if (str(c, "CODE").equals(req.get("parentid"))) {
                    for (JsonElement e : c.getAsJsonArray("SMALL_CLASS")) {
                        out.add(item(str(e.getAsJsonObject(), "CODE"), str(e.getAsJsonObject(), "NAME")));
                    }
                }
            }
            return ok(out);
        });
        server.route("*", "trademarkMadridPrice/list", req -> ok(store.list("madridCountries")));
        server.route("*", "trademarkSinglePrice/list", req -> ok(store.list("singleCountries")));
        // the mark name and applicant of my order, edited on its pay screen
        server.route("*", "orders/updateExtend", Account.authed(store, (req, u) -> {
            JsonObject o = store.order(req.get("id"));
            if (o == null || !str(o, "owner").equals(str(u, "cellphone"))) return fail("订单不存在");
            if (o.get("status").getAsInt() != 3) return fail("订单已支付，不能修改");
            if (req.get("extend_column1").isEmpty() || req.get("extend_column2").isEmpty()) return fail("商标名称和申请人不能为空");
            o.addProperty("extendColumn1", req.get("extend_column1"));
            o.addProperty("extendColumn2", req.get("extend_column2"));
            return ok("修改成功", null);
        }));
    }

    private static Map<String, Object> item(String id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        return m;
    }
}
