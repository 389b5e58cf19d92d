/*
 * Turns the header buttons of the series category list into launches of AllSeriesActivity. The
 * action number picks the extras: 0 sends none, 1 favourites, 2 recently added, and any other
 * value the watched list. Every branch reads the adapter's fragmentHolder.fragment and casts it to
 * SeriesFragment, so that fragment must be a SeriesFragment or the cast throws.
 */
package ui.adapter

import android.content.Intent
import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.series.AllSeriesActivity

/**
 * Opens [AllSeriesActivity] from the header buttons of [SeriesCategoryAdapter];
 * [action] selects the list that is shown.
 */
class SeriesCategoryClickListener(private val adapter: SeriesCategoryAdapter, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Action 0 opens the full series list with no extras.
            0 -> {
                val fragment = adapter.fragmentHolder.fragment as SeriesFragment
                val intent = Intent(fragment.requireContext(), AllSeriesActivity::class.java)
                fragment.startActivity(intent)
            }
            
            // The extras are first built in a bare Intent and then copied into the launch Intent.
            // The title comes from a string resource, and type and id name the list to show.
            1 -> {
                val holder = adapter.fragmentHolder
                val intent = Intent().putExtra("title", (holder.fragment as SeriesFragment).resources.getString(R.string.favourite)).putExtra("type", "favourite").putExtra("id", "01")
                val fragment = holder.fragment as SeriesFragment
                val intent2 = Intent(fragment.requireContext(), AllSeriesActivity::class.java)
                if (intent != null) {
                    intent2.putExtras(intent)
                }
                fragment.startActivity(intent2)
            }
            
            // Same steps as action 1, using the recent type and its own title and id.
            2 -> {
                val holder = adapter.fragmentHolder
                val intent = Intent().putExtra("title", (holder.fragment as SeriesFragment).resources.getString(R.string.recently_added)).putExtra("type", "recent").putExtra("id", "03")
                val fragment = holder.fragment as SeriesFragment
                val intent2 = Intent(fragment.requireContext(), AllSeriesActivity::class.java)
                if (intent != null) {
                    intent2.putExtras(intent)
                }
                fragment.startActivity(intent2)
            }
            
            else -> {
                // Action 3, and any value other than 0, 1 or 2, opens the watched list.
                val holder = adapter.fragmentHolder
                val intent = Intent().putExtra("title", (holder.fragment as SeriesFragment).resources.getString(R.string.continue_watching)).putExtra("type", "watched").putExtra("id", "02")
                val fragment = holder.fragment as SeriesFragment
                val intent2 = Intent(fragment.requireContext(), AllSeriesActivity::class.java)
                if (intent != null) {
                    intent2.putExtras(intent)
                }
                fragment.startActivity(intent2)
            }
        }
    }
}
