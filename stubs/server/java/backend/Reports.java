// Stand-in for the app's REST backend: the statistics, AI-coach missions and daily/monthly reports, computed from the
// swing analyses and practices the app has posted (Store). Problem severity: 0 none, 1 not bad, 2 and up wrong.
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
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToDoubleFunction;

final class Reports {
    static final List<String> CARDS = List.of("AICOACH_DAILY_COUNT", "AICOACH_DAILY_SCORE", "AICOACH_DAILY_PROBLEM",
            "AICOACH_DAILY_IMPROVEMENT", "AICOACH_DAILY_IXRATO", "AICOACH_DAILY_SWINGSTEP", "AICOACH_DAILY_TEMPOCHART",
            "AICOACH_DAILY_SUBSCRIPTION");
    static final List<String> STEPS = List.of("ADDRESS", "TAKE_AWAY", "BACK_SWING", "TOP", "DOWN_SWING", "IMPACT", "FOLLOW_THROUGH", "FINISH");
    /** The step (index in STEPS) each posture problem is judged at, as the engine defines them: problem id, step. */
    private static final int[] PROBLEM_STEPS = {0, 5, 3, 6, 6, 7, 7, 0, 8, 1, 9, 3, 10, 3, 11, 3, 12, 3, 13, 3, 14, 3, 15, 5, 16, 5, 17, 5,
            18, 4, 22, 6, 27, 0, 29, 3, 30, 3, 50, 0, 55, 3, 56, 3, 57, 3, 58, 3, 59, 4, 60, 5, 62, 3, 63, 1, 65, 0, 66, 1, 67, 6, 68, 5,
            69, 2, 73, 0, 74, 5, 75, 5, 76, 3, 77, 3, 78, 1, 79, 0, 80, 5, 81, 5, 82, 0, 83, 4, 84, 2, 85, 2, 86, 0, 87, 4, 88, 3, 89, 3, 90, 3};

    private final Store store;

    Reports(Store store) { this.store = store; }

    /** One analysed swing: ids, time, the swing object and the analysis object as posted. */
    record Sw(String id, OffsetDateTime time, JsonObject swing, JsonObject analysis) {
        LocalDate day(ZoneId zone) { return time.atZoneSameInstant(zone).toLocalDate(); }
        double score() { return num(swing, "score", 0); }
        String at() { return str(swing, "time"); }
        /** problem id to severity */
        Map<Integer, Integer> problems() {
            Map<Integer, Integer> m = new LinkedHashMap<>();
            for (JsonElement e : array(swing, "problems")) {
                JsonObject p = e.getAsJsonObject();
                m.put((int) num(p, "problemId", -1), (int) num(p, "severity", 0));
            }
            return m;
        }
    }

    // ---- helpers -------------------------------------------------------------------------------------------------

    static double rhythm(JsonObject swing) {
        JsonObject t = child(swing, "ixraTo");
        double back = num(t, "backswing", -1), down = num(t, "downswing", -1);
        return back > 0 && down > 0 ? back / down : 0;
    }

    static double tempo(JsonObject swing) {
        JsonObject t = child(swing, "ixraTo");
        double back = num(t, "backswing", -1), pause = num(t, "pause", -1), down = num(t, "downswing", -1);
        return back >= 0 && down >= 0 ? back + Math.max(pause, 0) + down : 0;
    }

    static double mean(List<Double> xs) { return xs.stream().mapToDouble(Double::doubleValue).average().orElse(0); }

    static double stddev(List<Double> xs) {
        double m = mean(xs);
        return Math.sqrt(xs.stream().mapToDouble(x -> (x - m) * (x - m)).average().orElse(0));
    }

    static double round(double x) { return Math.round(x * 100) / 100.0; }

    static OffsetDateTime time(String s) {
        if (s == null) return OffsetDateTime.ofInstant(java.time.Instant.EPOCH, ZoneOffset.UTC);
        String t = s.trim().replace(' ', 'T');
        try {
            return ZonedDateTime.parse(t).toOffsetDateTime();
        } catch (DateTimeParseException e) {
            try {
                return OffsetDateTime.parse(t, OFFSET_NO_COLON);
            } catch (DateTimeParseException e2) {
                return LocalDateTime.parse(t).atOffset(ZoneOffset.UTC);
            }
        }
    }

