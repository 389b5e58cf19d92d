/*
 * Builds one CategoryWithSeries per series user category from settingsSource items and posts both
 * lists for observers.
 */
package app.iptv.home

import app.model.CategoryWithSeries
import app.model.SeriesItem
import app.sort.ViewSortComparator

suspend fun HomeViewModel.loadSeriesStreams() {
        val userCategories = userSource.load("series")
        val items = (settingsSource.getAll() as List<SeriesItem>).sortedWith(ViewSortComparator(29)).groupBy { it.catId }
        val categories = userCategories.map {
            CategoryWithSeries().apply {
                category = it
                // A category whose id matches no item's catId gets an empty mutable list, never
                // null.
                series = (items[it.id] ?: emptyList()).toMutableList<Any>()
            }
        }
        pageCategories.postValue(userCategories)
        seriesCategories.postValue(categories)
}
