/*
 * Sets the movie flag for the item's category id, through the fragment's shared view model cast to
 * ContentRepository.
 */
package app.movies.categories

import app.di2.ContentRepository

import app.model.CategoryWithMovies
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment

suspend fun setMovieCategory(fragment: MoviesFragment, item: CategoryWithMovies) {
    (fragment.sharedViewModel as ContentRepository).setEntryFlag(item.cat.id, "movie", true)
}
