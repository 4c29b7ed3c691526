// Stand-in for the app's backend, for local runs and tests: the server's in-memory state
// (accounts, tokens, SMS codes, mails, orders, invoices, messages...) and the seed data read from server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {

    /** Seconds a token stays valid (the app reads it as TokenInfo.time). */
    static final long TOKEN_SECONDS = 7 * 24 * 3600;

    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();        // phone -> account
    final Map<String, String> tokens = new HashMap<>();                 // token -> phone
    final Map<String, Long> tokenExpiry = new HashMap<>();              // token -> millis
    final Map<String, String> smsCodes = new HashMap<>();               // phone -> last code
    final List<String> mails = new ArrayList<>();                       // "address: text" of the mails sent
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> invoices = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> liveMessages = new ArrayList<>();            // users' messages in live rooms (staff answer them)
    final Map<String, JsonObject> vipMembers = new HashMap<>();         // phone -> paid membership (only test code marks one paid)
    final Map<String, JsonObject> logoffs = new HashMap<>();            // phone -> last application
    final Map<String, String> invites = new HashMap<>();                // invited phone -> inviter's phone
    final Map<String, Set<String>> marks = new HashMap<>();             // "phone kind" -> ids (collections, sign-ins...)
    final List<JsonObject> sales = new ArrayList<>();                   // mall listings put up by users (Mall)
    final Map<String, Integer> views = new HashMap<>();                 // "trademarks|patents id" -> mall detail views
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store() {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("server/seed.json");
        if (in == null) throw new IllegalStateException("resource server/seed.json not on the class path");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    int nextId() {
        return ++nextId;
    }

    /** A copy of a seed list (e.g. "trademarks"), so filtering never touches the seed. */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray arr = seed.getAsJsonArray(name);
        if (arr != null) for (JsonElement e : arr) out.add(counted(name, e.getAsJsonObject().deepCopy()));
        return out;
    }

    /** A trademark or patent with its mall view count (pviews). */
    private JsonObject counted(String list, JsonObject o) {
        if (list.equals("trademarks") || list.equals("patents")) o.addProperty("pviews", views.getOrDefault(list + " " + str(o, "id"), 0));
        return o;
    }

    JsonObject find(String list, String key, String value) {
        for (JsonObject o : list(list)) if (value.equals(str(o, key))) return o;
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- accounts ----

    JsonObject createUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(nextId()));
        u.addProperty("consumername", phone);
        u.addProperty("cellphone", phone);
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("inviteCode", Integer.toString(nextId() * 7919, 36).toUpperCase());
        u.addProperty("createAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        users.put(phone, u);
        return u;
    }

    /** The account behind a token, or null when the token is unknown or expired. */
    JsonObject userByToken(String token) {
        String phone = tokens.get(token);
        Long until = tokenExpiry.get(token);
        if (phone == null || until == null) return null;
        if (until < System.currentTimeMillis()) {
            tokens.remove(token);
            tokenExpiry.remove(token);
            return null;
        }
        return users.get(phone);
    }

    String issueToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        return token;
    }

    /** No SMS can be sent: the code goes to the server's log, where the person trying the app reads it. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    /** No mail can be sent either: it is kept and printed to the server's log. */
    void sendMail(String to, String text) {
        mails.add(to + ": " + text);
        System.out.println("[backend] Mail to " + to + ": " + text);
    }

    /** True when the code is the last one sent to the phone; a code is used once. */
    boolean useSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** Adds (on) or removes (off) an id in a per-user set; returns whether it changed. */
    boolean mark(String phone, String kind, String id, boolean on) {
        Set<String> set = marks.computeIfAbsent(phone + " " + kind, k -> new LinkedHashSet<>());
        return on ? set.add(id) : set.remove(id);
    }

    Set<String> marks(String phone, String kind) {
        return marks.computeIfAbsent(phone + " " + kind, k -> new LinkedHashSet<>());
    }

    /** A seed list (trademarks, patents) with the users' approved mall listings (saleStatus 2) added, less what was sold. */
    List<JsonObject> forSale(String list) {
        List<JsonObject> out = list(list);
        for (JsonObject s : sales) {
            if (str(s, "list").equals(list) && "2".equals(str(s, "saleStatus"))) out.add(counted(list, s.deepCopy()));
        }
        for (JsonObject d : deals(list)) out.removeIf(o -> str(o, "id").equals(str(d, "id")));
        return out;
    }

    /** Sold trademarks or patents, newest first: the seed's past deals and the items of paid mall purchases. */
    List<JsonObject> deals(String list) {
        List<JsonObject> out = list(list.substring(0, list.length() - 1) + "Deals");
        for (JsonObject o : orders) {
            if (str(o, "mallList").equals(list) && "1".equals(str(o, "payStatus"))) out.add(o.getAsJsonObject("mallItem").deepCopy());
        }
        out.sort(java.util.Comparator.comparing((JsonObject d) -> str(d, "dealDate")).reversed());
        return out;
    }

    // ---- orders ----

    JsonObject order(String id) {
        for (JsonObject o : orders) if (id.equals(str(o, "orderid")) || id.equals(str(o, "orderCode"))) return o;
        return null;
    }
}
