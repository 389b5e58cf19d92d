/*
 * Image view that installs DialogStyler's button background, built with false as its flag, once at
 * construction and sets elevation to zero so no shadow shows.
 */
package com.jalmera.masteriptv.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.player.ui2.DialogStyler

/** Image view with the glass button background. */
class TvGlassActionView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    init {
        background = DialogStyler.createButtonBackground(context, false)
        elevation = 0f
    }
}
