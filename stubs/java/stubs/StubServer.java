/*
 * StubServer: what the stand-in servers share (JDK only, com.sun.net.httpserver): an HTTP server
 * on 127.0.0.1 that hands every request to handle(), its base URL, the request log, the data file
 * each reads, and the helpers their answers use.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.iptv.IptvStubServer.Json;

public abstract class StubServer<S extends StubServer<S>> {

    protected final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public abstract void handle(HttpExchange ex) throws IOException;

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    @SuppressWarnings("unchecked")
    public S start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return (S) this;
    }

    /** For a main: starts on the port args[portArg] names (any free port without it) and prints the URL. */
    protected void serve(String[] args, int portArg) throws IOException {
        start(args.length > portArg ? Integer.parseInt(args[portArg]) : 0);
        System.out.println(url());
    }

    /** The server's base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Takes the server down; requests then fail to connect. */
    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Every request so far, in order, as each server logs it. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The data file [name] on the test class path (/stubs/[name]). */
    protected static Map<String, Object> resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/" + name)) {
            if (in == null) throw new IOException("resource /stubs/" + name + " not found");
            return asMap(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    protected static Map<String, Object> file(Path file) throws IOException {
        return asMap(Json.parse(Files.readString(file)));
    }

    protected static void send(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    protected static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Logs the request as "path?query" and returns its query parameters. */
    protected Map<String, String> logged(HttpExchange ex) {
        String path = ex.getRequestURI().getRawPath();
        String raw = ex.getRequestURI().getRawQuery();
        log.add(raw == null ? path : path + "?" + raw);
        return query(raw);
    }

    protected static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            q.put(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
        return q;
    }

    protected static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    protected static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : Map.of();
    }
}
