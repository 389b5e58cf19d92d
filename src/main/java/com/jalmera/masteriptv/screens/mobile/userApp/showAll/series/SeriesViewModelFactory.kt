package com.jalmera.masteriptv.screens.mobile.userApp.showAll.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ContentRepository

/** Builds the all-series grid's [SeriesViewModel] over the catalog repository. */
class SeriesViewModelFactory(private val repository: ContentRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(SeriesViewModel::class.java)) { "Unknown view model $modelClass" }
        return SeriesViewModel(repository) as T
    }
}
