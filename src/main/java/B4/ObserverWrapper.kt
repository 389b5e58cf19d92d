package B4

/** The name some screens import for [app.dispatch2.DownloadInsertTask]. */
typealias ObserverWrapper = app.dispatch2.DownloadInsertTask
