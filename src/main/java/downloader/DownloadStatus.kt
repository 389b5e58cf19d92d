package downloader

/** The name some screens import for [com.ketch.Status]. */
typealias DownloadStatus = com.ketch.Status
