package app.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the GET connections the catalog loaders read the IPTV server's JSON from. */
public final class Connections {

    private static final int CONNECT_TIMEOUT_MS = 15_000;
    private static final int READ_TIMEOUT_MS = 60_000;

    private Connections() {
    }

    /** A GET connection to url that accepts gzip; the caller reads and disconnects it. */
    public static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        conn.setInstanceFollowRedirects(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Accept", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        return conn;
    }
}
