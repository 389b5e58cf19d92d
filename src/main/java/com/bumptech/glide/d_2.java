package com.bumptech.glide;

import android.net.TrafficStats;

/** App code under a library package name: network helpers of the catalog loaders. */
public final class d_2 {

    private static final int CATALOG_TRAFFIC_TAG = 0x1000;

    private d_2() {
    }

    /**
     * Prepares the calling (IO) thread for a catalog request: tags its sockets, as StrictMode asks
     * of sockets opened by the app.
     */
    public static void b() {
        TrafficStats.setThreadStatsTag(CATALOG_TRAFFIC_TAG);
    }
}
