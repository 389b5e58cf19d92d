package com.bumptech.glide;

/** App code under a library package name: the IPTV server URL helpers. */
public final class c_2 {

    private static final String PLAYER_API_PATH = "/player_api.php";

    private c_2() {
    }

    /** The player_api endpoint of the server the user entered: {@code {base}/player_api.php}. */
    public static String a(String url) {
        return b(url) + PLAYER_API_PATH;
    }

    /**
     * The server's base URL as the app keys it: trimmed, without a trailing slash or
     * "/player_api.php", with "http://" when no scheme is given; "" for a blank entry.
     */
    public static String b(String url) {
        String base = url == null ? "" : trimEndSlash(url.trim());
        if (base.isEmpty()) {
            return "";
        }
        if (!startsWithIgnoreCase(base, "http://") && !startsWithIgnoreCase(base, "https://")) {
            base = "http://" + base;
        }
        if (base.endsWith(PLAYER_API_PATH)) {
            base = base.substring(0, base.length() - PLAYER_API_PATH.length());
        }
        return trimEndSlash(base);
    }

    private static String trimEndSlash(String s) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == '/') end--;
        return s.substring(0, end);
    }

    private static boolean startsWithIgnoreCase(String s, String prefix) {
        return s.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
