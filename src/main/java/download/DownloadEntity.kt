package download

/** The name some screens import for [app.download.DownloadEntity]. */
typealias DownloadEntity = app.download.DownloadEntity
