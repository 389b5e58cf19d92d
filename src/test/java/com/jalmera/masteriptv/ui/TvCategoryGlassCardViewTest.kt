/*
 * Robolectric test, run without the television qualifier, that TvCategoryGlassCardView.themeAccent
 * comes from the Theme colour of the saved SERVER entry. A card built before anything is saved
 * reports -1. One built after saving Theme #43A047 reports that colour as parsed by
 * Color.parseColor.
 */
package com.jalmera.masteriptv.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import app.playback.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Off TV a category card takes its accent from the saved server's theme colour (-1 while none is saved). */
@RunWith(RobolectricTestRunner::class)
class TvCategoryGlassCardViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar)
    private val prefs = activity.getSharedPreferences("views-test", Context.MODE_PRIVATE)

    @Test
    fun accentFollowsTheServerThemeColour() {
        // Replaces the UserPrefs definition so the cards read this test's preferences file. A new
        // card is built after the commit to see the saved server.
        loadKoinModules(module { single { UserPrefs(prefs) } })
        assertEquals(-1, TvCategoryGlassCardView(themed).themeAccent)

        prefs.edit().putString("SERVER", """{"name":"Demo","colors":{"Dark":"#000000","Theme":"#43A047","Lable":"#FFFFFF","Bright":"#FFFFFF"}}""").commit()
        assertEquals(Color.parseColor("#43A047"), TvCategoryGlassCardView(themed).themeAccent)
    }
}