    /** e.g. 2026-12-13T10:00:00.000+0900 */
    private static final DateTimeFormatter OFFSET_NO_COLON = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).appendOffset("+HHmm", "Z").toFormatter();

    static ZoneId zone(String tz) {
        try {
            return ZoneId.of(tz);
        } catch (DateTimeException e) {
            try { return ZoneId.of("GMT" + tz); } catch (DateTimeException e2) { throw new Fail(400, "timeZone " + tz); }
        }
    }

    static LocalDate date(String d) {
        try {
            return LocalDate.parse(d.length() > 10 ? d.substring(0, 10) : d);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "date " + d);
        }
    }

    /** The user's analysed swings, oldest first. */
    List<Sw> swings(Store.User u) {
        List<Sw> out = new ArrayList<>();
        for (JsonObject a : u.analyses.values()) {
            JsonObject analysis = child(a, "analysis"), swing = child(a, "swing");
            if (bool(analysis, "deleted", false)) continue;
            out.add(new Sw(str(swing, "id"), time(str(swing, "time")), swing, analysis));
        }
        out.sort(Comparator.comparing(Sw::time));
        return out;
    }

    private static TreeMap<LocalDate, List<Sw>> byDay(List<Sw> swings, ZoneId zone) {
        TreeMap<LocalDate, List<Sw>> m = new TreeMap<>();
        for (Sw s : swings) m.computeIfAbsent(s.day(zone), k -> new ArrayList<>()).add(s);
        return m;
    }

    private static TreeMap<String, List<Sw>> byMonth(List<Sw> swings) {
        TreeMap<String, List<Sw>> m = new TreeMap<>();
        for (Sw s : swings) m.computeIfAbsent(s.time.withOffsetSameInstant(ZoneOffset.UTC).toString().substring(0, 7), k -> new ArrayList<>()).add(s);
        return m;
    }

    private static double avg(List<Sw> swings, ToDoubleFunction<Sw> f, boolean positiveOnly) {
        return swings.stream().mapToDouble(f).filter(x -> !positiveOnly || x > 0).average().orElse(0);
    }

    /** Per problem: [share of swings with severity 1, share with severity 2 and up]. */
    private static Map<Integer, double[]> rates(List<Sw> swings) {
        Map<Integer, double[]> m = new LinkedHashMap<>();
        for (Sw s : swings) {
            s.problems().forEach((id, sev) -> {
                double[] r = m.computeIfAbsent(id, k -> new double[2]);
                if (sev == 1) r[0]++;
                if (sev >= 2) r[1]++;
            });
        }
        m.values().forEach(r -> { r[0] = r[0] / swings.size(); r[1] = r[1] / swings.size(); });
        m.values().removeIf(r -> r[0] + r[1] == 0);
        return m;
    }

    private static List<Map.Entry<Integer, double[]>> ranked(Map<Integer, double[]> rates) {
        List<Map.Entry<Integer, double[]>> out = new ArrayList<>(rates.entrySet());
        out.sort(Comparator.comparingDouble((Map.Entry<Integer, double[]> e) -> e.getValue()[0] + e.getValue()[1]).reversed());
        return out;
    }

    // ---- statistics ----------------------------------------------------------------------------------------------

    /** Per month: the share of swings with no problem found (severity 0 everywhere). */
    JsonObject perfectIncidence(Store.User u) {
        List<JsonObject> content = new ArrayList<>();
        byMonth(swings(u)).forEach((month, list) -> content.add(obj("date", month,
                "rate", round(list.stream().filter(s -> s.problems().values().stream().allMatch(v -> v == 0)).count() / (double) list.size()))));
        return obj("content", content, "size", content.size());
    }

    /** Over the last `recent` days with swings up to the date: per problem, the share of swings that had it, in percent. */
    JsonObject problemIncidence(Store.User u, String date, String tz, int recent) {
        LocalDate until = date(date);
        TreeMap<LocalDate, List<Sw>> days = byDay(swings(u), zone(tz));
        List<Sw> window = new ArrayList<>();
        int n = 0;
        for (List<Sw> l : days.headMap(until, true).descendingMap().values()) {
            if (n++ >= recent) break;
            window.addAll(l);
        }
        List<JsonObject> content = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : ranked(rates(window))) content.add(obj("id", e.getKey(), "totalRate", round((e.getValue()[0] + e.getValue()[1]) * 100)));
        return obj("content", content, "size", content.size());
    }

    /** ANALYSIS: the posted analyses; any other feature: the rhythm/tempo practice swings. Per day in the time zone. */
    JsonObject swingStat(Store.User u, String featureType, String tz) {
        ZoneId zone = zone(tz);
        TreeMap<LocalDate, int[]> days = new TreeMap<>();
        if ("ANALYSIS".equals(featureType)) {
            for (Sw s : swings(u)) {
                int[] c = days.computeIfAbsent(s.day(zone), k -> new int[2]);
                c[0]++;
                if (bool(s.analysis, "analyzed", false)) c[1]++;
            }
        } else {
            for (Store.Practice p : u.practices.values()) {
                for (JsonObject s : p.swings) {
                    int[] c = days.computeIfAbsent(time(str(s, "time")).atZoneSameInstant(zone).toLocalDate(), k -> new int[2]);
                    c[0]++;
                    c[1]++;
                }
            }
        }
        List<JsonObject> period = new ArrayList<>();
        int count = 0, analyzed = 0;
        for (Map.Entry<LocalDate, int[]> e : days.entrySet()) {
            period.add(obj("time", e.getKey().toString(), "count", e.getValue()[0], "analyzedCount", e.getValue()[1]));
            count += e.getValue()[0];
            analyzed += e.getValue()[1];
        }
        return obj("count", count, "analyzedCount", analyzed, "periodStat", period);
    }

    /**
     * The problem's normalized score over the last `size` swings with that club, up to the given swing; up to now when
     * that swing is not posted yet (the app adds its own score to a list without it).
     */
    JsonObject problemTrend(Store.User u, int problemId, String swingId, String club, String features, int size) {
        List<Sw> swings = swings(u);
        OffsetDateTime until = swings.stream().filter(s -> s.id.equals(swingId)).map(Sw::time).findFirst().orElse(null);
        List<JsonObject> content = new ArrayList<>();
        for (Sw s : swings) {
            if (until != null && s.time.isAfter(until)) continue;
            if (!"ALL".equals(club) && !club.equals(str(child(s.analysis, "factor"), "golfClub"))) continue;
            for (JsonElement e : array(s.swing, "problems")) {
                JsonObject p = e.getAsJsonObject();
                if ((int) num(p, "problemId", -1) != problemId) continue;
                content.add(obj("swingId", s.id, "dateTime", s.at(), "problemId", problemId,
                        "normalizedScore", num(p, "normalizedScore", num(p, "score", -1))));
            }
        }
        List<JsonObject> last = content.subList(Math.max(0, content.size() - size), content.size());
        return obj("content", last, "size", last.size());
    }

    /**
     * AI coach: a mission for each representative problem of the day's swings (DONE once the day's last swing in
     * that direction no longer has it, else INPROGRESS), or a TODO mission from the latest earlier swing; with
     * lastStat INCLUDE, a message for each mission.
     */
    JsonObject coach(Store.User u, String date, String tz, String lastStat) {
        ZoneId zone = zone(tz);
        LocalDate day = date(date);
        TreeMap<LocalDate, List<Sw>> days = byDay(swings(u), zone);
        List<JsonObject> missions = new ArrayList<>(), messages = new ArrayList<>();
        List<Sw> today = days.getOrDefault(day, List.of());
        Map<String, Sw> firstSeen = new LinkedHashMap<>();
        for (Sw s : today) {
            int problem = (int) num(s.swing, "representProblemId", -1);
            if (problem >= 0) firstSeen.putIfAbsent(direction(s) + ":" + problem, s);
        }
        if (firstSeen.isEmpty() && days.lowerEntry(day) != null) {
            List<Sw> before = days.lowerEntry(day).getValue();
            Sw last = before.get(before.size() - 1);
            if (num(last.swing, "representProblemId", -1) >= 0) firstSeen.put(direction(last) + ":" + (int) num(last.swing, "representProblemId", -1), last);
        }
        int id = 1;
        for (Map.Entry<String, Sw> e : firstSeen.entrySet()) {
            String direction = e.getKey().split(":")[0], problem = e.getKey().split(":")[1];
            Sw first = e.getValue(), latest = first;
            for (Sw s : today) if (direction(s).equals(direction)) latest = s;
            String status = today.isEmpty() ? "TODO"
                    : latest.problems().getOrDefault(Integer.parseInt(problem), 0) > 0 ? "INPROGRESS" : "DONE";
            JsonObject data = obj("direction", direction, "swing_problem_id", problem);
            missions.add(obj("id", id++, "code", "FIX_PROBLEM_" + problem, "status", status, "action", "RECORD_SWING",
                    "created", first.at(), "updated", latest.at(), "swing", obj("swingId", first.id), "solutionInfo", data));
            if ("INCLUDE".equals(lastStat)) {
                String eng = status.equals("DONE") ? "Fixed in your last swing. Keep it up." : "Record a swing and work on this problem.";
                String kor = status.equals("DONE") ? "마지막 스윙에서 고쳐졌어요." : "스윙을 녹화하고 이 문제를 고쳐 보세요.";
                messages.add(obj("message", obj("text", obj("KOR", kor, "ENG", eng, "JPN", null, "FRA", null, "ESP", null), "data", data),
                        "event", obj("screen", "SWING_RECORD")));
            }
        }
        return obj("quests", missions, "messages", messages);
    }

    private static String direction(Sw s) {
        String d = str(child(s.analysis, "factor"), "swingDirection");
        return d == null ? "FRONT" : d;
    }

    // ---- daily and monthly reports -------------------------------------------------------------------------------

    private static JsonObject swingInfo(Sw s, String valueKey, double value) {
        return obj("swingId", s.id, valueKey, round(value), "time", s.at());
    }

    /** The daily report card of a date: each card OK with data, DATA_NOT_ENOUGH without; paid cards NEED_PURCHASE. */
    JsonObject daily(Store.User u, String date, String tz) {
        ZoneId zone = zone(tz);
        LocalDate day = date(date);
        TreeMap<LocalDate, List<Sw>> days = byDay(swings(u), zone);
        List<Sw> cur = days.getOrDefault(day, List.of());
        Map.Entry<LocalDate, List<Sw>> prevEntry = days.lowerEntry(day);
        List<Sw> prev = prevEntry == null ? List.of() : prevEntry.getValue();
        String prevDate = prevEntry == null ? "" : prevEntry.getKey().toString();
        String ok = cur.isEmpty() ? "DATA_NOT_ENOUGH" : "OK";
        boolean paid = store.subscribed(u);
        String advanced = !paid ? "NEED_PURCHASE" : ok;

        List<List<Object>> counts = new ArrayList<>();
        for (int i = 6; i >= 0; i--) counts.add(List.of(day.minusDays(i).toString(), (double) days.getOrDefault(day.minusDays(i), List.of()).size()));
        JsonObject count = obj("status", ok, "chartData", counts);

        JsonObject score = obj("status", ok);
        if (!cur.isEmpty()) {
            Sw max = cur.stream().max(Comparator.comparingDouble(Sw::score)).get(), min = cur.stream().min(Comparator.comparingDouble(Sw::score)).get();
            score = obj("status", ok, "current", obj("date", day.toString(), "stat", obj("avgScore", round(avg(cur, Sw::score, false))),
                    "chartData", cur.stream().map(s -> round(s.score())).toList(),
                    "extra", obj("maxScoreSwingInfo", swingInfo(max, "score", max.score()), "minScoreSwingInfo", swingInfo(min, "score", min.score()))),
                    "before", obj("date", prevDate, "stat", obj("avgScore", prev.isEmpty() ? -1.0 : round(avg(prev, Sw::score, false)))));
        }

        Map<Integer, double[]> curRates = cur.isEmpty() ? Map.of() : rates(cur), prevRates = prev.isEmpty() ? Map.of() : rates(prev);
        List<JsonObject> curProblems = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : ranked(curRates)) curProblems.add(problem(e.getKey(), e.getValue()));
        List<JsonObject> prevProblems = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : ranked(prevRates)) prevProblems.add(problem(e.getKey(), e.getValue()));
        JsonObject problem = obj("status", ok, "current", obj("date", day.toString(), "problems", curProblems.subList(0, Math.min(3, curProblems.size()))),
                "before", obj("date", prevDate, "problems", prevProblems.subList(0, Math.min(3, prevProblems.size()))));

        JsonObject improvement = obj("status", paid && !prev.isEmpty() ? ok : paid ? "DATA_NOT_ENOUGH" : advanced);
        if (paid && !cur.isEmpty() && !prev.isEmpty()) {
            Integer best = null;
            double gain = 0;
            for (Map.Entry<Integer, double[]> e : prevRates.entrySet()) {
                double[] now = curRates.getOrDefault(e.getKey(), new double[2]);
                double g = e.getValue()[0] + e.getValue()[1] - now[0] - now[1];
                if (g > gain) { gain = g; best = e.getKey(); }
            }
            if (best == null) {
                improvement = obj("status", "DATA_NOT_ENOUGH");
            } else {
                int id = best;
                improvement = obj("status", "OK",
                        "current", obj("date", day.toString(), "problems", List.of(improved(id, curRates, cur))),
                        "before", obj("date", prevDate, "problems", List.of(improved(id, prevRates, prev))));
            }
        }

        JsonObject ixraTo = obj("status", advanced), tempoChart = obj("status", advanced);
        if (paid && !cur.isEmpty()) {
            List<Sw> timed = cur.stream().filter(s -> rhythm(s.swing) > 0).toList();
            if (timed.isEmpty()) {
                ixraTo = obj("status", "DATA_NOT_ENOUGH");
                tempoChart = obj("status", "DATA_NOT_ENOUGH");
            } else {
                Sw max = timed.stream().max(Comparator.comparingDouble(s -> rhythm(s.swing))).get();
                Sw min = timed.stream().min(Comparator.comparingDouble(s -> rhythm(s.swing))).get();
                List<List<Double>> chart = new ArrayList<>(), tempos = new ArrayList<>();
                for (Sw s : timed) {
                    JsonObject t = child(s.swing, "ixraTo");
                    chart.add(List.of(num(t, "backswing", 0), round(rhythm(s.swing)), tempo(s.swing), num(t, "downswing", 0), round(s.score())));
                    tempos.add(List.of(num(t, "backswing", 0), num(t, "downswing", 0)));
                }
                List<Sw> prevTimed = prev.stream().filter(s -> rhythm(s.swing) > 0).toList();
                ixraTo = obj("status", "OK",
                        "current", obj("date", day.toString(), "stat", rhythmStat(timed), "chartData", chart,
                                "extra", obj("maxSwingRhythmInfo", swingInfo(max, "swingRhythm", rhythm(max.swing)),
                                        "minSwingRhythmInfo", swingInfo(min, "swingRhythm", rhythm(min.swing)))),
                        "before", obj("date", prevDate, "stat", rhythmStat(prevTimed)));
                List<List<Double>> prevTempos = new ArrayList<>();
                for (Sw s : prevTimed) {
                    JsonObject t = child(s.swing, "ixraTo");
                    prevTempos.add(List.of(num(t, "backswing", 0), num(t, "downswing", 0)));
                }
                tempoChart = obj("status", "OK",
                        "current", obj("date", day.toString(), "consistencyScore", consistency(timed), "chartData", tempos),
                        "before", obj("date", prevDate, "consistencyScore", prevTimed.isEmpty() ? -1.0 : consistency(prevTimed), "chartData", prevTempos));
            }
        }
        JsonObject data = obj("AICOACH_DAILY_COUNT", count, "AICOACH_DAILY_SCORE", score, "AICOACH_DAILY_PROBLEM", problem,
                "AICOACH_DAILY_IMPROVEMENT", improvement, "AICOACH_DAILY_IXRATO", ixraTo, "AICOACH_DAILY_SWINGSTEP", steps(cur, day.toString()),
                "AICOACH_DAILY_TEMPOCHART", tempoChart,
                "AICOACH_DAILY_SUBSCRIPTION", obj("status", paid ? "OK" : "NEED_PURCHASE"));
        return obj("cardList", CARDS, "cardData", data, "date", day.toString());
    }

    /**
     * The day's swing steps. A swing's step is judged by the problems judged at it: good when all scored best (severity
     * 0), to work on when one did not (1 and up). Per step, the best-scoring swing that did it well (bestSteps) and the
     * lowest-scoring one that did not (worstSteps); the judged steps sorted by their share of good swings, best first.
     */
    private static JsonObject steps(List<Sw> swings, String date) {
        int[] good = new int[STEPS.size()], judged = new int[STEPS.size()];
        Sw[] best = new Sw[STEPS.size()], worst = new Sw[STEPS.size()];
        for (Sw s : swings) {
            int[] severity = new int[STEPS.size()];
            java.util.Arrays.fill(severity, -1);
            s.problems().forEach((id, sev) -> {
                for (int i = 0; i < PROBLEM_STEPS.length; i += 2) {
                    if (PROBLEM_STEPS[i] == id) severity[PROBLEM_STEPS[i + 1]] = Math.max(severity[PROBLEM_STEPS[i + 1]], sev);
                }
            });
            for (int k = 0; k < severity.length; k++) {
                if (severity[k] < 0) continue;
                judged[k]++;
                if (severity[k] == 0) good[k]++;
                if (severity[k] == 0 && (best[k] == null || s.score() > best[k].score())) best[k] = s;
                if (severity[k] >= 1 && (worst[k] == null || s.score() < worst[k].score())) worst[k] = s;
            }
        }
        List<Integer> sorted = new ArrayList<>();
        for (int k = 0; k < judged.length; k++) if (judged[k] > 0) sorted.add(k);
        sorted.sort(Comparator.comparingDouble((Integer k) -> -(double) good[k] / judged[k]));
        List<JsonObject> bestSteps = new ArrayList<>(), worstSteps = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            int k = sorted.get(i), w = sorted.get(sorted.size() - 1 - i);
            if (best[k] != null) bestSteps.add(obj("step", STEPS.get(k), "swingId", best[k].id));
            if (worst[w] != null) worstSteps.add(obj("step", STEPS.get(w), "swingId", worst[w].id));
        }
        return obj("status", sorted.isEmpty() ? "DATA_NOT_ENOUGH" : "OK", "date", date,
                "sortedSteps", sorted.stream().map(STEPS::get).toList(), "bestSteps", bestSteps, "worstSteps", worstSteps);
    }

    /** A problem's rates as the daily report prints them: percentages of the day's swings. */
    private static JsonObject rate(double[] r) {
        return obj("NOT_BAD", round(r[0] * 100), "WRONG", round(r[1] * 100));
    }

    private static JsonObject problem(int id, double[] r) {
        return obj("id", id, "rate", rate(r));
    }

    private static JsonObject improved(int id, Map<Integer, double[]> rates, List<Sw> swings) {
        Sw with = swings.get(swings.size() - 1);
        for (Sw s : swings) if (s.problems().getOrDefault(id, 0) > 0) with = s;
        double[] r = rates.getOrDefault(id, new double[2]);
        return obj("id", id, "rate", rate(r), "swing", obj("id", with.id, "time", with.at()));
    }

    private static JsonObject rhythmStat(List<Sw> swings) {
        if (swings.isEmpty()) return obj("avgSwingRhythm", -1.0, "avgSwingTempo", -1.0);
        // the report gives the tempo in milliseconds, as the lists do
        return obj("avgSwingRhythm", round(avg(swings, s -> rhythm(s.swing), true)), "avgSwingTempo", round(avg(swings, s -> tempo(s.swing), true)));
    }

    /** 100 less the tempo's coefficient of variation in percent. */
    private static double consistency(List<Sw> swings) {
        List<Double> t = swings.stream().map(s -> tempo(s.swing)).toList();
        double m = mean(t);
        return m <= 0 ? 0 : round(Math.max(0, 100 - stddev(t) / m * 100));
    }

    JsonObject latestDaily(Store.User u, String tz) {
        TreeMap<LocalDate, List<Sw>> days = byDay(swings(u), zone(tz));
        if (days.isEmpty()) throw new Fail(404, "no daily report yet");
        return daily(u, days.lastKey().toString(), tz);
    }

    JsonObject dailyList(Store.User u, String start, String end, String tz) {
        List<JsonObject> content = new ArrayList<>();
        LocalDate from = date(start), to = date(end);
        // the calendar asks from its newest month back to its oldest: the range is the same either way
        if (from.isAfter(to)) { LocalDate t = from; from = to; to = t; }
        byDay(swings(u), zone(tz)).subMap(from, true, to, true).forEach((day, list) -> content.add(obj("date", day.toString(),
                "swing", summary(list))));
        return obj("content", content, "size", content.size());
    }

    private static JsonObject summary(List<Sw> list) {
        boolean timed = list.stream().anyMatch(s -> rhythm(s.swing) > 0);
        // the lists give the tempo in milliseconds
        return obj("count", list.size(), "avgScore", round(avg(list, Sw::score, false)),
                "avgTempo", timed ? round(avg(list, s -> tempo(s.swing), true)) : null,
                "avgRhythm", timed ? round(avg(list, s -> rhythm(s.swing), true)) : null);
    }

    /** Per month (UTC): the summary and the user's rank by average score among all users with swings that month. */
    JsonObject monthlyList(Store.User u) {
        List<JsonObject> content = new ArrayList<>();
        byMonth(swings(u)).forEach((month, list) -> {
            double mine = avg(list, Sw::score, false);
            int rank = 1;
            for (Store.User other : store.users.values()) {
                if (other == u) continue;
                List<Sw> theirs = byMonth(swings(other)).get(month);
                if (theirs != null && avg(theirs, Sw::score, false) > mine) rank++;
            }
            JsonObject s = summary(list);
            content.add(obj("month", month, "swing", s, "rank", rank));
        });
        return obj("content", content, "size", content.size());
    }

    /** The monthly report page: the month's swing count, average score and tempo, and the user's rank that month. */
    String monthlyPage(Store.User u, String month) {
        if (month == null) throw new Fail(400, "missing month");
        StringBuilder body = new StringBuilder("<!doctype html><html><body><h1>Monthly report</h1><p>" + month + "</p>");
        JsonObject m = null;
        for (JsonElement e : array(monthlyList(u), "content")) if (month.equals(str(e.getAsJsonObject(), "month"))) m = e.getAsJsonObject();
        if (m == null) return body.append("<p>No swings this month</p></body></html>").toString();
        JsonObject s = child(m, "swing");
        return body.append("<p>Swings ").append(str(s, "count")).append("</p><p>Average score ").append(str(s, "avgScore"))
                .append("</p><p>Average tempo ").append(str(s, "avgTempo")).append(" ms</p><p>Rank ").append(str(m, "rank"))
                .append("</p></body></html>").toString();
    }

    /** The sample report page of a daily report card ("1" its rhythm and tempo, "2" its tempo chart). */
    static String samplePage(String id) {
        String card = switch (id) {
            case "1" -> "Rhythm and tempo";
            case "2" -> "Tempo chart";
            default -> throw new Fail(404, "no sample report " + id);
        };
        return "<!doctype html><html><body><h1>Sample report</h1><p>" + card + "</p></body></html>";
    }
}
