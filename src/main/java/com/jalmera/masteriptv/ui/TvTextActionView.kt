package com.jalmera.masteriptv.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.i0_2
import app.player.ui2.TvViewStyler

class TvTextActionView(
    context: Context,
    attrs: AttributeSet?
) : i0_2(context, attrs, 0) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        TvViewStyler.applyFocusBackground(this)
    }
}
