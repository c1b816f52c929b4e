// Stand-in for the app's REST backend: the data the server keeps (users, swing analyses, rhythm/tempo and posture
// practices, shared reports) in memory, and the endpoints that read and write it directly (the community: Community).
package backend;

import static backend.BackendServer.array;
import static backend.BackendServer.bool;
import static backend.BackendServer.child;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import backend.BackendServer.Fail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** A user the server has seen through an access token. */
    public static final class User {
        final String uid;
        final String uuid = UUID.randomUUID().toString();
        final String join = now();
        String nickname = "";
        JsonObject subscription;
        final List<String> transactionIds = new ArrayList<>();
        /** Swing analyses by analysis id, in upload order. */
        final Map<String, JsonObject> analyses = new LinkedHashMap<>();
        /** Rhythm/tempo practices by id, in creation order. */
        final Map<String, Practice> practices = new LinkedHashMap<>();

        User(String uid) { this.uid = uid; }
    }

    static final class Practice {
        final JsonObject request;
        String status = "START";
        String endDateTime;
        final List<JsonObject> swings = new ArrayList<>();

        Practice(JsonObject request) { this.request = request; }
        String id() { return str(request, "id"); }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> shared = new HashMap<>();

    /** Times as the service writes them: to the second with their offset, also when the seconds are 0. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    static String now() { return TIME.format(OffsetDateTime.now(ZoneOffset.UTC)); }

    /**
     * The user for a uid, created on first sight. While it has no nickname, a token's name claim becomes it, or else
     * the nickname that the app's sign-up saved in the user's document of the Firebase project (users/{uid}), which
     * the server reads as a real one reads its project's Firestore: here the Firestore stand-in in this process.
     */
    User user(String uid, String name) {
        User u = users.computeIfAbsent(uid, User::new);
        if (u.nickname.isEmpty()) {
            String nickname = name != null ? name : signedUpNickname(uid);
            if (nickname != null) u.nickname = nickname;
        }
        return u;
    }

    /** The nickname in the project's users/{uid} document; null without one (or without the project's Firestore here). */
    static String signedUpNickname(String uid) {
        try {
            return com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("users").document(uid).get()
                    .getResult().getString("nickname");
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }

    // ---- users ---------------------------------------------------------------------------------------------------

    JsonObject userJson(User u) {
        String hand = "";
        for (JsonObject a : u.analyses.values()) {
            String h = str(child(child(a, "analysis"), "factor"), "hand");
            if (h != null) hand = h;
        }
        return obj("uid", u.uid, "uuid", u.uuid, "nickname", u.nickname, "hand", hand, "sex", "", "language", "",
                "golfInfo", obj("avg7IronDist", 0, "avgDriverDist", 0, "avgStroke", "", "distanceUnit", "", "expYears", ""),
                "join", u.join, "subscribe", u.subscription == null ? null : obj("adv_v1", u.subscription));
    }

    JsonObject validation(String uid) {
        User u = user(uid, null);
        return !u.nickname.isEmpty() ? obj("status", "OK", "message", null)
                : obj("status", "USER_DATA_EMPTY", "message", "no user data for " + uid);
    }

    JsonObject checkNickname(String callerUid, String nickname) {
        if (nickname == null) throw new Fail(400, "nickname required");
        boolean taken = users.values().stream().anyMatch(u -> !u.uid.equals(callerUid) && u.nickname.equalsIgnoreCase(nickname.trim()));
        return obj("nickname", nickname, "available", !nickname.isBlank() && !taken);
    }

    /**
     * Restore: the transaction ids are kept, but nothing is activated, since there is no store here to verify a
     * purchase with. Only a test's own call to {@link #setSubscription} makes a user subscribed.
     */
    void recordTransactions(User u, JsonObject body) {
        for (JsonElement e : array(body, "transactionIds")) u.transactionIds.add(e.getAsString());
    }

    /** For tests only: the subscription that "me" reports: a month's (true), or the one held ended now (false; null: none). */
    public void setSubscription(String uid, boolean active) {
        User u = user(uid, null);
        u.subscription = active ? obj("gfProductId", "adv_v1", "isActive", true, "status", "ACTIVE",
                "startTime", now(), "expiryTime", TIME.format(OffsetDateTime.now(ZoneOffset.UTC).plusMonths(1)))
                : u.subscription == null ? null : obj("gfProductId", "adv_v1", "isActive", false, "status", "EXPIRED",
                "startTime", str(u.subscription, "startTime"), "expiryTime", now());
    }

    boolean subscribed(User u) { return u.subscription != null && bool(u.subscription, "isActive", false); }

    void withdraw(String uid) {
        users.remove(uid);
        shared.values().removeIf(v -> v[0].equals(uid));
    }

    // ---- swing analyses ------------------------------------------------------------------------------------------

    void registerAnalysis(User u, JsonObject body) {
        String id = str(child(body, "analysis"), "id");
        if (id == null || child(body, "swing") == null) throw new Fail(400, "analysis.id and swing required");
        u.analyses.put(id, body.deepCopy());
    }

    JsonObject analysis(User u, String id) {
        JsonObject a = u.analyses.get(id);
        if (a == null) throw new Fail(404, "no analysis " + id);
        return a;
    }

    /** For tests only: the analysis part of [id] as the app last registered or updated it. */
    public JsonObject analysis(String uid, String id) { return child(analysis(user(uid, null), id), "analysis"); }

    void updateAnalysis(User u, String id, JsonObject body) {
        JsonObject analysis = child(analysis(u, id), "analysis");
        for (String k : new String[] {"analyzed", "favorited"}) if (body.has(k) && !body.get(k).isJsonNull()) analysis.add(k, body.get(k));
    }

    /** Deletes the given analyses; with analyzed given, only those whose analyzed flag equals it. */
    void deleteAnalyses(User u, List<String> ids, String analyzed) {
        for (String id : ids) analysis(u, id);
        for (String id : ids) {
            if (analyzed == null || bool(child(u.analyses.get(id), "analysis"), "analyzed", false) == Boolean.parseBoolean(analyzed)) {
                u.analyses.remove(id);
            }
        }
    }

    /** The caller's swing by swing id (or analysis id). */
    JsonObject swing(User u, String swingId) {
        for (JsonObject a : u.analyses.values()) {
            if (swingId.equals(str(child(a, "swing"), "id")) || swingId.equals(str(child(a, "analysis"), "id"))) return a;
        }
        throw new Fail(404, "no swing " + swingId);
    }

    JsonObject share(User u, String swingId, String base) {
        swing(u, swingId);
        String token = UUID.randomUUID().toString().replace("-", "");
        shared.put(token, new String[] {u.uid, swingId});
        return obj("url", base + "shared/" + token);
    }

    /** The shared AI report page a share link opens: the swing's date, score and problems. */
    String sharedPage(String token) {
        String[] who = shared.get(token);
        if (who == null || !users.containsKey(who[0])) throw new Fail(404, "no shared report");
        JsonObject swing = child(swing(users.get(who[0]), who[1]), "swing");
        StringBuilder problems = new StringBuilder();
        for (JsonElement p : array(swing, "problems")) {
            JsonObject o = p.getAsJsonObject();
            problems.append("<li>problem ").append(str(o, "problemId")).append(": severity ").append(str(o, "severity")).append("</li>");
        }
        return "<!doctype html><html><body><h1>AI swing report</h1><p>" + str(swing, "time") + "</p><p>Score "
                + str(swing, "score") + "</p><ul>" + problems + "</ul></body></html>";
    }

    // ---- rhythm/tempo practices ----------------------------------------------------------------------------------

    JsonObject registerPractice(User u, JsonObject body) {
        String id = str(body, "id");
        if (id == null) throw new Fail(400, "id required");
        if (u.practices.containsKey(id)) throw new Fail(409, "practice " + id + " exists");
        u.practices.put(id, new Practice(body.deepCopy()));
        return obj("id", id);
    }

    Practice practiceOf(User u, String id) {
        Practice p = u.practices.get(id);
        if (p == null) throw new Fail(404, "no practice " + id);
        return p;
    }

    void addPracticeSwing(User u, String id, JsonObject body) {
        Practice p = practiceOf(u, id);
        JsonObject swing = child(body, "swing");
        if (swing == null) throw new Fail(400, "swing required");
        JsonObject s = swing.deepCopy();
        s.addProperty("index", (int) num(child(body, "practice"), "index", p.swings.size()));
        p.swings.removeIf(x -> str(x, "id").equals(str(s, "id")));
        p.swings.add(s);
        p.swings.sort(Comparator.comparingDouble(x -> num(x, "index", 0)));
    }

    JsonObject updatePractice(User u, String id, JsonObject body) {
        Practice p = practiceOf(u, id);
        String status = str(body, "status");
        if (status == null || !List.of("START", "FINISH", "CANCEL", "ERROR").contains(status)) throw new Fail(400, "status");
        p.status = status;
        p.endDateTime = str(body, "endDateTime");
        return obj("id", id);
    }

    JsonObject practiceResult(Practice p) {
        List<Double> rhythms = new ArrayList<>(), tempos = new ArrayList<>(), scores = new ArrayList<>();
        for (JsonObject s : p.swings) {
            rhythms.add(Reports.rhythm(s));
            tempos.add(Reports.tempo(s));
            scores.add(num(s, "score", 0));
        }
        double target = num(p.request, "targetRhythm", 0);
        double meanRhythm = Reports.mean(rhythms);
        double accuracy = rhythms.isEmpty() || target <= 0 ? 0
                : Math.max(0, 100 - rhythms.stream().mapToDouble(r -> Math.abs(r - target)).average().orElse(0) / target * 100);
        double consistency = rhythms.isEmpty() || meanRhythm <= 0 ? 0 : Math.max(0, 100 - Reports.stddev(rhythms) / meanRhythm * 100);
        return obj("practiceScore", Reports.mean(scores), "consistencyScore", consistency, "accuracyScore", accuracy,
                "avgRhythm", meanRhythm, "avgTempo", Reports.mean(tempos));
    }

    private JsonObject target(Practice p) {
        return obj("swingCount", (int) num(p.request, "swingCount", 0), "rhythm", num(p.request, "targetRhythm", 0));
    }

    JsonObject practice(User u, String id) {
        Practice p = practiceOf(u, id);
        JsonObject r = p.request;
        return obj("id", p.id(), "themeName", str(r, "themeName"), "userId", u.uid, "golfClub", str(r, "golfClub"), "hand", str(r, "hand"),
                "swingDirection", str(r, "swingDirection"), "cameraDirection", str(r, "cameraDirection"), "status", p.status,
                "result", practiceResult(p), "target", target(p), "startDateTime", str(r, "startDateTime"), "endDateTime", p.endDateTime);
    }

    /** Newest first; the cursor is the id of the last practice of the page before. */
    JsonObject practiceList(User u, String cursor, int size) {
        List<Practice> all = new ArrayList<>(u.practices.values());
        all.sort(Comparator.comparing((Practice p) -> String.valueOf(str(p.request, "startDateTime"))).reversed());
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            from = -1;
            for (int i = 0; i < all.size(); i++) if (all.get(i).id().equals(cursor)) from = i + 1;
            if (from < 0) throw new Fail(404, "no practice " + cursor);
        }
        List<JsonObject> content = new ArrayList<>();
        for (Practice p : all.subList(from, Math.min(all.size(), from + Math.max(size, 1)))) {
            List<JsonObject> swings = new ArrayList<>();
            for (JsonObject s : p.swings) swings.add(obj("rhythm", Reports.rhythm(s)));
            content.add(obj("id", p.id(), "startDateTime", str(p.request, "startDateTime"), "endDateTime", p.endDateTime,
                    "status", p.status, "target", target(p), "result", practiceResult(p), "swings", swings));
        }
        int end = from + content.size();
        return obj("content", content, "size", content.size(), "nextCursor", end < all.size() ? all.get(end - 1).id() : null);
    }

    JsonObject practiceStatistics(User u) {
        int finished = 0, swings = 0;
        List<Double> scores = new ArrayList<>();
        for (Practice p : u.practices.values()) {
            swings += p.swings.size();
            // the app never sends a rhythm/tempo practice's end (FINISH): one whose swings reached its goal is finished
            if (p.status.equals("FINISH") || !p.swings.isEmpty() && p.swings.size() >= num(p.request, "swingCount", 0)) {
                finished++;
                scores.add(num(practiceResult(p), "practiceScore", 0));
            }
        }
        return obj("count", u.practices.size(), "finishCount", finished, "avgScore", Reports.mean(scores), "swing", obj("count", swings));
    }

    JsonObject practiceSwings(User u, String id) {
        List<JsonObject> content = new ArrayList<>();
        for (JsonObject s : practiceOf(u, id).swings) {
            JsonObject t = child(s, "ixraTo");
            content.add(obj("id", str(s, "id"), "orderNumber", (int) num(s, "index", 0), "score", num(s, "score", 0),
                    "tempo", obj("backswing", (int) num(t, "backswing", -1), "pause", (int) num(t, "pause", -1),
                            "downswing", (int) num(t, "downswing", -1), "swing", (int) Reports.tempo(s), "rhythm", Reports.rhythm(s)),
                    "representativeProblem", (int) num(s, "representProblemId", -1)));
        }
        return obj("content", content, "size", content.size(), "nextCursor", null);
    }

    // ---- posture practices -----------------------------------------------------------------------------------------

    /**
     * Posture practices (ValriTix content: practiceId, themeName, goalSwingCount, swingCount, status, score,
     * startTime, hand). The app writes them to the project's Firestore, not through this API, so they are read as a
     * real server reads its Firestore: the user's practice documents (selfPractices/{uid}/practiceThemes/{theme}/
     * practices/{id}) in the Firestore stand-in of this process, each swing a document of its dalneDor collection.
     */
    static List<JsonObject> posturePractices(String uid) {
        List<JsonObject> out = new ArrayList<>();
        try {
            com.google.firebase.firestore.FirebaseFirestore db = com.google.firebase.firestore.FirebaseFirestore.getInstance();
            for (com.google.firebase.firestore.DocumentSnapshot d : db.collectionGroup("practices").get().getResult().getDocuments()) {
                String path = d.getReference().getPath();
                if (!path.startsWith("selfPractices/" + uid + "/practiceThemes/")) continue;
                Number goal = (Number) d.get("goalSwingCount"), score = (Number) d.get("score");
                out.add(obj("practiceId", d.getString("practiceId"), "themeName", d.getString("themeName"),
                        "goalSwingCount", goal == null ? 0 : goal.intValue(),
                        "swingCount", db.collection(path + "/dalneDor").get().getResult().getDocuments().size(),
                        "status", String.valueOf(d.getString("status")).toUpperCase(java.util.Locale.ROOT),
                        "score", score == null ? 0 : score.doubleValue(), "startTime", d.getString("startTime"), "hand", d.getString("hand")));
            }
        } catch (RuntimeException | LinkageError e) {
            // no project Firestore in this process
        }
        return out;
    }

    JsonObject postureStat(User u) {
        int normal = 0, swings = 0;
        List<Double> scores = new ArrayList<>();
        List<JsonObject> practices = posturePractices(u.uid);
        for (JsonObject p : practices) {
            if ("FINISH".equals(str(p, "status"))) normal++;
            swings += (int) num(p, "swingCount", 0);
            scores.add(num(p, "score", 0));
        }
        return obj("allPracticeCount", practices.size(), "allNormalPracticeCount", normal,
                "allAbnormalPracticeCount", practices.size() - normal, "allAvgScore", Reports.mean(scores), "allSwingCount", swings);
    }

    /**
     * Newest first; an empty cursor is the first page, else the page after the practice it names (as the app sends
     * it, "{uid}/{themeName}/{practiceId}", or the bare id); the answer's cursor the last id sent ("" at the end).
     */
    JsonObject postureList(User u, String cursor, int size) {
        List<JsonObject> all = posturePractices(u.uid);
        all.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "startTime"))).reversed());
        int from = 0;
        if (!cursor.isEmpty()) {
            from = -1;
            String last = cursor.substring(cursor.lastIndexOf('/') + 1);
            for (int i = 0; i < all.size(); i++) if (last.equals(str(all.get(i), "practiceId"))) from = i + 1;
            if (from < 0) throw new Fail(404, "no practice " + cursor);
        }
        List<JsonObject> page = all.subList(from, Math.min(all.size(), from + Math.max(size, 1)));
        boolean more = from + page.size() < all.size();
        return obj("content", page, "size", page.size(),
                "cursor", more ? str(page.get(page.size() - 1), "practiceId") : "");
    }
}
