package app.di2

/** The catalog repository the Koin definitions and screens name; it is [DownloadRepository] here. */
typealias ContentRepository = DownloadRepository
