package app.series

/** Orders of the TV series grid, in the order of AllTvSeriesActivity.sortItems' comparators. */
enum class SeriesSortOrder {
    NAME_A_TO_Z,
    NAME_Z_TO_A,
    OLDEST,
    NEWEST,
}
