/*
 * Wraps SeriesItem's seriesId getter in Kotlin's one-receiver property reference base, so it
 * serves wherever a property reference is expected.
 */
package com.jalmera.masteriptv.metadata

import app.model.SeriesItem
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Getter reference for SeriesItem.seriesId; other types throw ClassCastException.
 */
internal object MatchPersonSeriesSeriesIdRef : PropertyReference1Impl(SeriesItem::class.java, "seriesId", "getSeriesId()Ljava/lang/String;", 0)
{
    override fun get(obj: Any?): Any?
    {
        return (obj as SeriesItem).seriesId
    }
}
