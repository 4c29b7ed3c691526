// Stand-in for the app's backend, for local runs and tests: the learning tab's practice questions
// (gkl/...): courses, sequence practice with per-user answers, unanswered and wrong-answer lists,
// unit tests with per-user records scored from the stored answer keys (seed learnQuestions/learnTests).
package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

class Learn {

    private final BackendServer server;
    private final Store store;
    /** "phone" -> question id -> {answerIds, answerContent, right} of sequence practice. */
    private final Map<String, Map<String, JsonObject>> answers = new HashMap<>();
    private final Map<String, String> lastSeq = new HashMap<>();        // phone -> last answered question id
    private final List<JsonObject> records = new ArrayList<>();         // unit test records

    Learn(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private static String phone(JsonObject u) {
        return str(u, "cellphone");
    }

    private Map<String, JsonObject> answers(JsonObject u) {
        return answers.computeIfAbsent(u == null ? "" : phone(u), k -> new HashMap<>());
    }

    /** The course's questions in sequence order. */
    private List<JsonObject> questions(BackendServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : store.list("learnQuestions")) {
            if (req.get("course_id").isEmpty() || "-1".equals(req.get("course_id")) || str(q, "courseId").equals(req.get("course_id"))) {
                q.addProperty("sortNum", out.size() + 1);
                out.add(q);
            }
        }
        return out;
    }

    /** A question with the user's answer state; keys (rightFlg) only when asked for. */
    private JsonObject view(JsonObject q, JsonObject u, boolean keys) {
        JsonObject a = answers(u).get(str(q, "id"));
        q.addProperty("answerFlg", a == null ? 0 : 1);
        q.addProperty("rightFlg", a != null && a.get("right").getAsBoolean() ? 1 : 0);
        q.addProperty("questionAnswerIds", a == null ? "" : str(a, "answerIds"));
        q.addProperty("answerContent", a == null ? "" : str(a, "answerContent"));
        if (!keys) for (JsonElement e : q.getAsJsonArray("answersList")) e.getAsJsonObject().remove("rightFlg");
        return q;
    }

    /** True when the chosen ids are exactly the options with rightFlg 1 (free text: never wrong). */
    private static boolean right(JsonObject q, String answerIds) {
        if (answerIds.isEmpty()) return true;
        TreeSet<String> keys = new TreeSet<>();
        for (JsonElement e : q.getAsJsonArray("answersList")) {
            if (str(e.getAsJsonObject(), "rightFlg").equals("1")) keys.add(str(e.getAsJsonObject(), "id"));
        }
        return keys.equals(new TreeSet<>(Arrays.asList(answerIds.split(","))));
    }

    private static int indexOf(List<JsonObject> list, String id) {
        for (int i = 0; i < list.size(); i++) if (str(list.get(i), "id").equals(id)) return i;
        return -1;
    }

    /** The neighbour of question_id in the list (step +1/-1, 0 itself), the first when none is given; null past the ends. */
    private static JsonObject step(List<JsonObject> list, String id, int step) {
        if (id.isEmpty()) return list.isEmpty() ? null : list.get(0);
        int i = indexOf(list, id);
        if (i < 0) return null;
        i += step;
        return i < 0 || i >= list.size() ? null : list.get(i);
    }

    private static Map<String, Object> card(List<JsonObject> all, BackendServer.Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("page", Catalog.page(all, req));
        m.put("totalRecord", all.size());
        return m;
    }

