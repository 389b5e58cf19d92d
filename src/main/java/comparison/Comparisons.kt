package comparison

/** Kotlin's compareValues, as the sort comparators name it. */
object Comparisons {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
