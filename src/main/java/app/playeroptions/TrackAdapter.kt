package app.playeroptions

/** The player options' track list, as the click dispatcher (kind 17) names it. */
typealias TrackAdapter = app.ui.adapter.ContentAdapter
