package datasource

/** The name some screens import for [androidx.media3.datasource.DefaultDataSource.Factory]. */
typealias DataSourceFactory = androidx.media3.datasource.DefaultDataSource.Factory
