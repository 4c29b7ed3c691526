// Stand-in for the app's backend, for local runs and tests: electronic contracts (to sign, signed,
// sign with the signature password, refuse, delete), the signature password and its seal, and the contract models.
// Contracts other parties sent are the seed's "contracts", delivered to each account on its first look.
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Catalog.rowsPage;
import static server.Store.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Contracts {

    private static final int WAITING = 0, SIGNED = 1, REFUSED = 2;

    private final BackendServer server;
    private final Store store;
    private final List<JsonObject> contracts = new ArrayList<>();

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
            if (!u.has("qybPwd")) return fail("请先设置签章密码");
            if (!str(u, "qybPwd").equals(req.get("password"))) return fail("签章密码错误");
            return ok("验证成功", "seal/" + str(u, "id") + ".png");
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
