/*
 * ProviderStubServer: a small stand-in for the app's provider backend, for tests and the start
 * command. JDK only (com.sun.net.httpserver), on 127.0.0.1 at any free port. It reads one data
 * file (resource /stubs/providers.json, or a path given to main) and answers
 *   GET .../providers/{code} (with the platform header; without it 400)
 *     known code:   200 {"encryptedData": ...} (stubs.Envelope) holding
 *                   {"statusCode":200,"success":true,"message":"OK","data":<the provider>}
 *     "blocked":    403 {"statusCode":403,"success":false,"message":<its blocked message>}, plain
 *                   (the app reads the message of a 403 without decrypting)
 *     unknown code: 404 {"statusCode":404,"success":false,"message":"Provider not found"}
 * A provider's strings may hold "{iptv}", replaced with the IPTV server URL given to the
 * constructor (stubs.iptv.IptvStubServer), so its Hosts reach that stub. The envelope is sealed
 * with the key given to the constructor, the one the app's ProviderApiClient is built with. The app
 * reaches the stub through the "domains" entry of its backend_domains preferences
 * (domains.DomainStore). Every request is logged (requests()).
 */
package stubs.provider;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.StubServer;
import stubs.Envelope;

public final class ProviderStubServer extends StubServer<ProviderStubServer> {

    private static final String PREFIX = "/providers/";

    private final Map<String, Object> data;
    private final String key;
    private final String iptvUrl;

    /** [key]: base64 of 32 bytes, the key the app decrypts with; [iptvUrl] replaces "{iptv}". */
    public ProviderStubServer(Map<String, Object> data, String key, String iptvUrl) {
        this.data = data;
        this.key = key;
        this.iptvUrl = iptvUrl;
    }

    /** The server over the data file on the test class path (/stubs/providers.json). */
    public static ProviderStubServer fromResource(String key, String iptvUrl) throws IOException {
        return new ProviderStubServer(resource("providers.json"), key, iptvUrl);
    }

    public static ProviderStubServer fromFile(Path file, String key, String iptvUrl) throws IOException {
        return new ProviderStubServer(file(file), key, iptvUrl);
    }

    /** Args: key (base64 of 32 bytes) iptvUrl [data file] [port]; prints the URL. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) throw new IllegalArgumentException("usage: ProviderStubServer key iptvUrl [data file] [port]");
        ProviderStubServer stub = args.length > 2 ? fromFile(Path.of(args[2]), args[0], args[1]) : fromResource(args[0], args[1]);
        stub.serve(args, 3);
    }

    // ---------------------------------------------------------------- requests

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String platform = ex.getRequestHeaders().getFirst("platform");
        log.add(path + " platform=" + platform);
        try {
            int at = path.lastIndexOf(PREFIX);
            String code = at < 0 ? "" : URLDecoder.decode(path.substring(at + PREFIX.length()), StandardCharsets.UTF_8);
            if (code.isEmpty() || code.contains("/") || !"GET".equals(ex.getRequestMethod())) {
                send(ex, 404, status(404, "not found", null));
                return;
            }
            if (platform == null || platform.isBlank()) {
                send(ex, 400, status(400, "platform header is required", null));
                return;
            }
            Map<String, Object> provider = asMap(asMap(data.get("providers")).get(code));
            if (provider.isEmpty()) {
                send(ex, 404, status(404, "Provider not found", null));
                return;
            }
            if (provider.get("blocked") != null) {
                send(ex, 403, status(403, String.valueOf(provider.get("blocked")), null));
                return;
            }
            Object body = fill(provider.get("data"));
            send(ex, 200, Envelope.wrap(status(200, "OK", body), key));
        } catch (RuntimeException e) {
            send(ex, 500, status(500, e.getClass().getSimpleName(), null));
        }
    }

    private static String status(int code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCode", code);
        body.put("success", code == 200);
        body.put("message", message);
        if (data != null) body.put("data", data);
        return Json.write(body);
    }

    /** A copy of [value] with "{iptv}" in its strings replaced by the IPTV stub's URL. */
    private Object fill(Object value) {
        if (value instanceof String) return ((String) value).replace("{iptv}", iptvUrl);
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) copy.put(String.valueOf(e.getKey()), fill(e.getValue()));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object o : (List<?>) value) copy.add(fill(o));
            return copy;
        }
        return value;
    }
}
