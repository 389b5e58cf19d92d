/*
 * Scans the res and source trees as plain files to compare numeric id literals with the ids
 * declared in public resource entries. It then opens the main activity on a synced catalog and
 * reads the visible texts of three bottom-navigation tabs.
 */
package app.res

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import java.io.File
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

/** The numeric resource ids of src/main/java: each is pinned, and the screens show the texts they name. */
@RunWith(RobolectricTestRunner::class)
class NumericResourceIdsTest {

    @get:Rule
    val catalog = SyncedCatalog()

    /**
     * Collects TextViews depth first, keeping only those that are shown and have a positive width,
     * so hidden or unmeasured text does not count.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> if (view.isShown && view.width > 0) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everyNumericIdInTheSourcesIsPinned() {
        // Reads hex ids from public entries in the XML files of values folders and parses them in
        // base 16; the paths are relative to the test's working directory.
        val pinned = File("../src/main/res").walk().filter { it.name.endsWith(".xml") && it.parentFile.name.startsWith("values") }
            .flatMap { Regex("""<public\s[^>]*id="0x([0-9a-fA-F]+)"""").findAll(it.readText()).map { m -> m.groupValues[1].toLong(16) } }.toSet()
        // Matches ten-digit literals starting with 21 that touch no word character or dot, which
        // covers 0x7f000000 (2130706432) to 0x7fffffff (2147483647); each match is paired with its
        // file name for the failure message.
        val unpinned = File("../src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }
            .flatMap { f -> Regex("""(?<![\w.])21\d{8}(?![\w.])""").findAll(f.readText()).map { it.value.toLong() to f.name } }
            .filter { (id, _) -> id in 0x7f000000L..0x7fffffffL && id !in pinned }.toList()
        assertEquals(emptyList<Pair<Long, String>>(), unpinned)
    }

    @Test
    @Config(qualifiers = "port")
    fun theTabsShowTheirTitlesAndTheExpiryLine() {
        val main = Robolectric.buildActivity(MainActivity::class.java, catalog.sync()).setup().get()
        val bar = main.binding.navView
        // Selects a tab, drains the main looper so the work the selection posted runs, and returns
        // the texts visible afterwards.
        fun open(item: Int): List<String> {
            bar.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            return texts(main.window.decorView).map { it.text.toString() }
        }
        assertTrue(open(R.id.navigation_live).contains("Live TV"))
        assertTrue(open(R.id.navigation_movies).contains("Movies"))
        assertTrue(open(R.id.navigation_more).any { Regex("""\d+ days left""").matches(it) })
    }
}
