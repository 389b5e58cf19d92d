/*
 * Wraps LiveItem's streamId getter in Kotlin's one-receiver property reference base, letting the
 * object serve wherever a property reference is expected.
 */
package com.jalmera.masteriptv.metadata

import app.model.LiveItem
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Getter reference for LiveItem.streamId; non-LiveItem arguments throw ClassCastException.
 */
internal object MatchPersonMoviesStreamIdRef : PropertyReference1Impl(LiveItem::class.java, "streamId", "getStreamId()Ljava/lang/String;", 0)
{
    override fun get(obj: Any?): Any?
    {
        return (obj as LiveItem).streamId
    }
}
