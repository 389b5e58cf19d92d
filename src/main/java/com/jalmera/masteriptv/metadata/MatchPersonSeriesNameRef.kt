/*
 * Property reference reading a SeriesItem's name; get casts its argument, so other types throw
 * ClassCastException.
 */
package com.jalmera.masteriptv.metadata

import app.model.SeriesItem
import kotlin.jvm.internal.PropertyReference1Impl

internal object MatchPersonSeriesNameRef : PropertyReference1Impl(SeriesItem::class.java, "name", "getName()Ljava/lang/String;", 0)
{
    override fun get(obj: Any?): Any?
    {
        return (obj as SeriesItem).name
    }
}
