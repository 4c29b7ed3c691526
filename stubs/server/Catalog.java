// Stand-in for the app's backend, for local runs and tests: read-mostly catalogue endpoints answered
// from the seed data (home banners/advisers, trademark and patent search, Nice classes, mall listings,
// collections, dictionaries, videos). Every list is filtered by the request's query and paged.
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Catalog {

    private final BackendServer server;
    private final Store store;
    private final String videoSecret = UUID.randomUUID().toString(); // signs the play addresses (_upt) this server hands out

    Catalog(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** True when value is empty or found (case-insensitive) in one of the fields. */
    static boolean has(JsonObject o, String value, String... keys) {
        if (value.isEmpty()) return true;
        for (String k : keys) if (str(o, k).toLowerCase().contains(value.toLowerCase())) return true;
        return false;
    }

    /** True when the filter is empty or the field equals one of its comma-separated values. */
    static boolean in(JsonObject o, String key, String filter) {
        return filter.isEmpty() || Arrays.asList(filter.split("\\s*,\\s*")).contains(str(o, key));
    }

    /** The requested page (page from 1, rows default 10). */
    static <T> List<T> page(List<T> all, BackendServer.Req req) {
        int rows = Math.max(1, req.num("rows", req.num("pageSize", 10)));
        int from = (Math.max(1, req.num("page", req.num("pageNo", 1))) - 1) * rows;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + rows));
    }

    /** {page: [...], totalRecord: n}, the shape of the mall list beans. */
    static Map<String, Object> mallPage(List<JsonObject> all, BackendServer.Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("page", page(all, req));
        m.put("totalRecord", all.size());
        int rows = Math.max(1, req.num("rows", 10)), page = Math.max(1, req.num("page", 1));
        m.put("hanNextPage", page * rows < all.size());
        m.put("nextPage", page + 1);
        return m;
    }

    /** {rows: [...], total: n}, the shape of the order/message list beans. */
    static Map<String, Object> rowsPage(List<JsonObject> all, BackendServer.Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rows", page(all, req));
        m.put("total", all.size());
        return m;
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void register() {
        server.route("*", "banner/bannerList", req -> {
            List<JsonObject> banners = store.list("banners");
            // a live banner carries its session as it stands now
            for (JsonObject b : banners) if (b.has("liveId")) b.add("liveInfo", store.find("lives", "id", str(b, "liveId")));
            return ok(banners);
        });
        server.route("*", "legal/list/easemob", req -> ok(store.list("advisers")));
        server.route("*", "companyAddress/list", req -> ok(store.list("companyAddresses")));
        server.route("*", "sys/dictValueList", req -> ok(store.list("dict_" + req.get("code"))));
        server.route("*", "sys/configInfo", req -> {
            JsonObject config = store.find("configs", "fieldKey", req.get("key"));
            return config == null ? fail("配置不存在") : ok(config);
        });

        // trademark search: type 1 name, 2 number, 3 applicant; group counts before the group filter
        server.route("*", "search/new_trademark/index", req -> {
            String type = req.get("type"), value = req.get("value");
            if (value.isEmpty()) return fail("请输入搜索内容");
            List<JsonObject> hits = new ArrayList<>();
            Map<String, Object> groups = new LinkedHashMap<>();
            for (JsonObject t : store.list("trademarks")) {
                boolean hit = "2".equals(type) ? str(t, "trademarkNo").startsWith(value)
                        : "3".equals(type) ? has(t, value, "sqr") : has(t, value, "showName");
                if (!hit) continue;
                String g = str(t, "groupType");
                groups.put(g, String.valueOf(Integer.parseInt(String.valueOf(groups.getOrDefault(g, "0"))) + 1));
                if (in(t, "groupType", req.get("group_types"))) hits.add(t);
            }
            groups.put("all", String.valueOf(hits.size()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", page(hits, req));
            data.put("groupInfo", groups);
            return ok(data);
        });
        server.route("*", "search/new_trademark/listByfllows", req -> {
            for (JsonObject t : store.list("trademarks")) {
                if (str(t, "trademarkNo").equals(req.get("trademark_no")) && in(t, "groupType", req.get("group_type"))) {
                    return ok(t.get("flows"));
                }
            }
            return ok(new JsonArray());
        });

        // Nice classes: search by keyword, small classes of a class, cross list of a small class
        server.route("*", "search/trademark_service/index", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.list("niceClasses")) {
                JsonArray small = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("SMALL_CLASS")) {
                    if (has(e.getAsJsonObject(), req.get("value"), "NAME", "CODE") || has(c, req.get("value"), "NAME")) small.add(e);
                }
                c.add("SMALL_CLASS", small);
                if (small.size() > 0) out.add(c);
            }
            return ok(out);
        });
        server.route("*", "trademark/classes/index", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : store.list("niceClasses")) {
                if (!str(c, "CODE").equals(req.get("groupNum"))) continue;
                for (JsonElement e : c.getAsJsonArray("SMALL_CLASS")) out.add(subClass(e.getAsJsonObject(), null));
            }
            return ok(out);
        });
        server.route("*", "trademark/classes/crossList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : store.list("niceClasses")) {
                List<Map<String, Object>> rel = new ArrayList<>();
                for (JsonElement e : c.getAsJsonArray("SMALL_CLASS")) {
                    JsonObject s = e.getAsJsonObject();
                    List<String> asked = Arrays.asList(req.get("small_class").split("\\s*,\\s*"));
                    if (asked.contains(str(s, "CODE")) || !java.util.Collections.disjoint(asked, Arrays.asList(str(s, "cross").split(",")))) {
                        rel.add(subClass(s, str(s, "CODE")));
                    }
                }
                if (!rel.isEmpty() && !req.get("small_class").isEmpty()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", str(c, "CODE"));
                    m.put("name", str(c, "NAME"));
                    m.put("relationList", rel);
                    out.add(m);
                }
            }
            return ok(out);
        });
        // mall: trademarks and patents with a price are on sale
        server.route("*", "mall/trademark/list", req -> ok(mallPage(tmMall(req), req)));
        server.route("*", "mall/trademark/saleList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : tmMall(req)) {
                if (str(t, "trademarkNo").equals(req.get("trademark_no")) && in(t, "groupType", req.get("group_type"))) out.add(t);
            }
            return ok(mallPage(out, req));
        });
        server.route("*", "mall/patent/list", req -> ok(mallPage(patentMall(req), req)));
        server.route("*", "mall/patent/saleList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : patentMall(req)) if (str(p, "docNo").equals(req.get("patent_no"))) out.add(p);
            return ok(mallPage(out, req));
        });
        for (String list : new String[]{"trademarks", "patents"}) { // a detail opened counts one view
            server.route("*", "mall/" + list.substring(0, list.length() - 1) + "/addPviews", req -> {
                for (JsonObject o : store.forSale(list)) {
                    if (str(o, "id").equals(req.get("id"))) return ok(store.views.merge(list + " " + req.get("id"), 1, Integer::sum));
                }
                return fail("该商品不存在");
            });
        }
        collections("trademark", "trademarks");
        collections("patent", "patents");

        // videos: top types, their classes (parentId), videos of a class
        server.route("*", "gkl/videoType/getTypeList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.list("videoTypes")) if (!t.has("parentId")) out.add(t);
            return ok(out);
        });
        server.route("*", "gkl/videoType/listEntity", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.list("videoTypes")) {
                if (!str(t, "parentId").equals(req.get("parent_id"))) continue;
                t.addProperty("patentId", str(t, "parentId")); // the key VideoClassBean reads
                out.add(t);
            }
            return ok(mallPage(out, req));
        });
        // videos by keywords, class (type_id), top type (video_type_id), watched or not (look_status 1/0)
        server.route("*", "gkl/video/list", req -> {
            JsonObject u = store.userByToken(req.get("token"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : store.list("videos")) {
                JsonObject type = store.find("videoTypes", "id", str(v, "typeId"));
                String top = type == null ? "" : str(type, "parentId");
                boolean looked = u != null && store.marks(str(u, "cellphone"), "videoLook").contains(str(v, "id"));
                v.addProperty("isLook", looked ? 1 : 0);
                String topFilter = all(req.get("video_type_id"));
                if (!has(v, req.get("keywords"), "title", "author") || !in(v, "typeId", all(req.get("type_id")))
                        || !topFilter.isEmpty() && !topFilter.equals(top) || !in(v, "isLook", req.get("look_status"))) continue;
                out.add(v);
            }
            return ok(mallPage(out, req));
        });
        server.route("*", "gkl/video/project/info", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("itemList", store.list("videoServices_" + req.get("video_type_id")));
            return ok(m);
        });
        server.route("*", "gkl/video/getInfo", req -> {
            JsonObject v = store.find("videos", "id", req.get("id"));
            if (v == null) return fail("视频不存在");
            JsonObject u = store.userByToken(req.get("token"));
            boolean praised = u != null && store.marks(str(u, "cellphone"), "videoPraise").contains(req.get("id"));
            v.addProperty("praiseFlg", praised ? 1 : 0);
            v.addProperty("praiseNum", (int) num(v, "praiseNum") + (praised ? 1 : 0));
            v.addProperty("isLook", u != null && store.marks(str(u, "cellphone"), "videoLook").contains(req.get("id")) ? 1 : 0);
            v.addProperty("_upt", upt("/" + str(v, "videoUrl")));
            return ok(v);
        });
        // live sessions: the stream address of one (the player itself is not rebuilt)
        server.route("*", "live/liveInfo/showLive", Account.authed(store, (req, u) -> {
            JsonObject live = store.find("lives", "id", req.get("liveInfoId"));
            return live == null ? fail("直播不存在") : ok(live);
        }));
        // the anchor's live entry: 1 when a stored live has the user as its anchor
        server.route("*", "live/liveInfo/checkLiveRoom", Account.authed(store, (req, u) ->
                ok(Collections.singletonMap("check", store.find("lives", "anchor", str(u, "cellphone")) == null ? 0 : 1))));
        // the introduction of the session now on air
        server.route("*", "live/liveIntroduce/showIntroduce", Account.authed(store, (req, u) -> {
            JsonObject live = store.find("lives", "status", "1");
            if (live == null) return fail("暂无直播");
            JsonObject intro = new JsonObject();
            intro.addProperty("title", str(live, "title"));
            intro.addProperty("content", str(live, "introduce"));
            return ok(intro);
        }));
        videoMark("gkl/video/look", "videoLook", true);
        videoMark("gkl/video/forward", "videoForward", true);
        videoMark("gkl/video/collection", "videoPraise", true);
        videoMark("gkl/video/cancelCollection", "videoPraise", false);
    }

    /** The token of a video's play address (UPYUN's token links): md5(secret&expiry&path)'s characters 12-19, then the expiry in seconds, 30 minutes on. */
    private String upt(String path) {
        long until = System.currentTimeMillis() / 1000 + 1800;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((videoSecret + "&" + until + "&" + path).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5)).substring(12, 20) + until;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "" for an absent filter ("-1" or "null" as the app sends them). */
    private static String all(String filter) {
        return "-1".equals(filter) || "null".equals(filter) ? "" : filter;
    }

    private void videoMark(String path, String kind, boolean on) {
        server.route("*", path, Account.authed(store, (req, u) -> {
            if (store.find("videos", "id", req.get("id")) == null) return fail("视频不存在");
            store.mark(str(u, "cellphone"), kind, req.get("id"), on);
            return ok(null);
        }));
    }

    /** A small class; relationCode (the crossing small class, shown as its code) only in cross lists. */
    private static Map<String, Object> subClass(JsonObject s, String relationCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", str(s, "CODE"));
        m.put("name", str(s, "NAME"));
        m.put("relationCode", relationCode);
        return m;
    }

    private List<JsonObject> tmMall(BackendServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        double lo = req.num("st_price", 0), hi = req.num("end_price", Integer.MAX_VALUE);
        for (JsonObject t : store.forSale("trademarks")) {
            if (num(t, "price") <= 0 || num(t, "price") < lo || num(t, "price") > hi) continue;
            if (!has(t, req.get("name"), "showName", "trademarkNo") || !in(t, "groupType", req.get("group_type"))) continue;
            if (!in(t, "isHot", req.get("is_hot")) || !in(t, "specialOffer", req.get("special_offer"))) continue;
            out.add(t);
        }
        return out;
    }

    private List<JsonObject> patentMall(BackendServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        double lo = req.num("st_price", 0), hi = req.num("end_price", Integer.MAX_VALUE);
        for (JsonObject p : store.forSale("patents")) {
            if (num(p, "price") <= 0 || num(p, "price") < lo || num(p, "price") > hi) continue;
            if (!has(p, req.get("name"), "patentName", "applicationNum", "industryName") || !in(p, "industryId", req.get("industryIds"))) continue;
            if (!in(p, "type", req.get("type")) || !in(p, "isHot", req.get("is_hot")) || !in(p, "specialOffer", req.get("special_offer"))) continue;
            out.add(p);
        }
        return out;
    }

    /** mall/<kind>/addCollection, delCollection (ids), hasCollection, collectionList for the logged-in user. */
    private void collections(String kind, String list) {
        server.route("*", "mall/" + kind + "/addCollection", Account.authed(store, (req, u) -> {
            if (store.find(list, "id", req.get("id")) == null) return fail("收藏对象不存在");
            store.mark(str(u, "cellphone"), kind, req.get("id"), true);
            return ok("收藏成功", null);
        }));
        server.route("*", "mall/" + kind + "/delCollection", Account.authed(store, (req, u) -> {
            for (String id : req.get("ids").split(",")) store.mark(str(u, "cellphone"), kind, id.trim(), false);
            return ok("已取消收藏", null);
        }));
        server.route("*", "mall/" + kind + "/hasCollection", Account.authed(store, (req, u) ->
                ok(store.marks(str(u, "cellphone"), kind).contains(req.get("id")))));
        server.route("*", "mall/" + kind + "/collectionList", Account.authed(store, (req, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : store.marks(str(u, "cellphone"), kind)) {
                JsonObject o = store.find(list, "id", id);
                if (o != null && has(o, req.get("name"), "showName", "patentName")) out.add(o);
            }
            return ok(mallPage(out, req));
        }));
    }
}
