package source

/** An entry keyed by [key] (ViewSortComparator key 21 orders by it, ascending). */
interface DomainSource {
    val key: String
}
