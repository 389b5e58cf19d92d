/*
 * Checks the phone settings screen under Robolectric, each setting through the sheet or dialog a
 * user would use. The test seeds UserPrefs with the ts stream and a server entry, opens
 * SettingActivity and changes the recording format, the video player, auto refresh and the
 * language in turn. After each change it checks both the stored preference and the label on the
 * screen. pick() locates a bottom sheet by its fragment tag, forces its list to lay out and clicks
 * a row. tearDown restores the default locale and Application.language, since the language pick
 * changes both.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.actions.OptionPickerSheet
import app.databinding2.DashboardBinding2
import app.databinding2.ListItemBaseBinding
import app.playback.UserPrefs
import com.jalmera.masteriptv.application.Application
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Ui.labelOf
import testsupport.Ui.laidOut

/** The phone settings screen, opened from the home's settings entry: stream format, player, auto refresh, language. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Captured when the test instance is created, before the language pick changes them, so
     * tearDown can put them back.
     */
    private val locale = Locale.getDefault()
    private val language = Application.language

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        Application.language = language
    }

    /**
     * Runs every task queued on the main looper, so fragment transactions and click handlers have
     * completed.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps row [row] of the option sheet shown under [tag]. */
    private fun pick(activity: SettingActivity, tag: String, row: Int) {
        // Idles first so the sheet's fragment transaction has committed before it is looked up by
        // tag.
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.Fragment
        // The sheet's view must carry a ListItemBaseBinding; error() fails the test with a message
        // if it does not.
        val list = (androidx.databinding.DataBindingUtil.findBinding<ListItemBaseBinding>(sheet.requireView()) ?: error("no binding")).itemsList
        // Measures and lays out the list at 1080×1920 by hand so the RecyclerView creates view
        // holders; without that findViewHolderForAdapterPosition can return null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // The !! fails the test if the row has no view holder, for example when it lies beyond the
        // items laid out.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
    }

    @Test
    fun changesFormatPlayerRefreshAndLanguage() {
        val prefs = GlobalContext.get().get<UserPrefs>()
        // Starts from ts so that picking row 1 is a real change to m3u8.
        prefs.setStream("ts")
        // Writes the server entry, colours included, under SERVER and commits it synchronously so
        // it is stored before the activity reads it.
        GlobalContext.get().get<UserPrefs>().prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","icon":"","hosts":{},"colors":{"Dark":"#101820","Theme":"#E53935","Lable":"#FFFFFF","Bright":"#FFB300"}}""").commit()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = activity.screenBinding as DashboardBinding2
        // The format label shows the stored stream with a leading dot.
        assertEquals(".ts", b.nameText.text.toString())
        // the title bar's back arrow is the button that goes back
        val back = b.viewModel.btnBack
        assertEquals("Back", back.contentDescription)
        assertTrue(laidOut(back) && back.hasOnClickListeners())

        b.cardSeries.performClick() // stream format sheet: ".ts (Default)", ".m3u8"
        idle()
        // the sheet shows its title above its options, in a colour of its own, and draws nothing over the screen above it
        val sheet = activity.supportFragmentManager.findFragmentByTag("ModelBottomSheetTheme") as DialogFragment
        val shown = DataBindingUtil.findBinding<ListItemBaseBinding>(sheet.requireView())!!
        assertEquals("Recording format", labelOf(shown.titleView))
        assertTrue(shown.titleView.bottom <= shown.itemsList.top)
        // The title colour must differ from the sheet's background colour; the cast requires the
        // root background to be a ColorDrawable.
        assertNotEquals((shown.root.background as ColorDrawable).color, shown.titleView.currentTextColor)
        // touch_outside is the Material bottom-sheet view around the sheet; a null background
        // means nothing is drawn over the screen above.
        assertNull(sheet.dialog!!.findViewById<View>(com.google.android.material.R.id.touch_outside).background)
        pick(activity, "ModelBottomSheetTheme", 1)
        assertEquals("m3u8", prefs.getStream())
        assertEquals(".m3u8", b.nameText.text.toString())

        b.cardHistory.performClick() // video player sheet: Exo, Vlc
        pick(activity, "ModelBottomSheetTheme", 1)
        // Row 1 of the player sheet turns Exo off and the label reads VLV.
        assertFalse(prefs.isExoPlayerEnabled())
        assertEquals("VLV", b.planText.text.toString())
        b.cardHistory.performClick() // the first choice updates the label too
        // Row 0 turns Exo back on; this checks that choosing the first option also refreshes the
        // label.
        pick(activity, "ModelBottomSheetTheme", 0)
        assertEquals("EXO", b.planText.text.toString())
        // each option's row is labelled
        val row = (b.cardHistory.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView
        assertEquals("Video player", row.text.toString())
        assertTrue(row.isShown && row.width > 0 && b.cardHistory.height > 0)

        // Keeps the footer text from before the toggle, so the test can check that it changes
        // without depending on either wording.
        val autoOn = b.footerText.text.toString()
        b.cardGenres.performClick() // auto refresh on/off, confirmed in a dialog
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(prefs.isAutoRefresh())
        assertFalse(autoOn == b.footerText.text.toString())

        b.cardLive.performClick() // language sheet: the app restarts in the picked language
        // Row 2 of the language sheet is expected to be German, with code de.
        pick(activity, "ModelBottomSheet", 2)
        assertEquals("de", Application.language)
        // current_lang stores the label shown in the sheet, not the language code.
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA German", prefs.prefs.getString("current_lang", null))
        // A language change restarts the app at SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
