package app.di2

import app.model.LiveItem
import app.model.SeriesItem
import java.util.Comparator

/**
 * The type is fixed per instance. Each branch casts both items to the class it expects, so sorting
 * a list of another class throws ClassCastException.
 */
class SortComparator(
    private val comparatorType: Int,
) : Comparator<Any?>{
    override fun compare(item: Any?, compareTo: Any?): Int {

        val item1 = item
        val item2 = compareTo
        // Descending branches swap item1 and item2 rather than negating the result. Types 0 and 6
        // give the same order, as do 10 and any other value outside 0–9.
        return when (comparatorType) {
            // LiveItem theo added, giảm dần
            0 -> {
                val a = (item2 as LiveItem).added
                val b = (item1 as LiveItem).added
                // compareValues orders null before any value, so null added comes first when
                // ascending and last when descending.
                compareValues(a, b)
            }

            // SeriesItem theo added, giảm dần
            1 -> {
                val a = (item2 as SeriesItem).added
                val b = (item1 as SeriesItem).added
                compareValues(a, b)
            }

            // tăng dần theo trường b
            2 -> {
                val a = (item1 as t.f_2).b
                val b = (item2 as t.f_2).b
                a - b
            }

            // LiveItem theo tên (không phân biệt hoa thường), tăng dần
            3 -> {
                // A null name sorts as an empty string, ahead of every non-empty name when
                // ascending.
                val a = ((item1 as LiveItem).name ?: "").lowercase()
                val b = ((item2 as LiveItem).name ?: "").lowercase()
                compareValues(a, b)
            }

            // LiveItem theo added, tăng dần
            4 -> {
                val a = (item1 as LiveItem).added
                val b = (item2 as LiveItem).added
                compareValues(a, b)
            }

            // LiveItem theo tên, giảm dần
            5 -> {
                val a = ((item2 as LiveItem).name ?: "").lowercase()
                val b = ((item1 as LiveItem).name ?: "").lowercase()
                compareValues(a, b)
            }

            // LiveItem theo added, giảm dần
            6 -> {
                val a = (item2 as LiveItem).added
                val b = (item1 as LiveItem).added
                compareValues(a, b)
            }

            // SeriesItem theo tên, tăng dần
            7 -> {
                val a = ((item1 as SeriesItem).name ?: "").lowercase()
                val b = ((item2 as SeriesItem).name ?: "").lowercase()
                compareValues(a, b)
            }

            // SeriesItem theo added, tăng dần
            8 -> {
                val a = (item1 as SeriesItem).added
                val b = (item2 as SeriesItem).added
                compareValues(a, b)
            }

            // SeriesItem theo tên, giảm dần
            9 -> {
                val a = ((item2 as SeriesItem).name ?: "").lowercase()
                val b = ((item1 as SeriesItem).name ?: "").lowercase()
                compareValues(a, b)
            }

            // SeriesItem theo added, giảm dần
            else -> {
                val a = (item2 as SeriesItem).added
                val b = (item1 as SeriesItem).added
                compareValues(a, b)
            }
        }


    }

    /** The orders of the phone grids: movies are LiveItem, series SeriesItem; rating highest first. */
    companion object {
        val MOVIE_NEWEST = SortComparator(0)
        val MOVIE_OLDEST = SortComparator(4)
        val MOVIE_NAME = SortComparator(3)
        val MOVIE_RATING = Comparator<Any?> { a, b -> compareValues((b as LiveItem).rating.toDoubleOrNull(), (a as LiveItem).rating.toDoubleOrNull()) }
        val SERIES_NEWEST = SortComparator(1)
        val SERIES_OLDEST = SortComparator(8)
        val SERIES_NAME = SortComparator(7)
        val SERIES_RATING = Comparator<Any?> { a, b -> compareValues((b as SeriesItem).rating.toDoubleOrNull(), (a as SeriesItem).rating.toDoubleOrNull()) }
    }
}
