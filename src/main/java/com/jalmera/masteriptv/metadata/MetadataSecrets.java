/*
 * Process-wide holder for two metadata API keys, replaced at runtime by updateFromBackend and read
 * through the getters.
 */
package com.jalmera.masteriptv.metadata;

import app.text.StringUtils;

public final class MetadataSecrets {
    public static final MetadataSecrets INSTANCE = new MetadataSecrets();
    /**
     * volatile lets a key written by one thread be seen by readers on other threads without
     * locking.
     */
    private static volatile String runtimeTmdbApiKey = "";
    private static volatile String runtimeMdblistApiKey = "";

    private MetadataSecrets() {
    }

    public final String getMdblistApiKey() {
        return runtimeMdblistApiKey;
    }

    public final String getTmdbApiKey() {
        return runtimeTmdbApiKey;
    }

    /**
     * Each key is replaced only when its argument is non-null and still non-empty after
     * StringUtils.trim; otherwise the stored key is kept. For example, (null, " k ") leaves the
     * first key unchanged.
     */
    public final void updateFromBackend(String tmdbKey, String mdblistKey) {
        String tmdb = tmdbKey != null ? StringUtils.trim(tmdbKey).toString() : null;
        if (tmdb != null) {
            if (tmdb.length() <= 0) {
                tmdb = null;
            }
            if (tmdb != null) {
                runtimeTmdbApiKey = tmdb;
            }
        }
        String mdb = mdblistKey != null ? StringUtils.trim(mdblistKey).toString() : null;
        if (mdb != null) {
            String mdb2 = mdb.length() > 0 ? mdb : null;
            if (mdb2 != null) {
                runtimeMdblistApiKey = mdb2;
            }
        }
    }
}
