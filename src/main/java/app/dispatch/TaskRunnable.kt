package app.dispatch

/** The screens' posted jobs (kind 24: start VLC on the phone live screen, 25: pick the first TV channel row). */
typealias TaskRunnable = DownloadInsertion
