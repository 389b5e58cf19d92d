package com.jalmera.masteriptv.metadata;

import com.bumptech.glide.d_2;

import enumentries.EnumEntryList;

public enum MetadataMediaType {
    /**
     * First argument is the TMDB path, second the MDBList path; movies use "movie" for both.
     */
    MOVIE("movie", "movie"),
    /**
     * Series paths differ by service: "tv" for TMDB, "show" for MDBList.
     */
    SERIES("tv", "show");

    private static final EnumEntryList $ENTRIES = d_2.g(values());
    private final String mdblistPath;
    private final String tmdbPath;

    MetadataMediaType(String tmdbPath, String mdblistPath) {
        this.tmdbPath = tmdbPath;
        this.mdblistPath = mdblistPath;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getMdblistPath() {
        return this.mdblistPath;
    }

    public final String getTmdbPath() {
        return this.tmdbPath;
    }
}
