package app.playlist

/** A playlist entry of the player options. */
typealias PlaylistItem = app.labels.TrackLabel
