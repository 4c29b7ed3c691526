// Stand-in for the app's backend, for local runs and tests: account endpoints (SMS codes, register,
// log in by password or SMS code, passwords, consumer info, log off). Passwords arrive MD5-hashed by the app.
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.relogin;
import static server.Store.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Account {

    private final BackendServer server;
    private final Store store;

    Account(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /**
     * Wraps a handler that needs a logged-in account; unknown/stale tokens get the re-login code, a request
     * with no token (nobody logged in) a plain failure.
     */
    interface UserHandler {
        Object handle(BackendServer.Req req, JsonObject user);
    }

    static BackendServer.Handler authed(Store store, UserHandler h) {
        return req -> {
            if (req.get("token").isEmpty()) return fail("请先登录");
            JsonObject user = store.userByToken(req.get("token"));
            return user == null ? relogin() : h.handle(req, user);
        };
    }

    private BackendServer.Handler authed(UserHandler h) {
        return authed(store, h);
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    void register() {
        // SMS codes: one handler per endpoint, the phone comes under different names
        BackendServer.Handler sms = req -> {
            String phone = req.get("phone").isEmpty() ? req.get("cellphone") : req.get("phone");
            if (!isPhone(phone)) return fail("手机号格式不正确");
            store.sendSms(phone);
            return ok("验证码已发送", null);
        };
        server.route("oldapi", "consumer/sendSmsVerifyCode", sms);
        server.route("oldapi", "consumer/sendSmsVerifyCode2", sms);
        server.route("auth", "consumer/sendLoginSmsCode", sms);
        server.route("auth", "consumer/sendNewSmsVerifyCode", sms);
        server.route("*", "consumer/sendForgetSmsCode", req -> {
            if (!store.users.containsKey(req.get("phone"))) return fail("该手机号未注册");
            return sms.handle(req);
        });
        server.route("*", "consumer/sendCancellationVerifyCode", authed((req, u) -> {
            store.sendSms(str(u, "cellphone"));
            return ok("验证码已发送", null);
        }));

        // log in by password: old endpoint answers the token itself, the new one a TokenInfo
        server.route("oldapi", "consumer/login", notLoggedOff(req -> {
            String phone = checkPassword(req);
            return phone == null ? fail("账号或密码错误") : ok("登录成功", store.issueToken(phone));
        }));
        server.route("auth", "consumer/login", notLoggedOff(req -> {
            String phone = checkPassword(req);
            return phone == null ? fail("账号或密码错误") : ok("登录成功", tokenInfo(phone));
        }));
        // log in by SMS code; an unknown phone is registered on the way (is_new = 1)
        server.route("*", "consumer/smsLogin2", notLoggedOff(req -> {
            String phone = req.get("consumername");
            if (!isPhone(phone)) return fail("手机号格式不正确");
            if (!store.useSms(phone, req.get("smsCode"))) return fail("验证码错误");
            boolean isNew = !store.users.containsKey(phone);
            if (isNew) store.createUser(phone);
            Map<String, Object> data = tokenInfo(phone);
            data.put("consumername", phone);
            data.put("is_new", isNew ? 1 : 0);
            return ok("登录成功", data);
        }));
        server.route("*", "consumer/smsRegister", req -> {
            String phone = req.get("consumername");
            if (!isPhone(phone)) return fail("手机号格式不正确");
            if (req.get("newPassword").isEmpty() || !req.get("newPassword").equals(req.get("confirmPassword"))) {
                return fail("两次输入的密码不一致");
            }
            if (store.users.containsKey(phone)) return fail("该手机号已注册");
            if (!store.useSms(phone, req.get("smsCode"))) return fail("验证码错误");
            store.createUser(phone).addProperty("password", req.get("newPassword"));
            return ok("注册成功", tokenInfo(phone));
        });
        server.route("*", "consumer/shanyanLogin", req -> fail("一键登录不可用"));
        server.route("*", "consumer/forgetPassword", req -> {
            JsonObject u = store.users.get(req.get("consumername"));
            if (u == null) return fail("该手机号未注册");
            if (req.get("newPassword").isEmpty() || !req.get("newPassword").equals(req.get("confirmPassword"))) {
                return fail("两次输入的密码不一致");
            }
            if (!store.useSms(req.get("consumername"), req.get("smsCode"))) return fail("验证码错误");
            u.addProperty("password", req.get("newPassword"));
            return ok("密码已重置", null);
        });

        // passwords of the logged-in account
        server.route("*", "consumer/checkHasPwd", authed((req, u) -> ok(u.has("password") ? "1" : "0")));
        server.route("*", "consumer/setPwd", authed((req, u) -> {
            if (req.get("newpassword").isEmpty() || !req.get("newpassword").equals(req.get("repassword"))) {
                return fail("两次输入的密码不一致");
            }
            u.addProperty("password", req.get("newpassword"));
            return ok("设置成功", null);
        }));
        server.route("*", "consumer/changePwd", authed((req, u) -> {
            if (!req.get("oldpassword").equals(str(u, "password"))) return fail("原密码错误");
            if (req.get("newpassword").isEmpty() || !req.get("newpassword").equals(req.get("repassword"))) {
                return fail("两次输入的密码不一致");
            }
            u.addProperty("password", req.get("newpassword"));
            return ok("修改成功", null);
        }));

        // consumer info
        server.route("*", "consumer/consumerInfo", authed((req, u) -> ok(info(u))));
        server.route("*", "consumer/updateConsumerInfo", authed((req, u) -> {
            String field = req.get("consumerField");
            String key = "nickname".equals(field) ? "nickname" : "company_name".equals(field) ? "companyName"
                    : "address".equals(field) ? "address" : "email".equals(field) ? "email" : null;
            if (key == null) return fail("不支持修改该信息");
            if (req.get("consumerValue").isEmpty()) return fail("内容不能为空");
            u.addProperty(key, req.get("consumerValue"));
            return ok("修改成功", null);
        }));
        server.route("*", "consumer/uploadHeadImg", authed((req, u) -> {
            if (req.get("file").isEmpty()) return fail("请选择图片");
            String path = "head/" + str(u, "id") + "_" + req.get("file");
            u.addProperty("headimage", path);
            return ok("上传成功", path);
        }));
        server.route("*", "consumer/p2rpEdit", authed((req, u) -> {
            for (String k : new String[]{"nickname", "email", "wx", "companyName", "jobType"}) {
                if (!req.get(k).isEmpty()) u.addProperty(k, req.get(k));
            }
            if (!req.get("addressTwo").isEmpty()) u.addProperty("address", req.get("addressTwo"));
            return ok("保存成功", null);
        }));
        // invited customers: phones this account invited that have since registered
        server.route("*", "consumer/invite/add", authed((req, u) -> {
            String[] phones = req.get("phones").split("\\s*,\\s*");
            for (String phone : phones) {
                if (!isPhone(phone)) return fail("手机号格式不正确");
                if (store.users.containsKey(phone)) return fail(phone + "已注册");
            }
            for (String phone : phones) store.invites.putIfAbsent(phone, str(u, "cellphone"));
            return ok("邀请已发送", null);
        }));
        server.route("*", "consumer/getConsumerByInvite", authed((req, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.users.values()) {
                if (str(u, "cellphone").equals(store.invites.get(str(c, "cellphone")))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("consumername", str(c, "consumername"));
                    row.addProperty("createAt", str(c, "createAt"));
                    out.add(row);
                }
            }
            return ok(Catalog.mallPage(out, req));
        }));

        // chat (Easemob) accounts are not rebuilt
        server.route("*", "consumer/getImLoginInfo", req -> fail("在线客服不可用"));
        server.route("*", "consumer/getEasemobConsumer", req -> fail("在线客服不可用"));

        // log off: an application that stays "applying" (status 0); reviewing it is not rebuilt, but the
        // account can't log in again (its current session goes on)
        server.route("*", "consumer/cancellation/save", authed((req, u) -> {
            if (!store.useSms(str(u, "cellphone"), req.get("smsCode"))) return fail("验证码错误");
            if (store.find("dict_C01", "id", req.get("dict_id")) == null) return fail("请选择注销原因");
            JsonObject rec = new JsonObject();
            rec.addProperty("id", store.nextId());
            rec.addProperty("status", 0);
            rec.addProperty("dictId", req.get("dict_id"));
            rec.addProperty("reason", req.get("reason"));
            rec.addProperty("createTime", System.currentTimeMillis());
            store.logoffs.put(str(u, "cellphone"), rec);
            return ok("注销申请已提交", null);
        }));
        server.route("*", "consumer/cancellation/getLastInfo",
                authed((req, u) -> ok(store.logoffs.get(str(u, "cellphone")))));
    }

    /** Refuses logging in to an account with a log-off application. */
    private BackendServer.Handler notLoggedOff(BackendServer.Handler h) {
        return req -> store.logoffs.containsKey(req.get("consumername")) ? fail("该账号已注销") : h.handle(req);
    }

    /** The phone whose stored password hash matches, or null. */
    private String checkPassword(BackendServer.Req req) {
        JsonObject u = store.users.get(req.get("consumername"));
        if (u == null || !u.has("password") || !str(u, "password").equals(req.get("password"))) return null;
        return req.get("consumername");
    }

    private Map<String, Object> tokenInfo(String phone) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", store.issueToken(phone));
        m.put("time", Store.TOKEN_SECONDS);
        return m;
    }

    /** Account as MineInfo / MineInfoBean.DataBean read it; the password never leaves the server. */
    static JsonObject info(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.addProperty("hasPassword", u.has("password") ? 1 : 0);
        return o;
    }
}
