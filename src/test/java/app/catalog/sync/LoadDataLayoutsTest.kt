/*
 * Inflates the catalog sync screen's layouts under phone and television qualifiers and checks
 * which folder's variant and binding come back. It also drives one step page's view holder from a
 * partial to a complete step.
 */
package app.catalog.sync

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.player.ui2.TvViewStyler
import bindings.ActivityLoadDataBinding
import bindings.ActivityLoadDataTelevisionBinding
import com.jalmera.masteriptv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The catalog sync screen's layouts: the phone and TV step cards, and one pager step page's progress and count. */
@RunWith(RobolectricTestRunner::class)
class LoadDataLayoutsTest {

    /**
     * A getter, so each use wraps the application afresh in a Material theme.
     */
    private val context get() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)

    @Test
    fun phoneLayoutShowsTheThreeStepCardsAndTheAction() {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_load_data, null)
        // The tag names the folder whose file was inflated, here the default layout folder.
        assertEquals("layout/activity_load_data_0", root.tag)
        val binding = ActivityLoadDataBinding(root)
        // The phone variant lays out its steps without a pager.
        assertNull(binding.loadPager)
        assertNotNull(binding.actionButton)
        assertNotNull(root.findViewById<View>(R.id.adapterLoadPage))
    }

    @Test
    @Config(qualifiers = "television")
    fun tvLayoutShowsTheThreeStepCards() {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_load_data, null)
        // The television qualifier makes the layout-television file outrank the default one.
        assertEquals("layout-television/activity_load_data_0", root.tag)
        val binding = ActivityLoadDataTelevisionBinding(root)
        assertNull(binding.loadPager)
        assertNotNull(root.findViewById<View>(R.id.adapterLoadPage))
        // the cards LoadDataActivity strokes, in step order live, movies, series
        TvViewStyler.VIEW_IDS.forEach { assertNotNull(root.findViewById<View>(it)) }
        assertNotNull(root.findViewById<TextView>(R.id.series_item_count_textview))
    }

    @Test
    fun aStepPageShowsItsCountAndStopsItsSpinnerAt100() {
        // The FrameLayout only gives layout parameters; attachToRoot false leaves the page
        // unattached.
        val page = LayoutInflater.from(context).inflate(R.layout.layout_progress, FrameLayout(context), false)
        val holder = LoadPageViewHolder(page)
        // At 40% the spinner stays visible.
        holder.bind(LoadPageData("Live TV", R.drawable.ic_live_tv, "0", "40%"))
        assertEquals(View.VISIBLE, page.findViewById<ProgressBar>(R.id.progress_bar)!!.visibility)
        // At 100% the spinner is hidden and the count and title are shown.
        holder.bindProgress(LoadPageData("Live TV", R.drawable.ic_live_tv, "4", "100%"))
        assertEquals("4", page.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        assertEquals("Live TV", page.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(View.GONE, page.findViewById<ProgressBar>(R.id.progress_bar)!!.visibility)
    }
}
