package app.downloadmodel

/** A download of the download manager. */
typealias DownloadItem = com.ketch.DownloadModel
