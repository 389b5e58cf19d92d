package com.jalmera.masteriptv.screens.mobile.userApp.showAll.series

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.ContentRepository
import app.model.SeriesItem
import java.util.Locale

/**
 * The phone all-series grid's list: every stored series or one category's, narrowed by the search
 * text. [filteredSeries] carries what the grid shows; [seriesLoading] is true while a load runs.
 */
class SeriesViewModel(private val repository: ContentRepository) : ViewModel() {
    val filteredSeries = MutableLiveData<List<Any>?>()
    val seriesLoading = MutableLiveData(false)

    private var series: List<SeriesItem> = emptyList()
    private var query = ""
    private var loadedFor: Pair<String, String>? = null

    /**
     * Loads the series of [categoryId], or all series when it is null. The repository keeps its
     * lists in memory; they are read again from the database when the account ([profileName],
     * [playlistName]) is not the one this view model loaded last.
     */
    suspend fun load(profileName: String, playlistName: String, categoryId: Int? = null) {
        seriesLoading.value = true
        try {
            val account = profileName to playlistName
            val all = repository.loadCategoryItems(loadedFor != null && loadedFor != account)
            loadedFor = account
            series = if (categoryId == null) all else repository.filterCategoryItems(categoryId.toString())
            publish()
        } finally {
            seriesLoading.value = false
        }
    }

    /** Shows [kept] (the account's favourite or watched series) in place of a loaded list. */
    fun show(kept: List<SeriesItem>) {
        series = kept
        publish()
    }

    /** Shows the loaded series whose name contains [text] (any case); an empty text shows all. */
    fun filter(text: String) {
        query = text
        publish()
        // a finished search ends like a load, so the grid's screen can tell that nothing matched
        seriesLoading.value = false
    }

    private fun publish() {
        val needle = query.trim().lowercase(Locale.getDefault())
        filteredSeries.value = if (needle.isEmpty()) series else series.filter {
            it.name.lowercase(Locale.getDefault()).contains(needle)
        }
    }
}
