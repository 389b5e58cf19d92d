package app.keys

/** The Cast media metadata the players send with the stream: Google Cast's MediaMetadata. */
typealias MediaMetadata = com.google.android.gms.cast.MediaMetadata
