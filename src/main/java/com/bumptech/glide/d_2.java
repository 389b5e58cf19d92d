package com.bumptech.glide;

import android.net.TrafficStats;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/**
 * Project helper under a library package name (no Glide class): Koin look-ups for classes that are
 * not Koin components, and the network helper of the catalog loaders.
 */
public final class d_2 {

    private static final int CATALOG_TRAFFIC_TAG = 0x1000;

    private d_2() {
    }

    /** Resolves the type from the global Koin container when the value is first read. */
    public static <T> Lazy<T> i(final Class<T> type) {
        return LazyKt.lazy(() -> GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null));
    }

    /**
     * Prepares the calling (IO) thread for a catalog request: tags its sockets, as StrictMode asks
     * of sockets opened by the app.
     */
    public static void b() {
        TrafficStats.setThreadStatsTag(CATALOG_TRAFFIC_TAG);
    }
}
