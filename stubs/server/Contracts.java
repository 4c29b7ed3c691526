// Stand-in for the app's backend, for local runs and tests: electronic contracts (to sign, signed,
// sign with the signature password, refuse, delete), the signature password and its seal, and the contract models.
// Contracts other parties sent are the seed's "contracts", delivered to each account on its first look.
// An order's contract is made with the order from the model for its kind (Business), party B the seed's
// first company address; the user signs it by hand or with the seal.
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Catalog.rowsPage;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Contracts {

    private static final int WAITING = 0, SIGNED = 1, REFUSED = 2;

    private final BackendServer server;
    private final Store store;
    private final List<JsonObject> contracts = new ArrayList<>();
    private final Map<String, JsonObject> partyA = new HashMap<>(); // order id -> who signed its contract, how, when

    Contracts(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private void user(String path, Account.UserHandler h) {
        server.route("*", path, Account.authed(store, h));
    }

    /** The user's contracts in a state (-1: any), the seed's delivered first. */
    private List<JsonObject> mine(JsonObject u, int status) {
        String phone = str(u, "cellphone");
        if (store.mark(phone, "contracts", "delivered", true)) {
            for (JsonObject c : store.list("contracts")) {
                c.addProperty("id", store.nextId());
                c.addProperty("owner", phone);
                c.addProperty("status", WAITING);
                c.addProperty("createAt", System.currentTimeMillis());
                contracts.add(0, c);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contracts) {
            if (str(c, "owner").equals(phone) && (status < 0 || c.get("status").getAsInt() == status)) out.add(c);
        }
        return out;
    }

    private JsonObject find(JsonObject u, String id, int status) {
        for (JsonObject c : mine(u, status)) if (str(c, "id").equals(id)) return c;
        return null;
    }

    /** The contract model for an order's kind (the first letter of its code: A trademark and copyright, B patent), or null. */
    static JsonObject model(Store store, JsonObject order) {
        for (JsonObject t : store.list("contractTemplates")) {
            if (!str(t, "orderKind").isEmpty() && str(order, "orderCode").startsWith(str(t, "orderKind"))) return t;
        }
        return null;
    }

    /** Why the signature password doesn't open the user's seal, or null when it does. */
    private static String sealRefusal(JsonObject u, String password) {
        if (!u.has("qybPwd")) return "请先设置签章密码";
        return str(u, "qybPwd").equals(password) ? null : "签章密码错误";
    }

    /** The contract of one of the user's orders as the app reads it (ContractInfo): its model, the order's business, party B and, once signed, party A. */
    private Object orderContract(JsonObject u, String id) {
        JsonObject o = store.order(id);
        if (o == null || !str(o, "owner").equals(str(u, "cellphone"))) return fail("订单不存在");
        JsonObject t = model(store, o);
        if (t == null) return fail("该订单没有电子合同");
        JsonObject c = new JsonObject();
        c.addProperty("orderno", str(o, "orderid"));
        c.addProperty("name", str(t, "name"));
        c.addProperty("content", str(t, "content"));
        c.addProperty("createAt", o.get("createAt").getAsLong());
        c.addProperty("pdfUrl", str(o, "pdfUrl"));
        JsonArray configs = new JsonArray();
        configs.add(config("业务名称", str(o, "orderName").isEmpty() ? str(o, "body") : str(o, "orderName")));
        configs.add(config("订单编号", str(o, "orderid")));
        configs.add(config("订单金额", String.format("￥%.2f", o.get("amount").getAsDouble())));
        c.add("configs", configs);
        JsonArray titles = t.has("titles") ? t.getAsJsonArray("titles") : new JsonArray();
        JsonObject a = partyA.get(str(o, "orderid"));
        if (a != null) {
            JsonObject signed = new JsonObject();
            signed.addProperty("title", "甲方签署");
            JsonArray lines = new JsonArray();
            for (String line : new String[]{"甲方：" + str(a, "contacts"), "地址：" + str(a, "address"), "电话：" + str(a, "cellphone"),
                    "签署方式：" + str(a, "mode"), "签署时间：" + str(a, "signAt")}) {
                JsonObject l = new JsonObject();
                l.addProperty("contractContent", line);
                lines.add(l);
            }
            signed.add("contents", lines);
            titles.add(signed);
        }
        c.add("titles", titles);
        JsonObject company = store.list("companyAddresses").get(0), b = new JsonObject(), exif = new JsonObject();
        b.addProperty("name", str(company, "companyName"));
        b.addProperty("address", str(company, "address"));
        b.addProperty("phone", str(company, "telphone"));
        b.addProperty("pic", "");
        exif.add("contractinfo", b);
        c.addProperty("exif", exif.toString()); // the app reads exif as a JSON text
        return ok(c);
    }

    private static JsonObject config(String name, String value) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("value", value);
        return c;
    }

    void register() {
        user("contract/willDo", (req, u) -> ok(rowsPage(mine(u, WAITING), req)));
        user("contract/hasDo", (req, u) -> ok(rowsPage(mine(u, SIGNED), req)));
        user("contract/retrieveContractById", (req, u) -> {
            JsonObject c = find(u, req.get("id"), -1);
            return c == null ? fail("合同不存在") : ok(c);
        });
        user("contract/editContract", (req, u) -> {
            JsonObject c = find(u, req.get("id"), WAITING);
            if (c == null) return fail("合同不存在");
            if (req.get("name").isEmpty()) return fail("姓名或单位不能为空");
            c.addProperty("secondParty", req.get("name"));
            c.addProperty("address", req.get("address"));
            c.addProperty("phone", req.get("phone"));
            return ok("保存成功", null);
        });
        // signing with the signature password (and its seal)
        user("contract/createSignPic", (req, u) -> {
            JsonObject c = find(u, req.get("id"), WAITING);
            if (c == null) return fail("合同不存在");
            if (!u.has("qybPwd")) return fail("请先设置签章密码");
            if (!str(u, "qybPwd").equals(req.get("password"))) return fail("签章密码错误");
            c.addProperty("status", SIGNED);
            c.addProperty("signAt", System.currentTimeMillis());
            return ok("签署成功", null);
        });
        user("contract/submitContract", (req, u) -> {
            JsonObject c = find(u, req.get("id"), WAITING);
            if (c == null) return fail("合同不存在");
            c.addProperty("status", SIGNED);
            return ok("提交成功", null);
        });
        user("contract/refuseContract", (req, u) -> {
            JsonObject c = find(u, req.get("id"), WAITING);
            if (c == null) return fail("合同不存在");
            c.addProperty("status", REFUSED);
            c.addProperty("refusalReason", req.get("refusal_reason"));
            return ok("已拒签", null);
        });
        user("contract/delWillDoContract", (req, u) -> {
            JsonObject c = find(u, req.get("id"), WAITING);
            if (c == null) return fail("合同不存在");
            contracts.remove(c);
            return ok("删除成功", null);
        });

        // the signature password; the app sends it as an MD5 value
        user("qyb/checkHasPwd", (req, u) -> ok(u.has("qybPwd") ? "1" : "0"));
        user("qyb/setPwd", (req, u) -> {
            if (u.has("qybPwd")) return fail("已设置签章密码");
            if (req.get("newpassword").isEmpty()) return fail("请输入密码");
            u.addProperty("qybPwd", req.get("newpassword"));
            return ok("设置成功", null);
        });
        user("qyb/changePwd", (req, u) -> {
            if (!u.has("qybPwd")) return fail("请先设置签章密码");
            if (!str(u, "qybPwd").equals(req.get("oldpassword"))) return fail("原密码错误");
            if (req.get("newpassword").isEmpty()) return fail("请输入密码");
            u.addProperty("qybPwd", req.get("newpassword"));
            return ok("修改成功", null);
        });
        user("qyb/forgetPwd", (req, u) -> {
            if (!store.useSms(req.get("cellphone"), req.get("smsCode"))) return fail("验证码错误");
            if (req.get("password1").isEmpty() || !req.get("password1").equals(req.get("password2"))) return fail("两次输入的密码不一致");
            u.addProperty("qybPwd", req.get("password1"));
            return ok("重置成功", null);
        });
        user("order/checkSignInfo", (req, u) -> {
            String refusal = sealRefusal(u, req.get("password"));
            return refusal != null ? fail(refusal) : ok("验证成功", "seal/" + str(u, "id") + ".png");
        });

        // an order's contract: read (by orderno, or orderid) and signed by hand (sign_pic) or with the seal (qianzhang 1, password)
        user("order/getNewContractContent", (req, u) -> orderContract(u, req.get("orderno")));
        user("order/getMyConsumerOrderContract", (req, u) -> orderContract(u, req.get("orderid")));
        user("order/createNewContract", (req, u) -> {
            JsonObject o = store.order(req.get("orderno"));
            if (o == null || !str(o, "owner").equals(str(u, "cellphone"))) return fail("订单不存在");
            if (model(store, o) == null) return fail("该订单没有电子合同");
            boolean seal = "1".equals(req.get("qianzhang"));
            String refusal = seal ? sealRefusal(u, req.get("password")) : req.get("sign_pic").isEmpty() ? "签名不能为空" : null;
            if (refusal != null) return fail(refusal);
            JsonObject a = new JsonObject();
            a.addProperty("contacts", req.get("contacts"));
            a.addProperty("address", req.get("address"));
            a.addProperty("cellphone", req.get("cellphone"));
            a.addProperty("mode", seal ? "电子签章" : "手写签名");
            a.addProperty("signAt", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            partyA.put(str(o, "orderid"), a);
            o.addProperty("contractStatus", SIGNED);
            o.addProperty("pdfUrl", "contract/" + str(o, "orderid") + ".pdf");
            return ok("签署成功", null);
        });
        // the seal that signs with the password, named as order/checkSignInfo names it
        user("qyb/getImg", (req, u) -> u.has("qybPwd") ? ok("seal/" + str(u, "id") + ".png") : fail("请先设置签章密码"));

        // contract models
        user("contractTemplate/retrieveContractTemplate", (req, u) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject t : store.list("contractTemplates")) {
                if (req.get("contractType").isEmpty() || str(t, "contractType").equals(req.get("contractType"))) {
                    t.remove("content");
                    all.add(t);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", Catalog.page(all, req));
            m.put("totalRecord", all.size());
            return ok(m);
        });
        user("contractTemplate/retrieveContractTemplateById", (req, u) -> {
            JsonObject t = store.find("contractTemplates", "id", req.get("id"));
            return t == null ? fail("模板不存在") : ok(t);
        });
        user("contractTemplate/template2MyTemplate", (req, u) -> {
            if (store.find("contractTemplates", "id", req.get("id")) == null) return fail("模板不存在");
            return store.mark(str(u, "cellphone"), "templates", req.get("id"), true) ? ok("收藏成功", null) : fail("已收藏该模板");
        });
    }
}
