package app.iptv.home

import app.model.CategoryWithMovies
import app.sort.ViewSortComparator

suspend fun HomeViewModel.loadMovieStreams() {
        val userCategories = userSource.load("movie")
        val items = favoritesSource.load().sortedWith(ViewSortComparator()).groupBy { it.catId }
        val categories = userCategories.map {
            CategoryWithMovies().apply {
                category = it
                this.items = items[it.id] ?: emptyList()
            }
        }
        epgInfo.value = userCategories
        loginResult.value = categories
}
