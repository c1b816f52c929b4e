// Stand-in for the app's REST backend: an HTTP server on this machine (okhttp3 MockWebServer with a Dispatcher) that
// serves every endpoint of the app's Retrofit interfaces (kr/co/jaltabex/zenlevik/data/remote/api) on the data it keeps
// in memory (Store) and computes its statistics and reports from it (Reports). The app reaches it through
// src/main/res/values/backend.xml (baseLiveUrl = http://127.0.0.1:18080/). Start: see README.md, "Backend stand-in".
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers each request in dispatch(): fixed HTML and file paths are served first. For the rest, a
 * leading /vN.N/ is stripped and the path matched against the routes in registration order, each
 * {name} in a route's path becoming a one-segment regex group. A matching path with the wrong
 * method gives 405; no match gives 404. The handler gets a Req with the decoded path variables,
 * the JSON body and the uid from X-Access-Token, and runs while holding the Store's lock; a null
 * result becomes an empty 200, anything else JSON. A Fail becomes a JSON error with its status;
 * any other RuntimeException gives a 400.
 */
public final class BackendServer extends okhttp3.mockwebserver.Dispatcher {
    /** The port that src/main/res/values/backend.xml names. */
    public static final int PORT = 18080;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** MockWebServer logs every request at INFO; warnings and errors are enough here. */
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    static { LOG.setLevel(java.util.logging.Level.WARNING); }

    final Store store = new Store();
    final Reports reports = new Reports(store);
    final Catalog catalog = new Catalog();
    final Community community = new Community(store);
    private final List<Route> routes = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();

    public BackendServer() {
        server.setDispatcher(this);
        routes();
    }

    public Store store() { return store; }

    /** The report type that user [uid] posted for note [noteId], or null: a test reads a report back. */
    public String noteReport(long noteId, String uid) {
        Community.Note n = community.notes.get(noteId);
        return n == null ? null : n.reports.get(uid);
    }

