package datasource

/** The name some screens import for [androidx.media3.datasource.DefaultHttpDataSource.Factory]. */
typealias HttpDataSourceOptions = androidx.media3.datasource.DefaultHttpDataSource.Factory
