package series

/** The orders the phone series grid can be sorted in. */
enum class SeriesSortOrder {
    NEWEST,
    OLDEST,
    RATING,
    NAME,
}
