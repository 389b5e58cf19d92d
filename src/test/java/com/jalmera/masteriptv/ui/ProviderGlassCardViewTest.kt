/*
 * Robolectric test that ProviderGlassCardView's stroke colour follows the SERVER entry in
 * UserPrefs. Koin's UserPrefs is replaced by one over a test preferences file. One card is built
 * with no server saved and a second after a server JSON is committed, and each is compared with
 * borderFor.
 */
package com.jalmera.masteriptv.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import app.playback.UserPrefs
import graphics.ColorTools
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card's border takes the saved server's theme colour, grey while no server is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class ProviderGlassCardViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar)
    private val prefs = activity.getSharedPreferences("views-test", Context.MODE_PRIVATE)

    /**
     * The expected border blends the grey rgb(190,194,201) with the accent at factor 0.24 and then
     * sets alpha 72. With no server saved the accent is rgb(184,186,186).
     */
    private fun borderFor(accent: Int) = ColorTools.withAlpha(ColorTools.blend(Color.rgb(190, 194, 201), 0.24f, accent), 72)

    @Test
    fun borderFollowsTheServerThemeColour() {
        // The two cards are built before and after the commit, and they are expected to differ.
        loadKoinModules(module { single { UserPrefs(prefs) } })
        assertEquals(borderFor(Color.rgb(184, 186, 186)), ProviderGlassCardView(themed, null).strokeColorStateList!!.defaultColor)

        prefs.edit().putString("SERVER", """{"name":"Demo","colors":{"Dark":"#000000","Theme":"#E53935","Lable":"#FFFFFF","Bright":"#FFFFFF"}}""").commit()
        assertEquals(borderFor(Color.parseColor("#E53935")), ProviderGlassCardView(themed, null).strokeColorStateList!!.defaultColor)
    }
}