    public BackendServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getPort() + "/"; }

    public void stop() throws IOException { server.shutdown(); }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Backend stand-in listening on " + backend.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------------------------------

    /** One request as the handlers see it: path variables, query, JSON body and the caller's uid (null: no token). */
    static final class Req {
        final String method;
        final Map<String, String> vars = new LinkedHashMap<>();
        final HttpUrl url;
        final JsonObject body;
        final String uid;
        final String name;
        final String base;

        Req(String method, HttpUrl url, JsonObject body, String uid, String name, String base) {
            this.method = method; this.url = url; this.body = body; this.uid = uid; this.name = name; this.base = base;
        }

        String var(String k) { return vars.get(k); }
        long id(String k) {
            try { return Long.parseLong(vars.get(k)); } catch (NumberFormatException e) { throw new Fail(404, "no such id"); }
        }
        String q(String k) { return url.queryParameter(k); }
        String q(String k, String def) { String v = url.queryParameter(k); return v == null ? def : v; }
        int qi(String k, int def) {
            String v = url.queryParameter(k);
            try { return v == null ? def : Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(400, k); }
        }
        Long ql(String k) {
            String v = url.queryParameter(k);
            try { return v == null || v.isEmpty() ? null : Long.parseLong(v); } catch (NumberFormatException e) { throw new Fail(400, k); }
        }
        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String v : url.queryParameterValues(k)) if (v != null) for (String p : v.split(",")) if (!p.isEmpty()) out.add(p);
            return out;
        }
        String required(String k) { String v = q(k); if (v == null) throw new Fail(400, "missing " + k); return v; }
        /** The signed-in caller, or 401. */
        Store.User user(Store s) {
            if (uid == null) throw new Fail(401, "no access token");
            return s.user(uid, name);
        }
        /** The signed-in caller, or for reads open to guests (no token) a passer-by the server does not keep. */
        Store.User viewer(Store s) { return uid == null ? new Store.User("") : s.user(uid, name); }
        /** The signed-in caller, who must be the user the path names. */
        Store.User owner(Store s, String pathUid) {
            Store.User u = user(s);
            if (!u.uid.equals(pathUid)) throw new Fail(403, "path user is not the caller");
            return u;
        }
        JsonObject body() { if (body == null) throw new Fail(400, "body required"); return body; }
    }

    /** Ends a request with the given HTTP status. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
    }

    private record Route(String method, Pattern pattern, List<String> names, Function<Req, Object> handler) {}

    private void on(String method, String path, Function<Req, Object> handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    /** Every endpoint of the app's Retrofit interfaces, paths as AuthInterceptor sends them (less "/v1.0", "/v2.0"). */
    private void routes() {
        Store s = store;
        // AuthApi, UserInfoApi, UserValidationApi, NicknameCheckApi
        on("POST", "auth/withdraw", r -> { s.withdraw(r.user(s).uid); return null; });
        on("GET", "me", r -> s.userJson(r.user(s)));
        on("GET", "validate/user", r -> s.validation(r.required("uid")));
        on("POST", "user/check-nickname", r -> s.checkNickname(r.uid, str(r.body(), "nickname")));
        // PaymentApi
        on("GET", "payment/products", r -> catalog.products(r.q("page", ""), r.q("platform", "android")));
        on("POST", "payment/refresh", r -> { s.recordTransactions(r.user(s), r.body()); return null; });
        // BannerApi, YoutubeApi, ProApi and the files they name
        on("GET", "banners/{name}/items", r -> catalog.banners(r.var("name"), r.q("countryCode", ""), r.q("platform", "android"),
                Boolean.parseBoolean(r.q("enable", "true")), r.qi("size", 20), r.q("cursor"), r.base));
        on("GET", "search/contents/youtube", r -> catalog.youtube(r.q("keyProblem"), r.qi("size", 5), r.q("countryCode", "KOR"), r.base));
        on("GET", "contents/golfer/pros", r -> catalog.proList(r.base));
        on("GET", "contents/golfer/pros/{id}", r -> catalog.proDetail(r.id("id"), r.base));
        on("GET", "contents/golfer/pros/{id}/pro-data", r -> catalog.proData(r.id("id"), r.base));
        // SwingAnalysisApi, CalnoRoApi
        on("POST", "users/{uid}/analyses", r -> { s.registerAnalysis(r.owner(s, r.var("uid")), r.body()); return null; });
        on("PUT", "users/{uid}/analyses/{analysisId}", r -> { s.updateAnalysis(r.owner(s, r.var("uid")), r.var("analysisId"), r.body()); return null; });
        on("DELETE", "users/{uid}/analyses", r -> { s.deleteAnalyses(r.owner(s, r.var("uid")), r.qs("analysisIds"), r.q("analyzed")); return null; });
        on("POST", "swing/histories/{swingId}/ai-report/shared", r -> s.share(r.user(s), r.var("swingId"), r.base));
        // SwingStatApi, ReportProblemTrendApi, CoachApi
        on("GET", "stat/perfect-incidence/month", r -> reports.perfectIncidence(r.user(s)));
        on("GET", "users/{uid}/stat/swing-problem-incidence", r -> reports.problemIncidence(r.owner(s, r.var("uid")),
                r.required("date"), r.required("timeZone"), r.qi("recent", 5)));
        on("GET", "users/{uid}/stat/swing", r -> reports.swingStat(r.owner(s, r.var("uid")), r.q("featureType", "ANALYSIS"), r.required("timeZone")));
        on("GET", "users/{uid}/stat/problem-trend", r -> reports.problemTrend(r.owner(s, r.var("uid")), r.qi("problemId", -1),
                r.required("swingId"), r.required("club"), r.q("features", "ANALYSIS"), r.qi("size", 10)));
        on("GET", "users/{uid}/ai-coach", r -> reports.coach(r.owner(s, r.var("uid")), r.required("date"), r.required("timeZone"),
                r.q("lastStat", "INCLUDE")));
        // DailyReportApi, MonthlyReportApi
        on("GET", "report/dailies/latest", r -> reports.latestDaily(r.user(s), r.required("timeZone")));
        on("GET", "report/dailies/{date}", r -> reports.daily(r.user(s), r.var("date"), r.required("timeZone")));
        on("GET", "report/dailies", r -> reports.dailyList(r.user(s), r.required("startDate"), r.required("endDate"), r.required("timeZone")));
        on("GET", "report/monthlies", r -> reports.monthlyList(r.user(s)));
        // PracticeApi (posture), PracticeIxraToApi (rhythm and tempo)
        on("GET", "users/{uid}/focus-drills/posture/statistics", r -> s.postureStat(r.owner(s, r.var("uid"))));
        on("GET", "users/{uid}/focus-drills/posture/practices", r -> s.postureList(r.owner(s, r.var("uid")), r.q("cursor", ""), r.qi("size", 20)));
        on("POST", "users/{uid}/focus-drills/rhythm-tempo/practices", r -> s.registerPractice(r.owner(s, r.var("uid")), r.body()));
        on("GET", "users/{uid}/focus-drills/rhythm-tempo/practices", r -> s.practiceList(r.owner(s, r.var("uid")), r.q("cursor"), r.qi("size", 20)));
        on("GET", "users/{uid}/focus-drills/rhythm-tempo/statistics", r -> s.practiceStatistics(r.owner(s, r.var("uid"))));
        on("GET", "users/{uid}/focus-drills/rhythm-tempo/practices/{pid}", r -> s.practice(r.owner(s, r.var("uid")), r.var("pid")));
        on("PUT", "users/{uid}/focus-drills/rhythm-tempo/practices/{pid}", r -> s.updatePractice(r.owner(s, r.var("uid")), r.var("pid"), r.body()));
        on("GET", "users/{uid}/focus-drills/rhythm-tempo/practices/{pid}/swings", r -> s.practiceSwings(r.owner(s, r.var("uid")), r.var("pid")));
        on("POST", "users/{uid}/focus-drills/rhythm-tempo/practices/{pid}/swings", r -> {
            s.addPracticeSwing(r.owner(s, r.var("uid")), r.var("pid"), r.body()); return null; });
        // CommunityApi
        Community c = community;
        on("GET", "community/popular", r -> c.popular(r.viewer(s), r.qi("size", 20), r.ql("cursorId"), r.q("cursorDirection", "NEXT")));
        on("GET", "community/threads", r -> c.threads(Boolean.parseBoolean(r.q("own", "false")) ? r.user(s) : r.viewer(s), r.ql("cursorId"), Boolean.parseBoolean(r.q("own", "false"))));
        on("GET", "users/{uid}/thread/notes", r -> c.userNotes(r.viewer(s), r.var("uid"), r.qs("categories"), r.qs("visibility"),
                r.q("swingId"), r.ql("cursorId")));
        on("POST", "users/{uid}/thread/notes", r -> c.registerNote(r.owner(s, r.var("uid")), r.body()));
        on("PATCH", "users/{uid}/thread/notes/{nid}", r -> c.modifyNote(r.owner(s, r.var("uid")), r.id("nid"), r.body()));
        on("DELETE", "users/{uid}/thread/notes/{nid}", r -> { c.deleteNote(r.owner(s, r.var("uid")), r.id("nid")); return null; });
        on("GET", "thread/note/bookmarks", r -> c.bookmarks(r.user(s), r.ql("cursorId"), r.qs("visibility")));
        on("GET", "thread/notes/{nid}", r -> c.note(r.viewer(s), r.id("nid")));
        on("POST", "thread/notes/{nid}/bookmark", r -> { c.bookmark(r.user(s), r.id("nid"), r.body()); return null; });
        on("POST", "thread/notes/{nid}/react", r -> { c.react(r.user(s), r.id("nid"), null, r.body()); return null; });
        on("POST", "thread/notes/{nid}/report", r -> { c.report(r.user(s), r.id("nid"), null, r.body()); return null; });
        on("GET", "thread/notes/{nid}/comments", r -> c.comments(r.viewer(s), r.id("nid"), r.qi("size", 20), r.ql("cursorId"),
                r.q("cursorDirection", "NEXT"), Boolean.parseBoolean(r.q("includeReplies", "true")), r.qs("contentIds")));
        on("POST", "thread/notes/{nid}/comments", r -> c.registerComment(r.user(s), r.id("nid"), null, r.body()));
        on("GET", "thread/notes/{nid}/comments/{cid}", r -> c.comment(r.viewer(s), r.id("nid"), r.id("cid"), null));
        on("PATCH", "thread/notes/{nid}/comments/{cid}", r -> c.modifyComment(r.user(s), r.id("nid"), r.id("cid"), null, r.body()));
        on("DELETE", "thread/notes/{nid}/comments/{cid}", r -> { c.deleteComment(r.user(s), r.id("nid"), r.id("cid"), null); return null; });
        on("POST", "thread/notes/{nid}/comments/{cid}/react", r -> { c.react(r.user(s), r.id("nid"), c.target(r.id("nid"), r.id("cid"), null), r.body()); return null; });
        on("POST", "thread/notes/{nid}/comments/{cid}/report", r -> { c.report(r.user(s), r.id("nid"), c.target(r.id("nid"), r.id("cid"), null), r.body()); return null; });
        on("POST", "thread/notes/{nid}/comments/{cid}/replies", r -> c.registerComment(r.user(s), r.id("nid"), r.id("cid"), r.body()));
        on("GET", "thread/notes/{nid}/comments/{cid}/replies/{rid}", r -> c.comment(r.viewer(s), r.id("nid"), r.id("cid"), r.id("rid")));
        on("PATCH", "thread/notes/{nid}/comments/{cid}/replies/{rid}", r -> c.modifyComment(r.user(s), r.id("nid"), r.id("cid"), r.id("rid"), r.body()));
        on("DELETE", "thread/notes/{nid}/comments/{cid}/replies/{rid}", r -> { c.deleteComment(r.user(s), r.id("nid"), r.id("cid"), r.id("rid")); return null; });
        on("POST", "thread/notes/{nid}/comments/{cid}/replies/{rid}/react", r -> {
            c.react(r.user(s), r.id("nid"), c.target(r.id("nid"), r.id("cid"), r.id("rid")), r.body()); return null; });
        on("POST", "thread/notes/{nid}/comments/{cid}/replies/{rid}/report", r -> {
            c.report(r.user(s), r.id("nid"), c.target(r.id("nid"), r.id("cid"), r.id("rid")), r.body()); return null; });
    }

    /** Number of API endpoints served (the Retrofit interfaces declare 57). */
    public int endpointCount() { return routes.size(); }

    private static final Pattern VERSION = Pattern.compile("^/v\\d+\\.\\d+/");

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // MockWebServer queues each request (with its body) for a test to take; this server's data is the Store
        try {
            server.takeRequest(0, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        HttpUrl url = request.getRequestUrl();
        String host = request.getHeader("Host");
        String base = url.scheme() + "://" + (host != null ? host : url.host() + ":" + url.port()) + "/";
        String path = url.encodedPath();
        try {
            // files the API responses name (pro swing data, pro and banner images, shared reports): no version prefix
            if (path.startsWith("/files/")) return binary(catalog.file(path.substring("/files/".length())));
            // the operators' home page that the main screen's home tab shows (app_home_url)
            if (path.equals("/home")) return html("<!doctype html><html><body><h1>Home</h1><p>" + url.queryParameter("nickname") + "</p></body></html>");
            // the app's own help pages that its web sheets open (the rhythm and tempo guides), under their names
            if (path.startsWith("/guide/")) return html("<!doctype html><html><body><h1>" + path.substring("/guide/".length()) + "</h1></body></html>");
            // the inquiry form (customer service, "contact us") of each type (inquiry/<type>), naming it, with the fields the app fills in
            if (path.startsWith("/inquiry")) {
                StringBuilder form = new StringBuilder("<!doctype html><html><body><h1>Inquiry" + path.substring("/inquiry".length()).replace("/", ": ") + "</h1><dl>");
                for (String name : url.queryParameterNames())
                    form.append("<dt>").append(name).append("</dt><dd>").append(String.valueOf(url.queryParameter(name)).replace("&", "&amp;").replace("<", "&lt;")).append("</dd>");
                return html(form.append("</dl></body></html>").toString());
            }
            if (path.startsWith("/shared/")) synchronized (store) { return html(store.sharedPage(path.substring("/shared/".length()))); }
            // the coach's report pages (res/values/coach.xml): the caller's monthly report (?month=YYYY-MM), the sample reports
            if (path.equals("/report/monthly")) {
                String[] who = caller(request.getHeader("X-Access-Token"));
                if (who[0] == null) throw new Fail(401, "no access token");
                synchronized (store) { return html(reports.monthlyPage(store.user(who[0], who[1]), url.queryParameter("month"))); }
            }
            if (path.startsWith("/report/sample/")) return html(Reports.samplePage(path.substring("/report/sample/".length())));
            // the purchase and cancel pages that the paywall and my subscription open (res/values/billing.xml)
            if (path.startsWith("/subscribe")) {
                if (caller(request.getHeader("X-Access-Token"))[0] == null) throw new Fail(401, "no access token");
                return html(path.equals("/subscribe/cancel") ? Catalog.cancelPage() : Catalog.purchasePage(request.getHeader("x-gf-purchase-details")));
            }
            Matcher v = VERSION.matcher(path);
            if (!v.find()) throw new Fail(404, "no API version in " + path);
            String rest = path.substring(v.end());
            boolean pathFound = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(rest);
                if (!m.matches()) continue;
                pathFound = true;
                if (!route.method.equals(request.getMethod())) continue;
                String[] who = caller(request.getHeader("X-Access-Token"));
                Req req = new Req(request.getMethod(), url, body(request), who[0], who[1], base);
                for (int i = 0; i < route.names.size(); i++) req.vars.put(route.names.get(i), decode(m.group(i + 1)));
                Object out;
                synchronized (store) { out = route.handler.apply(req); }
                return out == null ? new MockResponse().setResponseCode(200) : json(200, out);
            }
            throw new Fail(pathFound ? 405 : 404, "no route " + request.getMethod() + " " + rest);
        } catch (Fail f) {
            JsonObject err = new JsonObject();
            err.addProperty("status", f.code);
            err.addProperty("message", f.getMessage());
            return json(f.code, err);
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("status", 400);
            err.addProperty("message", String.valueOf(e));
            return json(400, err);
        }
    }

    private static String decode(String s) { return HttpUrl.parse("http://x/" + s).pathSegments().get(0); }

    private static JsonObject body(RecordedRequest request) {
        byte[] bytes = request.getBody().readByteArray();
        if (bytes.length == 0) return null;
        try {
            if ("gzip".equalsIgnoreCase(request.getHeader("Content-Encoding"))) {
                try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) { bytes = in.readAllBytes(); }
            }
            JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new Fail(400, "body is not a JSON object");
            return e.getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            if (e instanceof Fail f) throw f;
            throw new Fail(400, "unreadable body: " + e.getMessage());
        }
    }

    /**
     * The caller from AuthInterceptor's "X-Access-Token: Bearer <Firebase ID token>": the uid is the token's
     * "user_id" (or "sub") claim and the name its "name" claim; a token that is no JWT is taken as the uid itself.
     */
    static String[] caller(String header) {
        if (header == null || !header.startsWith("Bearer ")) return new String[] {null, null};
        String token = header.substring("Bearer ".length()).trim();
        if (token.isEmpty()) return new String[] {null, null};
        String[] parts = token.split("\\.", -1);
        if (parts.length == 3) { // header.payload.signature; the signature may be empty (an unsigned token)
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                String uid = claims.has("user_id") ? claims.get("user_id").getAsString()
                        : claims.has("sub") ? claims.get("sub").getAsString() : null;
                if (uid != null) return new String[] {uid, claims.has("name") ? claims.get("name").getAsString() : null};
            } catch (RuntimeException ignored) {
                // not a JWT: fall through
            }
        }
        return new String[] {token, null};
    }

    private static MockResponse json(int code, Object body) {
        String text = body instanceof JsonElement e ? GSON.toJson(e) : GSON.toJson(body);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    private static MockResponse binary(Catalog.FileBody f) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", f.type()).setBody(new Buffer().write(f.bytes()));
    }

    private static MockResponse html(String page) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    // ---- small JSON helpers shared by the other files ----------------------------------------------------------

    /** A JSON object from key, value pairs (String, Number, Boolean, JsonElement, Collection, null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String k, double def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String k, boolean def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    static JsonObject child(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray array(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
