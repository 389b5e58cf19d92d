package app.live

/** The TV live player's list callbacks (presenters.TvLivePresenter), under the name the row click dispatcher imports. */
typealias TvLivePresenter = presenters.TvLivePresenter
