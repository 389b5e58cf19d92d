/*
 * Property reference that reads a LiveItem's name; get throws ClassCastException for any
 * non-LiveItem argument.
 */
package com.jalmera.masteriptv.metadata

import app.model.LiveItem
import kotlin.jvm.internal.PropertyReference1Impl

internal object MatchPersonMoviesNameRef : PropertyReference1Impl(LiveItem::class.java, "name", "getName()Ljava/lang/String;", 0)
{
    override fun get(obj: Any?): Any?
    {
        return (obj as LiveItem).name
    }
}
