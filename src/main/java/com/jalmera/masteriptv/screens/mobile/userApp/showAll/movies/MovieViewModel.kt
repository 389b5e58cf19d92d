package com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.ContentRepository
import app.model.LiveItem
import java.util.Locale

/**
 * The phone all-movies grid's list: every stored movie or one category's, narrowed by the search
 * text. [filteredMovies] carries what the grid shows; [moviesLoading] is true while a load runs.
 */
class MovieViewModel(private val repository: ContentRepository) : ViewModel() {
    val filteredMovies = MutableLiveData<List<Any>?>()
    val moviesLoading = MutableLiveData(false)

    private var movies: List<LiveItem> = emptyList()
    private var query = ""
    private var loadedFor: Pair<String, String>? = null

    /**
     * Loads the movies of [categoryId], or all movies when it is null. The repository keeps its
     * lists in memory; they are read again from the database when the account ([profileName],
     * [playlistName]) is not the one this view model loaded last.
     */
    suspend fun load(profileName: String, playlistName: String, categoryId: Int? = null) {
        moviesLoading.value = true
        try {
            val account = profileName to playlistName
            val all = repository.loadFeatured(loadedFor != null && loadedFor != account)
            loadedFor = account
            movies = if (categoryId == null) all else repository.getFeaturedByCategory(categoryId.toString())
            publish()
        } finally {
            moviesLoading.value = false
        }
    }

    /** Shows [kept] (the account's favourite or watched movies) in place of a loaded list. */
    fun show(kept: List<LiveItem>) {
        movies = kept
        publish()
    }

    /** Shows the loaded movies whose name contains [text] (any case); an empty text shows all. */
    fun filter(text: String) {
        query = text
        publish()
        // a finished search ends like a load, so the grid's screen can tell that nothing matched
        moviesLoading.value = false
    }

    private fun publish() {
        val needle = query.trim().lowercase(Locale.getDefault())
        filteredMovies.value = if (needle.isEmpty()) movies else movies.filter {
            it.name.lowercase(Locale.getDefault()).contains(needle)
        }
    }
}
