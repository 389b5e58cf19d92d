/*
 * Robolectric tests of the TV settings screen under the television qualifier. Each test first
 * writes a SERVER entry into UserPrefs, then builds the activity, clicks a card and finds the
 * dialog it opens. The first test taps choices by their visible label and checks what UserPrefs
 * then returns. The second test renders the player dialog's cards to bitmaps and checks text
 * contrast and how the focused card's fill differs from the other card's.
 */
package com.jalmera.masteriptv.screens.tv.ui.setting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.playback.UserPrefs
import databinding.TvSettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.core.graphics.ColorUtils
import testsupport.Ui

/** The TV settings screen, opened from the TV home's settings card: auto-refresh interval, player, server, live player and reset. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvSettingActivityTest {

    /**
     * Runs every pending main-looper task, so a dialog opened by a click is attached before it is
     * searched.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first because the dialog opened by the previous click is only shown after the looper
     * runs; the !! fails the test when no laid-out view shows exactly this label.
     */
    private fun tap(label: String) {
        idle()
        Ui.tapHolder(Ui.shown(ShadowDialog.getLatestDialog().window!!.decorView, label)!!)
    }

    @Test
    fun setsRefreshIntervalAndResetsPlayback() {
        val prefs = GlobalContext.get().get<UserPrefs>()
        GlobalContext.get().get<UserPrefs>().prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","icon":"","hosts":{"Main":"http://127.0.0.1:1","Backup":"http://127.0.0.1:2"},"colors":{"Dark":"#101820","Theme":"#E53935","Lable":"#FFFFFF","Bright":"#FFB300"}}""").commit()
        val activity = Robolectric.buildActivity(TvSettingActivity::class.java).setup().visible().get()
        val b = activity.screenBinding as TvSettingBinding
        b.fourthCard.performClick()
        idle()
        // the choices are labelled and stay in value order (the focused, current one is not moved to the end)
        fun shown(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())
        // Only interval labels are kept, so other texts in the dialog cannot change the order
        // being checked.
        assertEquals(listOf("Every day", "Every 3 days", "Every week", "Off"), shown(ShadowDialog.getLatestDialog().window!!.decorView).filter { it.startsWith("Every") || it == "Off" })
        tap(activity.getString(2132082945)) // the "3" interval
        assertEquals("3", prefs.getAutoRefresh())

        // player, server and live player: each card, laid out, lists its choices and stores the one picked
        for ((card, label) in listOf(b.fifthCard to "vlc", b.sixthCard to "Backup", b.seventhCard to "adv")) {
            // The card must be shown and sized, so a click reaches only what a user could focus.
            assertTrue(card.isShown && card.width > 0 && card.height > 0)
            card.performClick()
            tap(label)
        }
        // Expected values follow the loop's order: player, then the host behind "Backup", then the
        // live player.
        assertEquals(listOf("vlc", "http://127.0.0.1:2", "adv"), listOf(prefs.prefs.getString("playerType", ""), prefs.getHost(), prefs.getLivePlayer()))

        // A position of 60000 ms out of 600000 ms for item "7", so the reset has something to
        // clear.
        prefs.saveMoviePosition(60_000, 600_000, "7")
        b.eighthCard.performClick() // reset: the saved playback positions go
        tap(activity.getString(2132082877))
        assertEquals(0L, prefs.getMovieProgress("7").first)
    }

    /** The colour drawn 6dp inside the left edge of [card], halfway down: its fill beside the label. */
    private fun fillOf(card: View): Int {
        val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        // With density 2.0 the pixel is read at x = 12, on the card's middle row.
        return bitmap.getPixel((6 * card.resources.displayMetrics.density).toInt(), card.height / 2)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOptionsAreReadableAndTheFocusedOneStandsApart() {
        // Only one host here; this test looks at the player dialog alone.
        GlobalContext.get().get<UserPrefs>().prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","icon":"","hosts":{"Main":"http://127.0.0.1:1"},"colors":{"Dark":"#101820","Theme":"#E53935","Lable":"#FFFFFF","Bright":"#FFB300"}}""").commit()
        val activity = Robolectric.buildActivity(TvSettingActivity::class.java).setup().visible().get()
        // Ui.tap asserts the card is laid out and idles, so the dialog exists on the next line.
        Ui.tap((activity.screenBinding as TvSettingBinding).fifthCard)
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        val labels = listOf("exo", "vlc").map { label -> Ui.shown(window, label)!! }
        // The view two levels above each label is the card whose fill is sampled.
        val cards = labels.map { it.parent.parent as View }
        for ((label, card) in labels.zip(cards))
            // 4.5 is the WCAG minimum contrast ratio for normal text; the message carries the
            // sampled fill in hex.
            assertTrue("${label.text} on ${Integer.toHexString(fillOf(card))}", Ui.laidOut(label) && ColorUtils.calculateContrast(label.currentTextColor, fillOf(card)) >= 4.5)
        val (focused, other) = cards.partition { it.isFocused }
        // Exactly one of the two cards holds focus, and its sampled fill must differ from the
        // other card's.
        assertTrue(focused.size == 1 && fillOf(focused.single()) != fillOf(other.single()))
    }
}
