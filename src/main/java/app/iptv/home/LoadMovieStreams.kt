package app.iptv.home

import app.model.CategoryWithMovies
import app.model.LiveItem
import app.sort.ViewSortComparator

suspend fun HomeViewModel.loadMovieStreams() {
        val userCategories = userSource.load("movie")
        val items = (favoritesSource.getAll() as List<LiveItem>).sortedWith(ViewSortComparator(26)).groupBy { it.catId }
        val categories = userCategories.map {
            CategoryWithMovies().apply {
                category = it
                movies = (items[it.id] ?: emptyList()).toMutableList<Any>()
            }
        }
        pageCategories.value = userCategories
        movieCategories.value = categories
}
