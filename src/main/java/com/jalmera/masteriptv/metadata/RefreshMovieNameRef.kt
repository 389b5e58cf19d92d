/*
 * Reads LiveItem names; RefreshAndMatchTask casts this reference to a function for the movie title
 * index.
 */
package com.jalmera.masteriptv.metadata

import app.model.LiveItem
import kotlin.jvm.internal.PropertyReference1Impl

internal object RefreshMovieNameRef : PropertyReference1Impl(LiveItem::class.java, "name", "getName()Ljava/lang/String;", 0)
{
    override fun get(obj: Any?): Any?
    {
        return (obj as LiveItem).name
    }
}
