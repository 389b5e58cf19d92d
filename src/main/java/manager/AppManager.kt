package manager

/** The user's settings and account store, under the name the saved-account and EPG lists use. */
typealias AppManager = app.playback.UserPrefs
