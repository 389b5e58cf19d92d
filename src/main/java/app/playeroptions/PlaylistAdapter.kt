package app.playeroptions

/** The player options' playlist list, as the click dispatcher (kind 20) names it. */
typealias PlaylistAdapter = app.ui.adapter.CategoryAdapter
