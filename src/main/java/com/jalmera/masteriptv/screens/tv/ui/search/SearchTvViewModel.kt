package com.jalmera.masteriptv.screens.tv.ui.search

import androidx.lifecycle.ViewModel

/** The TV search screen's own view model; the screen reads its lists through the shared one. */
class SearchTvViewModel : ViewModel()
