package app.iptv.home

import app.model.CategoryWithSeries
import app.sort.ViewSortComparator

suspend fun HomeViewModel.loadSeriesStreams() {
        val userCategories = userSource.load("series")
        val items = settingsSource.load().sortedWith(ViewSortComparator()).groupBy { it.catId }
        val categories = userCategories.map {
            CategoryWithSeries().apply {
                category = it
                this.items = items[it.id] ?: emptyList()
            }
        }
        epgInfo.value = userCategories
        saveResult.value = categories
}
