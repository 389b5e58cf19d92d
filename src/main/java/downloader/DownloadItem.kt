package downloader

/** The name some screens import for [com.ketch.DownloadModel]. */
typealias DownloadItem = com.ketch.DownloadModel
