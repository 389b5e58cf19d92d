/*
 * Media kinds used for metadata lookups, each carrying its own path segment for two services.
 */
package com.jalmera.masteriptv.metadata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MetadataMediaType {
    MOVIE("movie", "movie"),
    SERIES("tv", "show");

    private static final EnumEntries<MetadataMediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String mdblistPath;
    private final String tmdbPath;

    /**
     * tmdbPath comes first here, the reverse of the field order: SERIES yields tmdbPath "tv" and
     * mdblistPath "show".
     */
    MetadataMediaType(String tmdbPath, String mdblistPath) {
        this.tmdbPath = tmdbPath;
        this.mdblistPath = mdblistPath;
    }

    public static EnumEntries<MetadataMediaType> getEntries() {
        return $ENTRIES;
    }

    public final String getMdblistPath() {
        return this.mdblistPath;
    }

    public final String getTmdbPath() {
        return this.tmdbPath;
    }
}
