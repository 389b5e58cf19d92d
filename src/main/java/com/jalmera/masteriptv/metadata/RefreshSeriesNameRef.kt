/*
 * Reads SeriesItem names; RefreshAndMatchTask casts this reference to a function for the series
 * title index.
 */
package com.jalmera.masteriptv.metadata

import app.model.SeriesItem
import kotlin.jvm.internal.PropertyReference1Impl

internal object RefreshSeriesNameRef : PropertyReference1Impl(SeriesItem::class.java, "name", "getName()Ljava/lang/String;", 0)
{
    override fun get(obj: Any?): Any?
    {
        return (obj as SeriesItem).name
    }
}
