package com.bumptech.glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/**
 * Project helper under a library package name (no Glide class): Koin look-ups for classes that are
 * not Koin components.
 */
public final class d_2 {

    /** Resolves the type from the global Koin container when the value is first read. */
    public static <T> Lazy<T> i(final Class<T> type) {
        return LazyKt.lazy(() -> GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null));
    }
}
