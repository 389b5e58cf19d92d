/*
 * Creates a MovieViewModel for ViewModelProvider and hands it the repository given here.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ContentRepository

/** Builds the all-movies grid's [MovieViewModel] over the catalog repository. */
class MovieViewModelFactory(private val repository: ContentRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with IllegalArgumentException rather than a wrong cast.
        require(modelClass.isAssignableFrom(MovieViewModel::class.java)) { "Unknown view model $modelClass" }
        return MovieViewModel(repository) as T
    }
}
