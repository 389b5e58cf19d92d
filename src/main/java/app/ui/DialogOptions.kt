package app.ui

import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity

/** Hands the filter screen's adapters the activity their rows report selections to. */
class DialogOptions(val activity: FilterPlaylistActivity)
