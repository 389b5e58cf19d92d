package app.search

import app.catchup.ChannelNameFilter
import app.databinding2.SearchTvBinding
import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity
import kotlinx.coroutines.delay

suspend fun filterSearchCoroutine(query: CharSequence, activity: SearchTvActivity) {
    // The delay throws if the coroutine is cancelled during the wait, so a cancelled search never
    // changes the views.
    delay(300L)
    val length = query.length
    val binding = activity.getBinding() as SearchTvBinding
    if (length == 0 || query == "") {
        // 8 is View.GONE and 0 is View.VISIBLE; an empty query hides all three result sections.
        binding.liveContainer.visibility = 8
        binding.seriesContainer.visibility = 8
        binding.moviesContainer.visibility = 8
        activity.movieAdapter.data = ArrayList<Any>()
        activity.seriesAdapter.data = ArrayList<Any>()
        // The live adapter keeps its list in callback rather than data.
        activity.liveAdapter.callback = ArrayList<Any>()
        activity.movieAdapter.notifyDataSetChanged()
        activity.seriesAdapter.notifyDataSetChanged()
        activity.liveAdapter.notifyDataSetChanged()
    } else {
        // Lowercasing once here gives every filter the same lowercased query.
        val q = query.toString().lowercase()
        val filteredMovies = activity.movies.asSequence().filter { item ->
            val search = q
            // Each filter gets the query and its own mode number: 1 for movies, 2 for series and 3
            // for live channels.
            ChannelNameFilter(search, 1).invoke(item)
        }.take(15).toList()
        // Each section is shown only when it has at least one match; the movies, series and live
        // channels sections are each set this way.
        binding.moviesContainer.visibility = if (filteredMovies.isNotEmpty()) 0 else 8
        activity.movieAdapter.data = ArrayList(filteredMovies)
        activity.movieAdapter.notifyDataSetChanged()
        val filteredSeries = activity.series.asSequence().filter { item ->
            val search = q
            ChannelNameFilter(search, 2).invoke(item)
        }.take(15).toList()
        binding.seriesContainer.visibility = if (filteredSeries.isNotEmpty()) 0 else 8
        activity.seriesAdapter.data = ArrayList(filteredSeries)
        activity.seriesAdapter.notifyDataSetChanged()
        val filteredChannels = activity.liveChannels.asSequence().filter { item ->
            val search = q
            ChannelNameFilter(search, 3).invoke(item)
        }.take(15).toList()
        binding.liveContainer.visibility = if (filteredChannels.isNotEmpty()) 0 else 8
        activity.liveAdapter.callback = ArrayList(filteredChannels)
        activity.liveAdapter.notifyDataSetChanged()
    }
}
