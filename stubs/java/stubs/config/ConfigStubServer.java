/*
 * ConfigStubServer: a small stand-in for the app's config backend, for tests and the start
 * command. JDK only (com.sun.net.httpserver), on 127.0.0.1 at any free port. It reads one data
 * file (resource /stubs/app-config.json, or a path given to main) and answers
 *   GET .../app-config?currentVersion=X  with {"encryptedData": ...} (stubs.Envelope) holding
 *     {"success":true,"data":{forceUpdate, latestVersion, link, message, maintenance, keys}}
 * where data is the data file's current answer ("none", "maintenance" or "update"; answer(name)
 * switches it) plus its keys (TMDB_API_KEY, MDBLIST_API_KEY). The envelope is sealed with the key
 * given to the constructor: the app's AppConfigClient opens it with the key its Koin module
 * passes. Without currentVersion the answer is 400, other paths 404. The app reaches the stub
 * through the "domains" entry of its backend_domains preferences (domains.DomainStore).
 * Every request is logged (requests()).
 */
package stubs.config;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.StubServer;
import stubs.Envelope;

public final class ConfigStubServer extends StubServer<ConfigStubServer> {

    private final Map<String, Object> data;
    private final String key;
    private volatile String answer;

    /** [key]: base64 of 32 bytes, the key the app decrypts with. */
    public ConfigStubServer(Map<String, Object> data, String key) {
        this.data = data;
        this.key = key;
        answer(String.valueOf(data.get("answer")));
    }

    /** The server over the data file on the test class path (/stubs/app-config.json). */
    public static ConfigStubServer fromResource(String key) throws IOException {
        return new ConfigStubServer(resource("app-config.json"), key);
    }

    public static ConfigStubServer fromFile(Path file, String key) throws IOException {
        return new ConfigStubServer(file(file), key);
    }

    /** Switches the answer to one of the data file's "answers" (none, maintenance, update). */
    public ConfigStubServer answer(String name) {
        if (!asMap(data.get("answers")).containsKey(name)) throw new IllegalArgumentException("no answer " + name);
        answer = name;
        return this;
    }

    /** Args: key (base64 of 32 bytes) [answer] [data file] [port]; prints the URL. */
    public static void main(String[] args) throws Exception {
        if (args.length == 0) throw new IllegalArgumentException("usage: ConfigStubServer key [answer] [data file] [port]");
        ConfigStubServer stub = args.length > 2 ? fromFile(Path.of(args[2]), args[0]) : fromResource(args[0]);
        if (args.length > 1) stub.answer(args[1]);
        stub.serve(args, 3);
    }

    // ---------------------------------------------------------------- requests

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        log.add((rawQuery == null ? path : path + "?" + rawQuery) + " platform=" + ex.getRequestHeaders().getFirst("platform"));
        try {
            if (!path.endsWith("/app-config") || !"GET".equals(ex.getRequestMethod())) {
                send(ex, 404, "{\"success\":false,\"message\":\"not found\"}");
                return;
            }
            String version = query(rawQuery).get("currentVersion");
            if (version == null || version.isBlank()) {
                send(ex, 400, "{\"success\":false,\"message\":\"currentVersion is required\"}");
                return;
            }
            Map<String, Object> config = new LinkedHashMap<>(asMap(asMap(data.get("answers")).get(answer)));
            config.put("keys", data.get("keys"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("success", Boolean.TRUE);
            body.put("data", config);
            send(ex, 200, Envelope.wrap(Json.write(body), key));
        } catch (RuntimeException e) {
            send(ex, 500, "{\"success\":false,\"message\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }
}
