// Stand-in for the app's REST backend: the content the server's operators keep (pro golfers and their swing data,
// banners, payment products, YouTube lesson links) and the files the API responses point to, generated here: each
// pro's swing-data archive (a tar of the pro's swing per club and direction: its tempo and 8 step frames in the
// engine's result shape, with the archive's SHA-256; its video, step and ghost images are the bundled default pro's,
// src/main/assets/pro/1000, read from the working directory, as no renderer is at hand) and plain one-colour PNG images.
package backend;

import static backend.BackendServer.obj;

import backend.BackendServer.Fail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.imageio.ImageIO;

public final class Catalog {
    /**
     * A subscription plan on sale, its own store product with one base plan: payment/products names it (its
     * gfProductId is its store id), and the billing stand-in (the tests' ShadowBillingClient) sells it at this price.
     */
    public record Plan(String productId, String basePlanId, String billingPeriod, long priceMicros, String formattedPrice) {}

    public static final List<Plan> PLANS = List.of(
            new Plan("advanced_monthly", "monthly", "P1M", 9_990_000L, "$9.99"),
            new Plan("advanced_yearly", "yearly", "P1Y", 79_990_000L, "$79.99"));

    record FileBody(String type, byte[] bytes) {}

    /** One pro swing per club: tempos in ms, rhythm = backswing / downswing. */
    record ProSwing(String club, int backswing, int pause, int downswing) {
        /** The 8 steps' frames (30 fps) in the engine's result shape, placed by the tempo after a 500 ms address. */
        List<JsonObject> steps() {
            double top = 500 + backswing, impact = top + pause + downswing;
            double[] ms = {500, 500 + backswing * 0.25, 500 + backswing * 0.6, top, top + pause + downswing * 0.5, impact, impact + 200, impact + 600};
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < ms.length; i++) out.add(obj("Id", i + 1, "FrameIndex", (int) Math.round(ms[i] * 30 / 1000)));
            return out;
        }

