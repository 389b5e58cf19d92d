package vlcplayer

/** The name some screens import for [app.tracks.MobileTracksDialog]. */
typealias VlcTrackSelectionDialogFragment = app.tracks.MobileTracksDialog
