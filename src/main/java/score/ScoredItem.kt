package score

/** An entry ranked by its score (ViewSortComparator key 12: highest first). */
interface ScoredItem {
    fun getScore(): Int
}
