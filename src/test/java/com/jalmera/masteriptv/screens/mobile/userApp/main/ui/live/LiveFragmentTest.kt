/*
 * Opens the home through the synced catalog, switches the bottom bar to Live and checks the list
 * the tab draws: a header row with three labelled areas, then one row per stub category. Tapping a
 * category row starts the channels screen with that category's id, title and a type extra, and
 * tapping the header's third area starts catch-up. The rule's sync runs before the activity is
 * built, and the main looper is idled after the tab switch so the fragment change has landed
 * before the list is read.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import testsupport.Ui.labelOf
import testsupport.Ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.SyncedCatalog

/** The bar's Live tab: the header's All / Favourites / Catch-up areas over the stub's categories. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h720dp-port")
class LiveFragmentTest {

    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    fun theLiveTabOpensACategoryOrCatchUp() {
        val main = Robolectric.buildActivity(MainActivity::class.java, catalog.sync()).setup().get()
        main.binding.navView.selectedItemId = R.id.navigation_live
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up again on each call, because the tab's list exists only after the fragment
        // switch; the id is used as it stands.
        val list = { main.findViewById<RecyclerView>(R.id.id_7f0b055e) }
        // Starts at 1 to skip the header row at position 0, so only category names are listed.
        val rows = { (1 until list().childCount).map { labelOf(list().getChildAt(it)) } }
        // Four children means the header plus three categories; loop keeps polling while the
        // catalog loads, and the message reports the count on failure.
        assertTrue("rows: ${list()?.childCount}", catalog.loop { list()?.childCount == 4 })
        assertEquals(listOf("News", "Sports", "Kids"), rows())
        val header = list().getChildAt(0)
        val areas = listOf(R.id.action_click_layout, R.id.details_layout, R.id.buttons_layout).map { header.findViewById<android.view.View>(it) }
        assertEquals(listOf("All", "Favourites", "Catch Up"), areas.map { labelOf(it) })

        // a category opens its channels
        tap(list().getChildAt(2))
        // Child 2 is the second category, Sports, so the extras carry its id "2", its name and the
        // "details" type.
        shadowOf(main).nextStartedActivity.let {
            assertEquals(DrareLiaActivity::class.java.name, it.component!!.className)
            assertEquals(listOf("2", "Sports", "details"), listOf("id", "title", "type").map { k -> it.getStringExtra(k) })
        }
        // areas[2] is buttons_layout, the area labelled Catch Up above.
        tap(areas[2])
        assertEquals(CatchUpActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

    }
}
