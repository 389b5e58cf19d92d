package com.jalmera.masteriptv.screens.tv.ui.seeAll.live

import androidx.lifecycle.ViewModel

/** The TV live see-all screen's own view model; the screen reads its lists from the shared one. */
class AllLiveTvViewModel : ViewModel()