        JsonObject json() {
            return obj("club", club, "swingTempo", backswing + pause + downswing, "swingRhythm", Reports.round(backswing / (double) downswing),
                    "backswingTempo", backswing, "pauseTempo", pause, "downswingTempo", downswing);
        }
    }

    record Pro(long id, boolean paid, int dataVersion, List<ProSwing> swings) {}

    record Banner(String id, String bannerName, String name, String platform, boolean enabled) {}

    record Video(String id, String name, String keyProblem, String region) {}

    final Map<Long, Pro> pros = new TreeMap<>();
    final List<Banner> banners = new ArrayList<>();
    final List<Video> videos = new ArrayList<>();

    Catalog() {
        // 1000 is the pro the app falls back to when no pro is chosen (ReferenceRepository)
        pros.put(1000L, new Pro(1000, false, 1, List.of(new ProSwing("DRIVER", 750, 50, 250), new ProSwing("IRON", 720, 40, 240))));
        // 2000-2005: the other pros whose names and descriptions the app holds (ProStringContent)
        pros.put(2000L, new Pro(2000, false, 1, List.of(new ProSwing("DRIVER", 800, 60, 270), new ProSwing("IRON", 760, 50, 260))));
        pros.put(2001L, new Pro(2001, false, 1, List.of(new ProSwing("DRIVER", 780, 40, 260), new ProSwing("IRON", 740, 40, 250))));
        pros.put(2002L, new Pro(2002, true, 2, List.of(new ProSwing("DRIVER", 700, 30, 230), new ProSwing("IRON", 690, 30, 225))));
        pros.put(2003L, new Pro(2003, false, 1, List.of(new ProSwing("DRIVER", 820, 50, 280), new ProSwing("IRON", 770, 50, 255))));
        pros.put(2004L, new Pro(2004, true, 1, List.of(new ProSwing("DRIVER", 730, 40, 240), new ProSwing("IRON", 710, 40, 235))));
        pros.put(2005L, new Pro(2005, false, 1, List.of(new ProSwing("DRIVER", 760, 50, 250), new ProSwing("IRON", 720, 45, 240))));
        banners.add(new Banner("b1", "main-popup", "Rhythm and tempo drills", "android", true));
        banners.add(new Banner("b2", "main-popup", "Posture drills", "android", true));
        banners.add(new Banner("b3", "main-popup", "Old event", "android", false));
        banners.add(new Banner("b4", "main-popup", "iOS only", "ios", true));
        videos.add(new Video("v1", "Keep your head still", "ALL_IMPACT_HEAD_UP", "KOR"));
        videos.add(new Video("v2", "Stop swaying", "FRONT_TOP_SWAY", "KOR"));
        videos.add(new Video("v3", "Finish the turn", "ALL_FINISH_BALANCE", "KOR"));
        videos.add(new Video("v4", "Keep your head still", "ALL_IMPACT_HEAD_UP", "USA"));
        videos.add(new Video("v5", "Move your hips through impact", "FRONT_IMPACT_NOT_HIP_MOVE", "KOR"));
        // the rhythm and tempo lessons the app asks for by tempo code (1013: for every tempo)
        videos.add(new Video("v6", "Find your swing tempo", "1013", "KOR"));
        videos.add(new Video("v7", "Pause at the top", "1013", "KOR"));
    }

    // ---- payment products ----------------------------------------------------------------------------------------

    JsonObject products(String page, String platform) {
        List<JsonObject> content = new ArrayList<>();
        if ("wv_purchase1".equals(page) && "android".equals(platform)) {
            for (Plan p : PLANS) content.add(obj("gfProductId", p.productId, "productId", p.productId, "basePlanId", p.basePlanId, "offerId", ""));
        }
        return obj("content", content, "size", content.size());
    }

    /**
     * The purchase page: the products and store prices that the app hands it ("x-gf-purchase-details"), each a button
     * that asks the app's bridge to buy it, and a restore button.
     */
    static String purchasePage(String details) {
        StringBuilder page = new StringBuilder("<!doctype html><html><body><h1>Advanced</h1><ul>");
        JsonObject root = details == null || details.isEmpty() ? new JsonObject() : JsonParser.parseString(details).getAsJsonObject();
        if (root.has("products")) {
            for (JsonElement e : root.getAsJsonArray("products")) {
                String id = e.getAsJsonObject().get("gfProductId").getAsString();
                String price = URLDecoder.decode(e.getAsJsonObject().get("baseFormattedPrice").getAsString(), StandardCharsets.UTF_8);
                page.append("<li><button onclick='gfWebViewInterface.postMessage(JSON.stringify({gfProductId: \"").append(id)
                        .append("\"}))'>").append(id).append(" ").append(price).append("</button></li>");
            }
        }
        return page.append("</ul><button onclick='gfWebViewInterface.postMessage(\"restoreButtonClicked\")'>Restore</button></body></html>").toString();
    }

    /** Why a subscriber cancels: the cancel page's choices. */
    public static final List<String> CANCEL_REASONS = List.of("Too expensive", "Not using it enough", "Missing features", "Other");

    /** The cancel page: the reasons to choose from, and the button that hands the cancel over to the store. */
    static String cancelPage() {
        StringBuilder page = new StringBuilder("<!doctype html><html><body><h1>Cancel subscription</h1><form>");
        for (String reason : CANCEL_REASONS) page.append("<label><input type='radio' name='reason'>").append(reason).append("</label><br>");
        return page.append("</form><button onclick='Android.onCancelRequested()'>Cancel subscription</button></body></html>").toString();
    }

    // ---- banners and lesson videos -------------------------------------------------------------------------------

    /** The banner's enabled items for the platform; the cursor is the id of the last item of the page before. */
    JsonObject banners(String bannerName, String countryCode, String platform, boolean enable, int size, String cursor, String base) {
        List<Banner> all = banners.stream().filter(b -> b.bannerName.equals(bannerName) && b.platform.equals(platform) && (!enable || b.enabled)).toList();
        int from = 0;
        if (cursor != null) {
            from = -1;
            for (int i = 0; i < all.size(); i++) if (all.get(i).id.equals(cursor)) from = i + 1;
            if (from < 0) throw new Fail(404, "no banner " + cursor);
        }
        List<JsonObject> content = new ArrayList<>();
        for (Banner b : all.subList(from, Math.min(all.size(), from + Math.max(size, 1)))) {
            content.add(obj("id", b.id, "name", b.name, "imgUrl", base + "files/banners/" + b.id + ".png", "linkUrl", null));
        }
        int end = from + content.size();
        return obj("content", content, "size", content.size(), "nextCursor", end < all.size() ? all.get(end - 1).id : null);
    }

    JsonObject youtube(String keyProblem, int size, String countryCode, String base) {
        List<JsonObject> content = new ArrayList<>();
        for (Video v : videos) {
            if (content.size() >= size || !v.region.equals(countryCode) || (keyProblem != null && !keyProblem.equals(v.keyProblem))) continue;
            content.add(obj("channel", obj("id", "c1", "name", "ZenleVik lessons", "thumbnailUrl", base + "files/youtube/c1.png"),
                    "video", obj("id", v.id, "name", v.name, "type", "LESSON", "thumbnailUrl", base + "files/youtube/" + v.id + ".png",
                            "linkUrl", base + "files/youtube/" + v.id + ".html", "uploadDate", "2025-01-01", "region", v.region)));
        }
        return obj("content", content, "size", content.size());
    }

    // ---- pros ----------------------------------------------------------------------------------------------------

    private Pro pro(long id) {
        Pro p = pros.get(id);
        if (p == null) throw new Fail(404, "no pro " + id);
        return p;
    }

    private static List<JsonObject> swings(Pro p) { return p.swings.stream().map(ProSwing::json).toList(); }

    private static JsonObject images(Pro p, String base, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) o.addProperty(n, base + "files/pros/" + p.id + "/" + n + ".png");
        return o;
    }

    JsonObject proList(String base) {
        List<JsonObject> content = new ArrayList<>();
        for (Pro p : pros.values()) {
            content.add(obj("id", p.id, "isPaid", p.paid, "swings", swings(p), "proDataVersion", p.dataVersion,
                    "resource", obj("video", obj("preview", ""),
                            "img", images(p, base, "profileNormal", "profileFocused", "profileSelected", "profileSelectedFocused"))));
        }
        return obj("content", content, "size", content.size());
    }

    JsonObject proDetail(long id, String base) {
        Pro p = pro(id);
        return obj("id", p.id, "enable", true, "isPaid", p.paid, "swings", swings(p), "proDataVersion", p.dataVersion,
                "resource", obj("video", obj("preview", "", "driverFront", "", "driverSide", "", "iron7Front", "", "iron7Side", ""),
                        "img", images(p, base, "profileNormal", "profileFocused", "profileSelected", "profiledSelectedFocused",
                                "chartRhythmTempoIron7", "chartIxraToDriver")));
    }

    JsonObject proData(long id, String base) {
        Pro p = pro(id);
        byte[] tar = proArchive(p);
        return obj("proDataVersion", p.dataVersion, "url", base + "files/pros/" + p.id + "/swing_data.tar", "size", tar.length, "hash", sha256(tar));
    }

    /** The bundled default pro's files: {front,side}/{driver,iron}/ video.mp4, step_image/{step}.jpg, ghost_image/{step}.png. */
    static final Path PRO_MEDIA = Path.of("src/main/assets/pro/1000");

    static final List<String> STEPS = List.of("address", "take_away", "back_swing", "top", "down_swing", "impact", "follow_through", "finish");

    /**
     * The pro's swing per club and direction under the names the app's unpacking expects: swingdata_{club}_{dir}.json
     * (the result file, in the shape of the bundled pro's), swingvideo_{club}_{dir}.mp4, 8step_{club}_{dir}_{step}.jpg
     * and clipping_{club}_{dir}_{step}.png, club iron_7 or driver, dir front or side.
     */
    static byte[] proArchive(Pro p) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ProSwing s : p.swings) {
            boolean driver = s.club.equals("DRIVER");
            for (int direction = 0; direction < 2; direction++) {
                String dir = direction == 0 ? "front" : "side", name = (driver ? "driver" : "iron_7") + "_" + dir;
                List<JsonObject> steps = s.steps(), poses = new ArrayList<>();
                for (JsonObject step : steps) poses.add(obj("FrameIndex", step.get("FrameIndex"), "Points", List.of()));
                JsonObject json = obj("SwingContext", obj("RecordContext", obj("Direction", direction, "Club", driver ? 0 : 1, "Camera", 0, "Hand", "right")),
                        "Pose", obj("Steps", steps, "Poses", poses),
                        "AnalysisResult", obj("Kinematics", obj("SwingPlane", obj("Tempo", obj("BackswingTime", s.backswing,
                                "DownswingTime", s.downswing, "PauseTime", s.pause)))));
                tarEntry(out, "swingdata_" + name + ".json", BackendServer.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
                Path media = PRO_MEDIA.resolve(dir).resolve(driver ? "driver" : "iron");
                tarEntry(out, "swingvideo_" + name + ".mp4", read(media.resolve("video.mp4")));
                for (String step : STEPS) {
                    tarEntry(out, "8step_" + name + "_" + step + ".jpg", read(media.resolve("step_image/" + step + ".jpg")));
                    tarEntry(out, "clipping_" + name + "_" + step + ".png", read(media.resolve("ghost_image/" + step + ".png")));
                }
            }
        }
        out.writeBytes(new byte[1024]);
        return out.toByteArray();
    }

    private static byte[] read(Path file) {
        try {
            return Files.readAllBytes(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One ustar entry: 512-byte header, the data, padding to 512. */
    private static void tarEntry(ByteArrayOutputStream out, String name, byte[] data) {
        byte[] h = new byte[512];
        put(h, 0, name);
        put(h, 100, "0000644");
        put(h, 108, "0000000");
        put(h, 116, "0000000");
        put(h, 124, String.format("%011o", data.length));
        put(h, 136, String.format("%011o", 0));
        h[156] = '0';
        put(h, 257, "ustar");
        put(h, 263, "00");
        for (int i = 148; i < 156; i++) h[i] = ' ';
        int sum = 0;
        for (byte b : h) sum += b & 0xff;
        put(h, 148, String.format("%06o", sum));
        h[154] = 0;
        out.writeBytes(h);
        out.writeBytes(data);
        out.writeBytes(new byte[(512 - data.length % 512) % 512]);
    }

    private static void put(byte[] h, int at, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(b, 0, h, at, b.length);
    }

    static String sha256(byte[] bytes) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- files ---------------------------------------------------------------------------------------------------

    /** pros/{id}/swing_data.tar, pros/{id}/{image}.png, banners/{id}.png, youtube/{id}.png, youtube/{id}.html */
    FileBody file(String path) {
        String[] p = path.split("/");
        if (p.length == 3 && p[0].equals("pros")) {
            Pro pro;
            try { pro = pro(Long.parseLong(p[1])); } catch (NumberFormatException e) { throw new Fail(404, path); }
            if (p[2].equals("swing_data.tar")) return new FileBody("application/x-tar", proArchive(pro));
            if (p[2].endsWith(".png")) return png(path);
        }
        if (p.length == 2 && p[0].equals("banners") && banners.stream().anyMatch(b -> p[1].equals(b.id + ".png"))) return png(path);
        if (p.length == 2 && p[0].equals("youtube")) {
            if (p[1].equals("c1.png")) return png(path);
            for (Video v : videos) {
                if (p[1].equals(v.id + ".png")) return png(path);
                if (p[1].equals(v.id + ".html")) {
                    return new FileBody("text/html; charset=utf-8", ("<!doctype html><html><body><h1>" + v.name + "</h1></body></html>")
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        throw new Fail(404, "no file " + path);
    }

    /** A 64x64 image of one colour, the colour taken from the path so that different images look different. */
    private static FileBody png(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new FileBody("image/png", out.toByteArray());
    }
}
