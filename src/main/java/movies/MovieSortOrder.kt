package movies

/** The orders the phone movie grid can be sorted in. */
enum class MovieSortOrder {
    NEWEST,
    OLDEST,
    RATING,
    NAME,
}
