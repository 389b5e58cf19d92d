package com.jalmera.masteriptv.ui

import android.app.Activity
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A dialog card with a click listener stays focusable with the light glass; a plain one is not focusable. */
@RunWith(RobolectricTestRunner::class)
class GlassDialogCardViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar)

    @Test
    fun onlyInteractiveCardsKeepFocus() {
        val plain = GlassDialogCardView(themed, null).apply { isFocusable = true }
        val action = GlassDialogCardView(themed, null).apply {
            isFocusable = true
            setOnClickListener { }
            addView(TextView(themed).apply { isFocusable = true })
        }
        activity.setContentView(LinearLayout(activity).apply { addView(plain); addView(action) })

        assertFalse(plain.isFocusable)
        assertEquals(235, plain.glassOpacity)
        assertTrue(action.isFocusable)
        assertEquals(82, action.glassOpacity)
        // The text inside gives its focus up to the card.
        assertFalse(action.getChildAt(0).isFocusable)
    }
}