    private List<JsonObject> errors(BackendServer.Req req, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : questions(req)) if (store.marks(phone(u), "learnError").contains(str(q, "id"))) out.add(view(q, u, true));
        return out;
    }

    private List<JsonObject> unanswered(BackendServer.Req req, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : questions(req)) if (!answers(u).containsKey(str(q, "id"))) out.add(view(q, u, true));
        return out;
    }

    private BackendServer.Handler authed(Account.UserHandler h) {
        return Account.authed(store, h);
    }

    private void route(String path, BackendServer.Handler h) {
        server.route("*", "gkl/" + path, h);
    }

    void register() {
        route("knowType/list", req -> ok(store.list("learnCourses")));
        route("question/getTotalNum", req -> {
            JsonObject u = store.userByToken(req.get("token"));
            List<JsonObject> all = questions(req);
            int answered = 0, wrong = 0;
            for (JsonObject q : all) {
                JsonObject a = u == null ? null : answers(u).get(str(q, "id"));
                if (a != null) answered++;
                if (a != null && !a.get("right").getAsBoolean()) wrong++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total_num", all.size());
            m.put("total_consumer_num", all.size() - answered);
            m.put("error_count", wrong);
            return ok(m);
        });
        route("question/answerNum", authed((req, u) -> {
            int right = 0, wrong = 0, total = 0;
            for (JsonObject q : questions(req)) {
                total++;
                JsonObject a = answers(u).get(str(q, "id"));
                if (a != null && a.get("right").getAsBoolean()) right++;
                else if (a != null) wrong++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("RIGHT_NUM", right);
            m.put("ERROR_NUM", wrong);
            m.put("NOT_ANSWER_NUM", total - right - wrong);
            return ok(m);
        }));
        // sequence: next of question_id, or without it the question after the last answered one
        route("question/sequence", authed((req, u) -> {
            List<JsonObject> all = questions(req);
            String id = req.get("question_id");
            if (id.isEmpty() && lastSeq.containsKey(phone(u))) {
                JsonObject after = step(all, lastSeq.get(phone(u)), 1);
                return ok(after != null ? view(after, u, true) : view(step(all, lastSeq.get(phone(u)), 0), u, true));
            }
            JsonObject q = step(all, id, 1);
            return ok(q == null ? null : view(q, u, true));
        }));
        route("question/sequencePrevious", authed((req, u) -> {
            JsonObject q = step(questions(req), req.get("question_id"), -1);
            return ok(q == null ? null : view(q, u, true));
        }));
        route("question/getInfo", authed((req, u) -> {
            List<JsonObject> all = questions(req);
            int i = indexOf(all, req.get("question_id"));
            return i < 0 ? fail("题目不存在") : ok(view(all.get(i), u, true));
        }));
        route("question/list", authed((req, u) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject q : questions(req)) all.add(view(q, u, true));
            return ok(card(all, req));
        }));
        route("question/notAnswerList", authed((req, u) -> ok(card(unanswered(req, u), req))));
        route("question/notAnswerNext", authed((req, u) -> ok(step(unanswered(req, u), req.get("question_id"), 1))));
        route("question/notAnswerPrevious", authed((req, u) -> ok(step(unanswered(req, u), req.get("question_id"), -1))));
        route("question/endQuestion", authed((req, u) -> {
            for (JsonObject q : questions(req)) answers(u).remove(str(q, "id"));
            lastSeq.remove(phone(u));
            return ok(null);
        }));
        // type_id 1: sequence practice (stored, a wrong answer joins the error list); 3: error practice
        route("question/submit", authed((req, u) -> {
            List<JsonObject> all = questions(req);
            int i = indexOf(all, req.get("question_id"));
            if (i < 0) return fail("题目不存在");
            JsonObject q = all.get(i);
            String ids = req.get("answer_ids");
            if (ids.isEmpty() && req.get("answer_content").isEmpty()) return fail("请选择答案");
            boolean ok = right(q, ids);
            if (!"3".equals(req.get("type_id"))) {
                JsonObject a = new JsonObject();
                a.addProperty("answerIds", ids);
                a.addProperty("answerContent", req.get("answer_content"));
                a.addProperty("right", ok);
                answers(u).put(str(q, "id"), a);
                lastSeq.put(phone(u), str(q, "id"));
                if (!ok) store.mark(phone(u), "learnError", str(q, "id"), true);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("question", view(q, u, true));
            m.put("is_right", ok ? 1 : 0);
            return ok(m);
        }));
        route("error/question/list", authed((req, u) -> ok(card(errors(req, u), req))));
        route("error/question/next", authed((req, u) -> ok(step(errors(req, u), req.get("question_id"), 1))));
        route("error/question/previous", authed((req, u) -> ok(step(errors(req, u), req.get("question_id"), -1))));
        route("error/question/del", authed((req, u) ->
                store.mark(phone(u), "learnError", req.get("question_id"), false) ? ok("已移除", null) : fail("错题不存在")));
        tests();
    }

    // ---- unit tests ----

    private JsonObject record(String id, JsonObject u) {
        for (JsonObject r : records) if (str(r, "id").equals(id) && str(r, "phone").equals(phone(u))) return r;
        return null;
    }

    /** The user's latest record of a test, or null. */
    private JsonObject latest(String testId, JsonObject u) {
        JsonObject last = null;
        for (JsonObject r : records) if (str(r, "testId").equals(testId) && str(r, "phone").equals(phone(u))) last = r;
        return last;
    }

    /** A record entry as UnitTestQues: the question keeps its keys only once answered. */
    private static JsonObject entry(JsonObject d) {
        JsonObject o = d.deepCopy();
        if (o.get("isUse").getAsInt() == 0) {
            for (JsonElement e : o.getAsJsonObject("question").getAsJsonArray("answersList")) e.getAsJsonObject().remove("rightFlg");
        }
        return o;
    }

    private static JsonObject shown(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonArray list = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("detailList")) list.add(entry(e.getAsJsonObject()));
        o.add("detailList", list);
        return o;
    }

    private static List<JsonObject> details(JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.getAsJsonArray("detailList")) out.add(e.getAsJsonObject());
        return out;
    }

    private void tests() {
        route("test/question/list", authed((req, u) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.list("learnTests")) {
                if (!str(t, "courseId").equals(req.get("course_id"))) continue;
                JsonObject r = latest(str(t, "id"), u);
                if (r != null) t.add("testRecord", shown(r));
                out.add(t);
            }
            return ok(card(out, req));
        }));
        // the user's test in progress, or a new record with the test's questions
        route("test/record/info", authed((req, u) -> {
            JsonObject t = store.find("learnTests", "id", req.get("test_id"));
            if (t == null) return fail("测试不存在");
            JsonObject r = latest(str(t, "id"), u);
            if (r == null || r.get("status").getAsInt() != 0) {
                r = new JsonObject();
                r.addProperty("id", store.nextId());
                r.addProperty("testId", str(t, "id"));
                r.addProperty("phone", phone(u));
                r.addProperty("status", 0);
                r.addProperty("score", 0);
                r.addProperty("totalTime", t.get("totalTime").getAsLong());
                r.addProperty("useTime", 0);
                JsonArray list = new JsonArray();
                for (JsonElement qid : t.getAsJsonArray("questionIds")) {
                    JsonObject d = new JsonObject();
                    d.addProperty("id", store.nextId());
                    d.addProperty("sortNum", list.size());
                    d.addProperty("isUse", 0);
                    d.addProperty("rightFlg", 0);
                    d.addProperty("answerIds", "");
                    d.add("question", store.find("learnQuestions", "id", qid.getAsString()));
                    list.add(d);
                }
                r.add("detailList", list);
                records.add(r);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("detail", shown(r));
            return ok(m);
        }));
        // next/previous of entry id; with the test id instead, the first unanswered entry
        for (int dir : new int[]{1, -1}) {
            route(dir > 0 ? "test/record/next" : "test/record/previous", authed((req, u) -> {
                JsonObject r = record(req.get("record_id"), u);
                if (r == null) return fail("考试记录不存在");
                List<JsonObject> list = details(r);
                int i = indexOf(list, req.get("id"));
                if (i < 0) {
                    for (JsonObject d : list) if (d.get("isUse").getAsInt() == 0) return ok(entry(d));
                    return ok(list.isEmpty() ? null : entry(list.get(0)));
                }
                i += dir;
                return ok(i < 0 || i >= list.size() ? null : entry(list.get(i)));
            }));
        }
        route("test/record/getInfo", authed((req, u) -> {
            JsonObject r = record(req.get("record_id"), u);
            int i = r == null ? -1 : indexOf(details(r), req.get("id"));
            return i < 0 ? fail("题目不存在") : ok(entry(details(r).get(i)));
        }));
        route("test/record/getById", authed((req, u) -> {
            JsonObject r = record(req.get("id"), u);
            return r == null ? fail("考试记录不存在") : ok(shown(r));
        }));
        route("test/record/submit", authed((req, u) -> {
            JsonObject r = record(req.get("record_id"), u);
            if (r == null) return fail("考试记录不存在");
            if (r.get("status").getAsInt() != 0) return fail("本次测试已结束");
            String ids = req.get("answer_ids");
            if (ids.isEmpty() && req.get("answer_content").isEmpty()) return fail("请选择答案");
            for (JsonObject d : details(r)) {
                JsonObject q = d.getAsJsonObject("question");
                if (!str(q, "id").equals(req.get("question_id"))) continue;
                boolean ok = right(q, ids);
                d.addProperty("isUse", 1);
                d.addProperty("answerIds", ids);
                d.addProperty("rightFlg", ok ? 1 : 0);
                if (!ok) store.mark(phone(u), "learnError", str(q, "id"), true);
                int score = 0;
                for (JsonObject e : details(r)) {
                    if (e.get("rightFlg").getAsInt() == 1) score += e.getAsJsonObject("question").get("score").getAsInt();
                }
                r.addProperty("score", score);
                r.addProperty("useTime", Math.min(r.get("totalTime").getAsLong(), Math.max(0, req.num("time", 0))));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("is_right", ok ? 1 : 0);
                m.put("detail", entry(d));
                return ok(m);
            }
            return fail("题目不存在");
        }));
        // status 1 handed in, 2 given up
        route("test/record/update", authed((req, u) -> {
            JsonObject r = record(req.get("id"), u);
            if (r == null) return fail("考试记录不存在");
            int status = req.num("status", -1);
            if (status != 1 && status != 2) return fail("状态不正确");
            r.addProperty("status", status);
            return ok(null);
        }));
    }
}
