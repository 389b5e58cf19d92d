/*
 * After a 300 ms pause, filters the activity's three lists by a case-insensitive substring of the
 * query. Up to 15 hits per list go into the matching adapter, and any section with no hits is
 * hidden. An empty query instead clears all three adapters and hides every container. Both paths
 * end by having the activity update its empty state from the same text.
 */
package app.search2

import android.view.View
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity
import kotlinx.coroutines.delay
import java.util.Locale

suspend fun filterSearchResults(newText: CharSequence, activity: SearchActivity) {
    // The delay is a suspension point, so cancelling the coroutine during it skips all filtering
    // and adapter updates.
    delay(300)

    if (newText.isEmpty() || newText == "") {
        val binding = activity.requireBinding()

        binding.liveContainer.visibility = View.GONE
        binding.seriesContainer.visibility = View.GONE
        binding.moviesContainer.visibility = View.GONE
        activity.movieAdapter.items = ArrayList<Any>()
        activity.seriesAdapter.items = ArrayList<Any>()
        activity.liveAdapter.items = ArrayList<Any>()

        activity.movieAdapter.notifyDataSetChanged()
        activity.seriesAdapter.notifyDataSetChanged()
        activity.liveAdapter.notifyDataSetChanged()
    } else {
        // Lowercasing both sides with Locale.ROOT keeps matching independent of the device locale;
        // for example, the query "Star" matches the name "STAR WARS".
        val lowerCaseQuery = newText.toString().lowercase(Locale.ROOT)
        val binding = activity.requireBinding()

        // A null name never matches, and take(15) stops the lazy sequence at the fifteenth hit, so
        // later items are not scanned.
        val filteredMovies = activity.movies.asSequence()
            .filter { it.name?.lowercase(Locale.ROOT)?.contains(lowerCaseQuery) == true }
            .take(15).toList()
        binding.moviesContainer.visibility =
            if (filteredMovies.isNotEmpty()) View.VISIBLE else View.GONE
        activity.movieAdapter.items = ArrayList(filteredMovies)
        activity.movieAdapter.notifyDataSetChanged()

        val filteredSeries = activity.series.asSequence()
            .filter { it.name?.lowercase(Locale.ROOT)?.contains(lowerCaseQuery) == true }
            .take(15).toList()
        binding.seriesContainer.visibility =
            if (filteredSeries.isNotEmpty()) View.VISIBLE else View.GONE
        activity.seriesAdapter.items = ArrayList(filteredSeries)
        activity.seriesAdapter.notifyDataSetChanged()

        val filteredLive = activity.liveChannels.asSequence()
            .filter { it.name?.lowercase(Locale.ROOT)?.contains(lowerCaseQuery) == true }
            .take(15).toList()
        binding.liveContainer.visibility =
            if (filteredLive.isNotEmpty()) View.VISIBLE else View.GONE
        activity.liveAdapter.items = ArrayList(filteredLive)
        activity.liveAdapter.notifyDataSetChanged()
    }
    activity.updateEmptyState(newText)
}
