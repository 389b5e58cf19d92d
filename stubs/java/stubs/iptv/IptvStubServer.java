/*
 * IptvStubServer: a small stand-in for the user's IPTV server, for tests and the start command.
 * JDK only (com.sun.net.httpserver), on 127.0.0.1 at any free port. It reads one data file
 * (resource /stubs/iptv.json, or a path given to main) and answers from it:
 *   /player_api.php?username=&password=[&action=...]  login (no action) and the actions
 *     get_live_categories, get_live_streams, get_vod_categories, get_vod_streams,
 *     get_series_categories, get_series (each filtered by category_id when given),
 *     get_vod_info&vod_id=, get_series_info&series_id=, get_short_epg&stream_id=[&limit=],
 *     get_simple_data_table&stream_id=  (EPG titles and descriptions base64, as the protocol sends them)
 *   /{live|movie|series}/{user}/{pass}/{id}.{ext}  a small MPEG-TS file (an HLS playlist for .m3u8)
 *   /streaming/timeshift.php?username=&password=&stream=&start=&duration=  the same file, for
 *     channels with tv_archive
 *   /images/{file}  a plain one-colour PNG (stubs.PlaceholderImage) for each path of the data's
 *     "images" (the panel's images that the provider data links, e.g. its offers)
 * A wrong username/password gets {"user_info":{"auth":0}} (403 for media); the data file holds
 * one Expired account. Every request is logged (requests()). failNext(n) answers the next n
 * requests with 503 and no body, as a server that drops them (for the clients' retries).
 */
package stubs.iptv;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.StubServer;
import stubs.PlaceholderImage;

/**
 * Serves the IPTV player API, media files, timeshift and image paths from one parsed data map.
 * handle() logs each request, then lets the failNext counter answer 503 before any routing, and a
 * RuntimeException while walking the data becomes a 500 carrying the exception text. Every path
 * checks credentials against the data's accounts except images and unknown paths.
 */
public final class IptvStubServer extends StubServer<IptvStubServer> {

    private static final Pattern MEDIA = Pattern.compile("^/(live|movie|series)/([^/]+)/([^/]+)/([^/.]+)\\.([A-Za-z0-9]+)$");

    private final Map<String, Object> data;
    private final java.util.concurrent.atomic.AtomicInteger failing = new java.util.concurrent.atomic.AtomicInteger();

    public IptvStubServer(Map<String, Object> data) {
        this.data = data;
    }

    /** The server over the data file on the test class path (/stubs/iptv.json). */
    public static IptvStubServer fromResource() throws IOException {
        return new IptvStubServer(resource("iptv.json"));
    }

    public static IptvStubServer fromFile(Path file) throws IOException {
        return new IptvStubServer(file(file));
    }

    /** The next n requests get 503 Service Unavailable and no body. */
    public IptvStubServer failNext(int n) {
        failing.set(n);
        return this;
    }

    public static void main(String[] args) throws Exception {
        IptvStubServer stub = args.length > 0 ? fromFile(Path.of(args[0])) : fromResource();
        stub.serve(args, 1);
    }

