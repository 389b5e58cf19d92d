package app.tv.handlers

/**
 * The sort orders of the TV all-movies screen, in the order its sortItems switches on: name A to
 * Z, name Z to A, oldest added first, newest added first.
 */
enum class SortOrder {
    NAME_A_TO_Z,
    NAME_Z_TO_A,
    OLDEST,
    NEWEST,
}
