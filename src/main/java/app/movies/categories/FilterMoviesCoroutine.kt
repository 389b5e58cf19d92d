/*
 * Narrows the movies fragment's category list by a case-insensitive name match, shows the result
 * in its adapter and scrolls back to the top.
 */
package app.movies.categories

import app.model.CategoryWithMovies

import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import kotlinx.coroutines.delay

suspend fun filterMovies(query: CharSequence?, fragment: MoviesFragment) {
    // If the coroutine is cancelled during this pause, nothing is filtered.
    delay(300L)
    val srchTxt = query.toString()
    // A blank query restores the full list.
    val list = if (srchTxt.isBlank()) fragment.items
    else fragment.items.filter { (it as CategoryWithMovies).cat.name.contains(srchTxt, true) }
    fragment.adapter.value.submitList(list.toList() as List<CategoryWithMovies>)
    fragment.getDataBinding().itemsRecycler.scrollToPosition(0)
}