    // ---------------------------------------------------------------- requests

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = logged(ex);
        if (failing.getAndUpdate(n -> n > 0 ? n - 1 : 0) > 0) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        try {
            if (path.equals("/player_api.php")) {
                api(ex, q);
                return;
            }
            if (path.equals("/streaming/timeshift.php")) {
                Map<String, Object> account = account(q.get("username"), q.get("password"));
                Map<String, Object> channel = find("live_streams", "stream_id", q.get("stream"));
                boolean ok = account != null && channel != null && num(channel.get("tv_archive")) == 1
                        && q.get("start") != null && q.get("duration") != null;
                if (!ok) send(ex, account == null ? 403 : 404, "text/plain", "no\n".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "video/mp2t", media());
                return;
            }
            Matcher m = MEDIA.matcher(path);
            if (m.matches()) {
                if (account(decode(m.group(2)), decode(m.group(3))) == null) {
                    send(ex, 403, "text/plain", "no\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (!mediaExists(m.group(1), m.group(4), m.group(5))) {
                    send(ex, 404, "text/plain", "no\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (m.group(5).equalsIgnoreCase("m3u8")) {
                    // The playlist names one one-second segment, the .ts path of the same item,
                    // which again serves the padding-only file.
                    String segment = "/" + m.group(1) + "/" + m.group(2) + "/" + m.group(3) + "/" + m.group(4) + ".ts";
                    String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
                            + "#EXTINF:1.0,\n" + segment + "\n#EXT-X-ENDLIST\n";
                    send(ex, 200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "video/mp2t", media());
                }
                return;
            }
            if (list("images").contains(path)) {
                send(ex, 200, "image/png", PlaceholderImage.png(path));
                return;
            }
            send(ex, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, Map<String, String> q) throws IOException {
        Map<String, Object> account = account(q.get("username"), q.get("password"));
        Object body;
        String action = q.get("action");
        if (account == null) {
            body = Map.of("user_info", Map.of("auth", 0));
        } else if (action == null || action.isEmpty()) {
            body = login(account, ex);
        } else {
            switch (action) {
                case "get_live_categories": body = list("live_categories"); break;
                case "get_vod_categories": body = list("vod_categories"); break;
                case "get_series_categories": body = list("series_categories"); break;
                case "get_live_streams": body = streams("live_streams", q.get("category_id")); break;
                case "get_vod_streams": body = streams("vod_streams", q.get("category_id")); break;
                case "get_series": body = series(q.get("category_id")); break;
                case "get_vod_info": body = vodInfo(q.get("vod_id")); break;
                case "get_series_info": body = seriesInfo(q.get("series_id")); break;
                case "get_short_epg": body = epg(q.get("stream_id"), q.get("limit"), false); break;
                case "get_simple_data_table": body = epg(q.get("stream_id"), null, true); break;
                default: body = List.of();
            }
        }
        send(ex, 200, "application/json", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> login(Map<String, Object> account, HttpExchange ex) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", account.get("username"));
        user.put("password", account.get("password"));
        user.put("message", "");
        user.put("auth", 1);
        for (String k : List.of("status", "exp_date", "is_trial", "active_cons", "created_at", "max_connections")) {
            user.put(k, account.get(k));
        }
        user.put("allowed_output_formats", List.of("m3u8", "ts"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("url", "127.0.0.1");
        info.put("port", url().substring(url().lastIndexOf(':') + 1));
        info.put("https_port", "");
        info.put("server_protocol", "http");
        info.put("rtmp_port", "");
        info.put("timezone", "UTC");
        long now = System.currentTimeMillis() / 1000;
        info.put("timestamp_now", now);
        info.put("time_now", format(now));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("user_info", user);
        out.put("server_info", info);
        return out;
    }

    private List<Object> streams(String key, String categoryId) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(key)) {
            Map<String, Object> item = asMap(o);
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(str(item.get("category_id")))) continue;
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.remove("info");
            copy.remove("epg");
            out.add(copy);
        }
        return out;
    }

    private List<Object> series(String categoryId) {
        List<Object> out = new ArrayList<>();
        for (Object o : list("series")) {
            Map<String, Object> item = asMap(o);
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(str(item.get("category_id")))) continue;
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.remove("seasons");
            copy.remove("episodes");
            out.add(copy);
        }
        return out;
    }

    private Object vodInfo(String vodId) {
        Map<String, Object> movie = find("vod_streams", "stream_id", vodId);
        if (movie == null) return List.of();
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : List.of("stream_id", "name", "added", "category_id", "container_extension", "custom_sid", "direct_source")) {
            if (movie.containsKey(k)) data.put(k, movie.get(k));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("info", movie.getOrDefault("info", Map.of()));
        out.put("movie_data", data);
        return out;
    }

    private Object seriesInfo(String seriesId) {
        Map<String, Object> s = find("series", "series_id", seriesId);
        if (s == null) return List.of();
        Map<String, Object> info = new LinkedHashMap<>(s);
        info.remove("seasons");
        info.remove("episodes");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("seasons", s.getOrDefault("seasons", List.of()));
        out.put("info", info);
        out.put("episodes", s.getOrDefault("episodes", Map.of()));
        return out;
    }

    /** EPG entries lie relative to the current hour; titles and descriptions go out base64. */
    private Object epg(String streamId, String limit, boolean full) {
        Map<String, Object> channel = find("live_streams", "stream_id", streamId);
        List<Object> listings = new ArrayList<>();
        if (channel != null) {
            // Programme times come from the data's minute offsets added to the start of the
            // current UTC hour, so the guide always lies around the present instead of holding
            // fixed dates: at 14:10, offset -30 and duration 60 give 13:30 to 14:30, still on air
            // and not skipped.
            long hour = System.currentTimeMillis() / 1000 / 3600 * 3600;
            long now = System.currentTimeMillis() / 1000;
            int max = limit == null || limit.isEmpty() ? (full ? Integer.MAX_VALUE : 4) : Integer.parseInt(limit);
            int n = 0;
            Object entries = channel.get("epg");
            for (Object o : entries instanceof List ? (List<?>) entries : List.of()) {
                Map<String, Object> e = asMap(o);
                long start = hour + num(e.get("offset_minutes")) * 60L;
                long stop = start + num(e.get("duration_minutes")) * 60L;
                if (!full && stop <= now) continue;
                if (n++ >= max) break;
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("id", str(e.get("id")));
                l.put("epg_id", str(e.get("id")));
                l.put("title", b64(str(e.get("title"))));
                l.put("lang", "en");
                l.put("start", format(start));
                l.put("end", format(stop));
                l.put("description", b64(str(e.get("description"))));
                l.put("channel_id", str(channel.get("epg_channel_id")));
                l.put("start_timestamp", String.valueOf(start));
                l.put("stop_timestamp", String.valueOf(stop));
                if (full) {
                    l.put("now_playing", start <= now && now < stop ? 1 : 0);
                    l.put("has_archive", num(channel.get("tv_archive")) == 1 && stop <= now ? 1 : 0);
                }
                listings.add(l);
            }
        }
        return Map.of("epg_listings", listings);
    }

    // ---------------------------------------------------------------- data

    private Map<String, Object> account(String user, String pass) {
        if (user == null || pass == null) return null;
        for (Object o : list("accounts")) {
            Map<String, Object> a = asMap(o);
            if (user.equals(a.get("username")) && pass.equals(a.get("password"))) return a;
        }
        return null;
    }

    private boolean mediaExists(String kind, String id, String ext) {
        switch (kind) {
            case "live": return find("live_streams", "stream_id", id) != null;
            case "movie": return find("vod_streams", "stream_id", id) != null;
            default:
                for (Object o : list("series")) {
                    Object episodes = asMap(o).get("episodes");
                    if (!(episodes instanceof Map)) continue;
                    for (Object season : ((Map<?, ?>) episodes).values()) {
                        for (Object e : (List<?>) season) {
                            if (id.equals(str(asMap(e).get("id")))) return true;
                        }
                    }
                }
                return false;
        }
    }

    private Map<String, Object> find(String key, String idField, String id) {
        if (id == null) return null;
        for (Object o : list(key)) {
            Map<String, Object> item = asMap(o);
            if (id.equals(str(item.get(idField)))) return item;
        }
        return null;
    }

    private List<Object> list(String key) {
        Object v = data.get(key);
        @SuppressWarnings("unchecked") List<Object> l = v instanceof List ? (List<Object>) v : List.of();
        return l;
    }

    /** 16 MPEG-TS null packets (sync byte 0x47, PID 0x1FFF): a small, well-formed transport stream. */
    private static byte[] media() {
        // Holds no audio or video, only padding packets, so a player gets a well-formed stream
        // with nothing to show.
        byte[] out = new byte[188 * 16];
        for (int i = 0; i < 16; i++) {
            int p = i * 188;
            out[p] = 0x47;
            out[p + 1] = 0x1F;
            out[p + 2] = (byte) 0xFF;
            out[p + 3] = (byte) (0x10 | (i & 0x0F));
            for (int j = 4; j < 188; j++) out[p + j] = (byte) 0xFF;
        }
        return out;
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String format(long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(epochSeconds * 1000));
    }

    private static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    private static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? 0 : Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
