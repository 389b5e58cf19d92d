package live

/** The name some screens import for [app.dispatch2.DownloadInsertTask]. */
typealias DownloadInsertTask = app.dispatch2.DownloadInsertTask
