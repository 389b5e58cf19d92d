package app.presenters

/** The name some screens import for [presenters.TvLivePresenter]. */
typealias TvLivePresenter = presenters.TvLivePresenter
