package com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ContentListBaseBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import testsupport.Ui.labelOf
import testsupport.Ui.laidOut
import testsupport.Ui.rect
import testsupport.Ui.tap
import testsupport.Ui.yes
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment
import com.jalmera.masteriptv.ui.TvKeyboardEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.LiveCatalog
import testsupport.SyncedCatalog

/** Hidden categories: a long press on the Live tab hides one; behind the More tab's PIN it is listed, and unhide brings it back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h720dp-port")
class HiddenActivityTest {

    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    fun aLongPressHidesACategoryThePinShowsItAndUnhideBringsItBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java, catalog.sync()).setup().get()
        val db = GlobalContext.get().get<DataBaseManger>().openHelper.writableDatabase
        val hiddenFlag = { db.query("SELECT hidden FROM cat WHERE id = '3'").use { it.moveToFirst(); it.getInt(0) } }
        val tab = { main.findViewById<RecyclerView>(R.id.id_7f0b055e) }
        val liveRows = { (1 until tab().childCount).map { labelOf(tab().getChildAt(it)) } }

        // a long press on the Live tab's Kids asks, then hides it: it leaves the tab
        main.binding.navView.selectedItemId = R.id.navigation_live
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(catalog.loop { liveRows() == listOf("News", "Sports", "Kids") })
        assertTrue(laidOut(tab().getChildAt(3)) && tab().getChildAt(3).performLongClick())
        yes()
        assertTrue(catalog.loop { liveRows() == listOf("News", "Sports") && hiddenFlag() == 1 })
        // the reload's loading ends with it: no dialog is left over the tab
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
        // on the Movies tab too: Yes on Drama's long press hides it, and no dialog is left over the tab
        main.binding.navView.selectedItemId = R.id.navigation_movies
        shadowOf(Looper.getMainLooper()).idle()
        val movies = { main.findViewById<RecyclerView>(R.id.id_7f0b056a) }
        assertTrue(catalog.loop { movies().childCount == 3 })
        assertTrue(laidOut(movies().getChildAt(2)) && movies().getChildAt(2).performLongClick())
        yes()
        assertTrue(catalog.loop { movies().childCount == 2 })
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })

        main.binding.navView.selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        val more = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as MoreFragment

        // the PIN dialog shows its field with a hint over labelled OK and Cancel; a new PIN needs 4 numbers
        fun pinDialog(): Pair<TvKeyboardEditText, View> {
            tap(more.dataBinding.btnFourthOption)
            val dialog = ShadowDialog.getLatestDialog()
            val field = dialog.findViewById<TvKeyboardEditText>(R.id.id_7f0b025c)
            val buttons = listOf(R.id.id_7f0b0708, R.id.id_7f0b06d7).map { dialog.findViewById<View>(it) }
            assertTrue(laidOut(field) && "${field.hint}" == "PIN code (4 numbers)")
            assertEquals(listOf("OK", "Cancel"), buttons.map { labelOf(it) })
            assertTrue(buttons.all { rect(it).top >= rect(field).bottom })
            return field to buttons[0]
        }
        var (input, ok) = pinDialog()
        input.setText("12")
        tap(ok)
        assertEquals("Make sure pin code is 4 numbers", ShadowToast.getTextOfLatestToast())
        input.setText("4321")
        tap(ok)
        assertEquals(HiddenActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // with the PIN stored, a wrong PIN is refused, the right one opens the hidden categories
        pinDialog().also { input = it.first; ok = it.second }
        input.setText("1111")
        tap(ok)
        assertEquals("Wrong Pin code", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        input.setText("4321")
        tap(ok)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(HiddenActivity::class.java.name, opened.component!!.className)

        val rowOf = { a: HiddenActivity -> a.findViewById<RecyclerView>(R.id.id_7f0b0568).getChildAt(0) }
        val hidden = LiveCatalog.launch(HiddenActivity::class.java, opened) { rowOf(it)?.let(::labelOf) != null }
        val live = hidden.findViewById<RecyclerView>(R.id.id_7f0b0568)
        assertEquals("Kids", labelOf(live.getChildAt(0)))
        tap(live.getChildAt(0))
        // a slow write: the list reloads once the flag is cleared, not before
        db.beginTransaction()
        yes()
        catalog.loop(2) { false }
        db.setTransactionSuccessful()
        db.endTransaction()
        assertTrue(catalog.loop { hiddenFlag() == 0 })
        // the Hidden list drops it
        assertTrue(catalog.loop { !live.isShown })

        // back on the Live tab, the category is listed again
        main.binding.navView.selectedItemId = R.id.navigation_live
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(catalog.loop { liveRows() == listOf("News", "Sports", "Kids") })
    }

    @Test
    fun unhidingOneOfTwoLeavesTheOtherListed() {
        catalog.sync()
        GlobalContext.get().get<DataBaseManger>().openHelper.writableDatabase.execSQL("UPDATE cat SET hidden = 1 WHERE id IN (?, ?, ?, ?, ?, ?)", arrayOf("2", "3", "10", "11", "20", "21"))
        val lists = { a: HiddenActivity -> (a.getBinding() as ContentListBaseBinding).let { listOf(it.primaryList, it.secondaryList, it.tertiaryList) } }
        val rows = { l: RecyclerView -> (0 until l.childCount).map { labelOf(l.getChildAt(it)) } }
        val hidden = LiveCatalog.launch(HiddenActivity::class.java) { lists(it).all { l -> rows(l).size == 2 } }
        assertEquals(listOf(listOf("Sports", "Kids"), listOf("Action", "Drama"), listOf("Comedy", "Crime")), lists(hidden).map(rows))
        // live, movie and series categories each: unhide the first, the other stays listed
        for (list in lists(hidden)) {
            tap(list.getChildAt(0))
            yes()
            assertTrue(catalog.loop { rows(list).size == 1 })
        }
        assertEquals(listOf(listOf("Kids"), listOf("Drama"), listOf("Crime")), lists(hidden).map(rows))
    }
}
