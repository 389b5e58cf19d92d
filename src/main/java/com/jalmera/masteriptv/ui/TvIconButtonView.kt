/*
 * Image view for D-pad use, made focusable in both modes and clickable before TvViewStyler applies
 * its focus background, all once at construction.
 */
package com.jalmera.masteriptv.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.player.ui2.TvViewStyler

class TvIconButtonView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        TvViewStyler.applyFocusBackground(this)
    }
}
