package com.jalmera.masteriptv.metadata

import app.model.LiveItem
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Getter reference for LiveItem.streamID; non-LiveItem arguments throw ClassCastException.
 */
internal object MatchPersonMoviesStreamIdRef : PropertyReference1Impl(LiveItem::class.java, "streamID", "getStreamID()Ljava/lang/String;", 0)
{
    override fun get(obj: Any?): Any?
    {
        return (obj as LiveItem).streamID
    }
}
