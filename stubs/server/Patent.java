// Stand-in for the app's backend, for local runs and tests: patent endpoints (search and applicant
// suggestions, standard annual fees, claims into the annual-fee list, fee comparison by country,
// application set meals, technical disclosure samples, fee-reduction and depth-query requests).
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Catalog.has;
import static server.Catalog.in;
import static server.Catalog.mallPage;
import static server.Catalog.page;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Patent {

    private final BackendServer server;
    private final Store store;
    private final List<JsonObject> requests = new ArrayList<>();     // fee-reduction and depth-query requests
    private final Map<String, Integer> downloads = new HashMap<>();  // disclosure sample id -> downloads

    Patent(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** Seed patents as the search answers them: "type" is the kind code A1/A2/A3. */
    private List<JsonObject> patents() {
        List<JsonObject> out = store.list("patents");
        for (JsonObject p : out) p.addProperty("type", str(p, "typeName"));
        return out;
    }

    private JsonObject request(JsonObject user, String kind, String type, String text) {
        for (JsonObject r : requests) {
            if (str(r, "owner").equals(str(user, "cellphone")) && str(r, "kind").equals(kind)
                    && str(r, "type").equals(type) && str(r, "text").equals(text)) return null;
        }
        JsonObject r = new JsonObject();
        r.addProperty("owner", str(user, "cellphone"));
        r.addProperty("kind", kind);
        r.addProperty("type", type);
        r.addProperty("text", text);
        requests.add(r);
        return r;
    }

    void register() {
        // search: type 1 number, 2 title, 3 inventor, 4 exact applicant, 5 applicant; second_* narrow it;
        // the date is a year or "-year" (before that year); sort_field may sort by application date
        server.route("*", "search/new_patent/index", req -> {
            String value = req.get("value"), type = req.get("type"), date = req.get("second_application_date");
            if (value.isEmpty()) return fail("搜索内容不能为空");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : patents()) {
                boolean hit = "4".equals(type) ? str(p, "applicantName").equals(value)
                        : "1".equals(type) ? has(p, value, "applicationNum", "publicationNum")
                        : "2".equals(type) ? has(p, value, "inventionTitle")
                        : "3".equals(type) ? has(p, value, "inventor") : has(p, value, "applicantName");
                String year = str(p, "applicationDate").length() < 4 ? "" : str(p, "applicationDate").substring(0, 4);
                boolean inDate = date.isEmpty() || (date.startsWith("-") ? year.compareTo(date.substring(1)) < 0 : year.equals(date));
                if (hit && inDate && has(p, req.get("second_applicant_name"), "applicantName")
                        && has(p, req.get("second_patent_name"), "inventionTitle")
                        && has(p, req.get("second_inventor_name"), "inventor")
                        && in(p, "type", req.get("patent_type")) && in(p, "status", req.get("second_status"))) {
                    hits.add(p);
                }
            }
            if (req.get("sort_field").contains("application_date")) {
                Comparator<JsonObject> byDate = Comparator.comparing(p -> str(p, "applicationDate"));
                hits.sort(req.get("sort_field").contains("application_date.desc") ? byDate.reversed() : byDate);
            }
            return ok(mallPage(hits, req));
        });
        server.route("*", "search/enterprise/complementSearch", req -> {
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject p : patents()) if (has(p, req.get("value"), "applicantName")) names.add(str(p, "applicantName"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String n : names) list.add(Collections.singletonMap("name", n));
            return ok(Collections.singletonMap("list", page(list, req)));
        });

        // standard annual fee of each year from pay_year on, by kind; jh is the share paid in the
        // first reduce_year years of a reduced patent
        server.route("*", "annualFee/getPatentStandFee", req -> {
            JsonArray fees = store.seed.getAsJsonObject("patentYearFees").getAsJsonArray(req.get("type"));
            if (fees == null) return fail("专利类型不正确");
            double jh = 1;
            try {
                if (!req.get("jh").isEmpty() && !"null".equals(req.get("jh"))) jh = Double.parseDouble(req.get("jh"));
            } catch (NumberFormatException e) {
                return fail("减缓比例不正确");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (int year = Math.max(1, req.num("pay_year", 1)); year <= fees.size(); year++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("payYear", String.valueOf(year));
                m.put("annualFee", fees.get(year - 1).getAsDouble() * (year <= req.num("reduce_year", 0) ? jh : 1));
                out.add(m);
            }
            return ok(out);
        });
        // claim "id_kind,..." into the user's annual-fee list
        server.route("*", "annualFee/addTo", Account.authed(store, (req, u) -> {
            List<String> ids = new ArrayList<>();
            for (String s : req.get("shuzu").split(",")) {
                String id = s.trim().contains("_") ? s.trim().substring(0, s.trim().indexOf('_')) : s.trim();
                if (store.find("patents", "id", id) == null) return fail("专利不存在");
                if (store.marks(str(u, "cellphone"), "annualFee").contains(id)) return fail("该专利已在您的年费管理中");
                ids.add(id);
            }
            for (String id : ids) store.mark(str(u, "cellphone"), "annualFee", id, true);
            return ok("认领成功", null);
        }));
        // fee years of a claimed patent: year n runs from the n-1th anniversary of the application date
        // and is paid before it starts, so the years up to the current one are paid, the later ones due
        server.route("*", "annualFeePayment/getPayList", Account.authed(store, (req, u) -> {
            JsonObject p = store.find("patents", "docNo", req.get("patent_no"));
            if (p == null) return fail("专利不存在");
            if (!store.marks(str(u, "cellphone"), "annualFee").contains(str(p, "id"))) return fail("该专利不在您的年费管理中");
            JsonArray fees = store.seed.getAsJsonObject("patentYearFees").getAsJsonArray(str(p, "typeName"));
            LocalDate applied = LocalDate.parse(str(p, "applicationDate"));
            int current = Period.between(applied, LocalDate.now()).getYears() + 1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int year = 1; year <= fees.size(); year++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.get("id").getAsLong() * 100 + year);
                m.put("payYear", year);
                m.put("annualFee", fees.get(year - 1).getAsInt());
                m.put("lateFee", 0);
                m.put("status", year <= current ? 2 : 1);
                m.put("statusName", year <= current ? "已缴费" : "未缴费");
                m.put("agencyStatus", 0);
                m.put("paymentDate", applied.plusYears(year - 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                m.put("jh", 1);
                m.put("typeName", str(p, "typeName"));
                m.put("patentName", str(p, "inventionTitle"));
                m.put("patentNo", str(p, "docNo"));
                out.add(m);
            }
            return ok(out);
        }));
        server.route("*", "yearfee/yearfeeList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.list("yearFeeCountries")) if (has(c, req.get("countryName"), "countryname")) out.add(c);
            return out.isEmpty() ? fail("暂无该国家的年费信息") : ok(out);
        });
        // "depth query": the user asks an adviser to look for what the search did not find
        server.route("*", "annualFee/createPatentAnnualFee", Account.authed(store, (req, u) -> {
            if (req.get("applicant").isEmpty()) return fail("请输入查询内容");
            return request(u, "depthQuery", req.get("inventor"), req.get("applicant")) == null
                    ? fail("您已提交过该查询，顾问稍后联系您") : ok("提交成功，顾问稍后联系您", null);
        }));

        // patent application: set meals of a patent type (parentId), samples of a technical disclosure
        server.route("*", "sys/dictValuePatentInternal", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : store.list("dict_" + req.get("code"))) if (str(d, "parentId").equals(req.get("dict_id"))) out.add(d);
            return ok(out);
        });
        server.route("*", "sys/patentTechnicalDisclosure", req -> {
            List<JsonObject> out = store.list("patentDisclosures");
            for (JsonObject d : out) d.addProperty("uploadTime", String.valueOf(downloads.getOrDefault(str(d, "id"), 0)));
            return ok(out);
        });
        server.route("*", "sys/uploadPatentTechnicalDisclosure", req -> {
            if (store.find("patentDisclosures", "id", req.get("id")) == null) return fail("文件不存在");
            downloads.merge(req.get("id"), 1, Integer::sum);
            return ok(null);
        });
        server.route("*", "bussinessApplication/addBussinessApplication", Account.authed(store, (req, u) -> {
            if (req.get("type_name").isEmpty()) return fail("请选择备案类型");
            return request(u, "business " + req.get("fieldId"), req.get("type_name"), req.get("company_name")) == null
                    ? fail("您已提交过该申请，顾问稍后联系您") : ok("提交成功", null);
        }));
    }
}
