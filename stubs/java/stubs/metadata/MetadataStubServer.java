/*
 * MetadataStubServer: a small stand-in for the metadata services the app calls (TMDB-style API,
 * mdblist-style ratings, TMDB-style image host), for tests and the start command. JDK only
 * (com.sun.net.httpserver), on 127.0.0.1 at any free port. It reads one data file (resource
 * /stubs/metadata.json, or a path given to main) and answers from it, on one host (the paths of
 * the three services don't overlap):
 *   /3/trending/{movie|tv}/week              the type's titles, most popular first
 *   /3/search/{movie|tv}?query=[&year=|&first_air_date_year=]  titles holding the query's words
 *   /3/{movie|tv}/{id}                       details with images, credits, videos, external_ids
 *   /3/tv/{id}/season/{n}                    the season's episodes
 *   /3/person/{id}                           a person with combined_credits (the titles naming them)
 *   /3/search/person?query=                  people whose name holds the query
 *   /tmdb/{movie|show}/{id}/?apikey=         the title's ratings
 *   /t/p/{size}/{file}                       a plain one-colour PNG for each image path of the data
 * The /3/ calls need api_key = the data's TMDB_API_KEY, the ratings apikey = its MDBLIST_API_KEY
 * (401 otherwise); unknown ids and paths get 404. The app reaches the stub through its
 * metadata_hosts preferences ("host"), which point the services' hosts at this URL.
 * Every request is logged (requests()).
 */
package stubs.metadata;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.StubServer;
import stubs.PlaceholderImage;

public final class MetadataStubServer extends StubServer<MetadataStubServer> {

    private static final Pattern TRENDING = Pattern.compile("^/3/trending/(movie|tv)/week$");
    private static final Pattern SEARCH = Pattern.compile("^/3/search/(movie|tv|person)$");
    private static final Pattern DETAILS = Pattern.compile("^/3/(movie|tv|person)/(\\d+)$");
    private static final Pattern SEASON = Pattern.compile("^/3/tv/(\\d+)/season/(\\d+)$");
    private static final Pattern RATINGS = Pattern.compile("^/tmdb/(movie|show)/(\\d+)/?$");
    private static final Pattern IMAGE = Pattern.compile("^/t/p/[a-z0-9]+(/[^/]+)$");

    private final Map<String, Object> data;

    public MetadataStubServer(Map<String, Object> data) {
        this.data = data;
    }

    /** The server over the data file on the test class path (/stubs/metadata.json). */
    public static MetadataStubServer fromResource() throws IOException {
        return new MetadataStubServer(resource("metadata.json"));
    }

    public static MetadataStubServer fromFile(Path file) throws IOException {
        return new MetadataStubServer(file(file));
    }

    /** Args: [data file] [port]; prints the URL. */
    public static void main(String[] args) throws Exception {
        MetadataStubServer stub = args.length > 0 ? fromFile(Path.of(args[0])) : fromResource();
        stub.serve(args, 1);
    }

