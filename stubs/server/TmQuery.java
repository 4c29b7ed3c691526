// Stand-in for the app's backend, for local runs and tests: trademark queries of the approximate-query
// screens (same-name and similar-name search within classes, disabled-word risk tips) and adding a
// searched trademark to "my trademarks". Answered from the seed lists "trademarks", "niceClasses" and
// "disabledWords".
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class TmQuery {

    private final BackendServer server;
    private final Store store;

    TmQuery(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // risk tips: the disabled words that the name contains
        server.route("*", "disable/trademark/index", req -> {
            if (req.get("value").isEmpty()) return fail("请输入商标名称");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : store.list("disabledWords")) if (req.get("value").contains(str(w, "name"))) out.add(w);
            return ok(out);
        });
        server.route("*", "search/new_trademark/sameSearch", req -> search(req, false));
        server.route("*", "search/new_trademark/likeSearch", req -> search(req, true));
        server.route("*", "my_trademark/add", Account.authed(store, (req, u) -> {
            JsonObject t = null;
            for (JsonObject o : store.list("trademarks")) {
                if (str(o, "trademarkNo").equals(req.get("trademark_no")) && str(o, "groupType").equals(req.get("group_type"))) t = o;
            }
            if (t == null) return fail("商标不存在");
            String key = str(t, "trademarkNo") + "-" + str(t, "groupType");
            if (!store.mark(str(u, "cellphone"), "myTrademark", key, true)) return fail("该商标已添加到我的商标");
            return ok("添加成功", null);
        }));
    }

    /**
     * Marks of the chosen classes (group_types, or small_classes; relation_type 1 = the classes
     * crossing those small classes) whose name is the same as the query, or (like) shares at least
     * half its characters, or like_num percent when given; status narrows. {totalRecord, page}.
     */
    private Object search(BackendServer.Req req, boolean like) {
        String name = req.get("name");
        if (name.isEmpty()) return fail("请输入商标名称");
        if (req.get("group_types").isEmpty() && req.get("small_classes").isEmpty()) return fail("请选择商标分类");
        Set<String> small = new HashSet<>(codes(req.get("small_classes")));
        if ("1".equals(req.get("relation_type"))) small = crossing(small);
        int min = like ? (req.get("like_num").isEmpty() ? 50 : req.num("like_num", 50)) : 100;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : store.list("trademarks")) {
            if (!Catalog.in(t, "groupType", req.get("group_types")) || !Catalog.in(t, "status", req.get("status"))) continue;
            if (!small.isEmpty() && !intersects(t, small)) continue;
            if (like ? similarity(name, str(t, "showName")) >= min : str(t, "showName").equalsIgnoreCase(name)) hits.add(t);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalRecord", hits.size());
        data.put("page", Catalog.page(hits, req));
        return ok(data);
    }

    /** Percent of the longer name covered by the query's characters found in the other. */
    static int similarity(String query, String name) {
        if (query.isEmpty() || name.isEmpty()) return 0;
        int common = 0;
        for (char c : query.toLowerCase().toCharArray()) if (name.toLowerCase().indexOf(c) >= 0) common++;
        return common * 100 / Math.max(query.length(), name.length());
    }

    private static List<String> codes(String list) {
        List<String> out = new ArrayList<>();
        for (String c : list.split(",")) if (!c.trim().isEmpty()) out.add(c.trim());
        return out;
    }

    private static boolean intersects(JsonObject t, Set<String> small) {
        JsonArray classes = t.getAsJsonArray("classes");
        if (classes != null) for (JsonElement c : classes) if (small.contains(str(c.getAsJsonObject(), "code"))) return true;
        return false;
    }

    /** The given small classes and those listed as crossing them (both directions), as crossList shows. */
    private Set<String> crossing(Set<String> small) {
        Set<String> out = new HashSet<>(small);
        for (JsonObject c : store.list("niceClasses")) {
            for (JsonElement e : c.getAsJsonArray("SMALL_CLASS")) {
                JsonObject s = e.getAsJsonObject();
                List<String> cross = codes(str(s, "cross"));
                if (small.contains(str(s, "CODE"))) out.addAll(cross);
                for (String k : small) if (cross.contains(k)) out.add(str(s, "CODE"));
            }
        }
        return out;
    }
}