    // ---------------------------------------------------------------- requests

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = logged(ex);
        Map<String, Object> keys = asMap(data.get("keys"));
        try {
            Matcher m;
            if ((m = IMAGE.matcher(path)).matches()) {
                if (imagePaths().contains(m.group(1))) send(ex, 200, "image/png", PlaceholderImage.png(m.group(1)));
                else send(ex, 404, "text/plain", new byte[0]);
            } else if ((m = RATINGS.matcher(path)).matches()) {
                if (!String.valueOf(keys.get("MDBLIST_API_KEY")).equals(q.get("apikey"))) json(ex, 401, Map.of("error", "Invalid API key"));
                else {
                    Map<String, Object> title = title(m.group(1).equals("show") ? "tv" : "movie", m.group(2));
                    if (title == null) json(ex, 404, Map.of("error", "not found"));
                    else json(ex, 200, Map.of("ratings", title.getOrDefault("ratings", List.of())));
                }
            } else if (!path.startsWith("/3/")) {
                json(ex, 404, Map.of("status_code", 34, "status_message", "not found"));
            } else if (!String.valueOf(keys.get("TMDB_API_KEY")).equals(q.get("api_key"))) {
                json(ex, 401, Map.of("status_code", 7, "status_message", "Invalid API key"));
            } else if ((m = TRENDING.matcher(path)).matches()) {
                List<Object> titles = new ArrayList<>(list(m.group(1)));
                // Unlike TMDB's weekly trending, this list has no time window: it is every title
                // of the type, ordered by the data's popularity field.
                titles.sort(Comparator.comparingDouble(t -> -num(asMap(t).get("popularity"))));
                json(ex, 200, page(m.group(1), titles));
            } else if ((m = SEARCH.matcher(path)).matches()) {
                String type = m.group(1);
                String words = normalize(q.getOrDefault("query", ""));
                String year = q.getOrDefault("year", q.get("first_air_date_year"));
                List<Object> found = new ArrayList<>();
                for (Object o : list(type.equals("tv") ? "tv" : type.equals("movie") ? "movie" : "people")) {
                    Map<String, Object> t = asMap(o);
                    String date = str(t.getOrDefault("release_date", t.get("first_air_date")));
                    if (!words.isEmpty() && normalize(name(t)).contains(words) && (year == null || date.startsWith(year))) found.add(t);
                }
                if (type.equals("person")) {
                    List<Object> people = new ArrayList<>();
                    for (Object o : found) people.add(person(asMap(o), false));
                    json(ex, 200, Map.of("page", 1, "results", people, "total_results", people.size()));
                } else json(ex, 200, page(type, found));
            } else if ((m = SEASON.matcher(path)).matches()) {
                Object episodes = asMap(orEmpty(title("tv", m.group(1))).get("seasons")).get(m.group(2));
                if (episodes == null) json(ex, 404, Map.of("status_code", 34, "status_message", "not found"));
                else {
                    List<Object> out = new ArrayList<>();
                    for (Object e : (List<?>) episodes) {
                        Map<String, Object> ep = new LinkedHashMap<>(asMap(e));
                        ep.put("season_number", Integer.parseInt(m.group(2)));
                        out.add(ep);
                    }
                    json(ex, 200, Map.of("season_number", Integer.parseInt(m.group(2)), "episodes", out));
                }
            } else if ((m = DETAILS.matcher(path)).matches()) {
                Map<String, Object> found = m.group(1).equals("person") ? personById(m.group(2)) : title(m.group(1), m.group(2));
                if (found == null) json(ex, 404, Map.of("status_code", 34, "status_message", "not found"));
                else json(ex, 200, m.group(1).equals("person") ? person(found, true) : details(m.group(1), found));
            } else {
                json(ex, 404, Map.of("status_code", 34, "status_message", "not found"));
            }
        } catch (RuntimeException e) {
            json(ex, 500, Map.of("status_code", 11, "status_message", e.getClass().getSimpleName()));
        }
    }

    // ---------------------------------------------------------------- answers

    private Map<String, Object> page(String type, List<Object> titles) {
        List<Object> results = new ArrayList<>();
        for (Object o : titles) results.add(summary(type, asMap(o)));
        // Every list answer is one page holding all the matches, with total_pages 1, and any page
        // parameter is ignored; TMDB splits its results into pages of 20.
        return Map.of("page", 1, "results", results, "total_pages", 1, "total_results", results.size());
    }

    private static Map<String, Object> summary(String type, Map<String, Object> t) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", t.get("id"));
        s.put("media_type", type);
        for (String k : List.of("title", "name", "release_date", "first_air_date", "poster_path", "backdrop_path", "vote_average", "popularity", "overview")) {
            if (t.containsKey(k)) s.put(k, t.get(k));
        }
        s.put(type.equals("tv") ? "original_name" : "original_title", name(t));
        return s;
    }

    private Map<String, Object> details(String type, Map<String, Object> t) {
        Map<String, Object> d = summary(type, t);
        if (type.equals("movie")) d.put("runtime", t.get("runtime"));
        else d.put("episode_run_time", t.getOrDefault("episode_run_time", List.of()));
        List<Object> genres = new ArrayList<>();
        // Genre ids here are positions in the title's own list (1, 2, ...), so one genre can get
        // different ids on different titles, unlike TMDB's fixed genre ids.
        for (Object g : list(t, "genres")) genres.add(Map.of("id", genres.size() + 1, "name", g));
        d.put("genres", genres);
        // Images hold only the title's own poster and backdrop and never a logo, whereas TMDB can
        // return many images of each kind.
        d.put("images", Map.of(
                "backdrops", List.of(Map.of("file_path", t.get("backdrop_path"))),
                "posters", List.of(Map.of("file_path", t.get("poster_path"))),
                "logos", List.of()));
        List<Object> cast = new ArrayList<>();
        for (Object c : list(t, "cast")) {
            Map<String, Object> p = orEmpty(personById(str(asMap(c).get("person"))));
            cast.add(credit(p, "character", asMap(c).get("character"), "known_for_department", p.get("known_for_department")));
        }
        List<Object> crew = new ArrayList<>();
        for (Object c : list(t, "crew")) {
            Map<String, Object> p = orEmpty(personById(str(asMap(c).get("person"))));
            crew.add(credit(p, "job", asMap(c).get("job"), "department", asMap(c).get("department")));
        }
        d.put("credits", Map.of("cast", cast, "crew", crew));
        String trailer = str(t.get("trailer"));
        d.put("videos", Map.of("results", trailer.isEmpty() ? List.of()
                : List.of(Map.of("key", trailer, "site", "YouTube", "type", "Trailer", "official", true))));
        d.put("external_ids", Map.of("imdb_id", str(t.get("imdb_id"))));
        return d;
    }

    private static Map<String, Object> credit(Map<String, Object> p, String k1, Object v1, String k2, Object v2) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", p.get("id"));
        c.put("name", p.get("name"));
        c.put(k1, v1);
        c.put(k2, v2);
        c.put("profile_path", p.get("profile_path"));
        return c;
    }

    /** A person, with combined_credits (every title whose cast names them) when [credits]. */
    private Map<String, Object> person(Map<String, Object> p, boolean credits) {
        Map<String, Object> out = new LinkedHashMap<>(p);
        if (!credits) return out;
        List<Object> cast = new ArrayList<>();
        for (String type : List.of("movie", "tv")) {
            for (Object o : list(type)) {
                Map<String, Object> t = asMap(o);
                for (Object c : list(t, "cast")) {
                    if (num(asMap(c).get("person")) != num(p.get("id"))) continue;
                    Map<String, Object> credit = summary(type, t);
                    credit.put("character", asMap(c).get("character"));
                    credit.put("adult", false);
                    cast.add(credit);
                }
            }
        }
        // The crew list of combined_credits is always empty in this stub, unlike TMDB, which also
        // lists a person's crew jobs there.
        out.put("combined_credits", Map.of("cast", cast, "crew", List.of()));
        return out;
    }

    // ---------------------------------------------------------------- data

    private Map<String, Object> title(String type, String id) {
        for (Object o : list(type)) if (str(asMap(o).get("id")).equals(id)) return asMap(o);
        return null;
    }

    private Map<String, Object> personById(String id) {
        for (Object o : list("people")) if (str(asMap(o).get("id")).equals(id)) return asMap(o);
        return null;
    }

    /** Every image path the data names. */
    private List<String> imagePaths() {
        List<String> paths = new ArrayList<>();
        List<Object> all = new ArrayList<>(list("people"));
        all.addAll(list("movie"));
        all.addAll(list("tv"));
        for (Object o : all) {
            Map<String, Object> t = asMap(o);
            for (String k : List.of("poster_path", "backdrop_path", "profile_path")) if (t.get(k) != null) paths.add(str(t.get(k)));
            for (Object season : asMap(t.get("seasons")).values()) {
                for (Object e : (List<?>) season) paths.add(str(asMap(e).get("still_path")));
            }
        }
        return paths;
    }

    private List<Object> list(String key) {
        return list(data, key);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof List ? (List<Object>) v : List.of();
    }

    private static String name(Map<String, Object> t) {
        return str(t.getOrDefault("title", t.get("name")));
    }

    private static String normalize(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    private static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : 0;
    }

    private static Map<String, Object> orEmpty(Map<String, Object> m) {
        return m == null ? Map.of() : m;
    }
}
