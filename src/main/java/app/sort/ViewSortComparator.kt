/*
 * Orders pairs of objects for sorting. sortType picks both the element type and the key: view
 * elevation or top edge, the added or name values of LiveItem and SeriesItem, a score, a
 * DomainSource key, fields of p_2 and z_2, natural Comparable order, or the first IntArray
 * element. Each branch casts both arguments to the type it expects, so a comparator built with a
 * given sortType must only be given elements of that type. Several sortType values give the same
 * ordering, and swapping obj1 and obj2 in a branch turns ascending into descending. Any value
 * above 28, or any negative value, uses the else branch.
 */
package app.sort

import android.view.View
import androidx.recyclerview.widget.p_2
import androidx.recyclerview.widget.z_2
import app.model.LiveItem
import app.model.SeriesItem
import comparison.Comparisons
import score.ScoredItem
import source.DomainSource
import androidx.core.view.ViewCompat
import java.util.Comparator
import java.util.Locale

/**
 * Compares views, list items and arrays; [sortType] selects which values are compared and in what order.
 */
class ViewSortComparator(
    @JvmField val sortType: Int
) : Comparator<Any?> {
    /**
     * Returns a negative value when obj1 should come first. A null argument, or one of another
     * type, makes the branch's non-null cast throw instead of being ordered.
     */
    override fun compare(obj1: Any?, obj2: Any?): Int {

        return when (sortType) {
            // Example: Z values of 8f and 2f give -1, so the more raised view comes first. Equal Z
            // gives 0, which leaves the relative order of those views to the sorting routine.
            0 -> {
                val depth1 = ViewCompat.getZ(obj1 as View)
                val depth2 = ViewCompat.getZ(obj2 as View)
                // Higher views come first
                if (depth1 > depth2) -1 else if (depth1 < depth2) 1 else 0
            }
            // Ascending by top edge: tops of 120 and 40 give 80, so the view lower on screen is
            // placed second.
            1 -> {
                (obj1 as View).top - (obj2 as View).top
            }
            // Ascending by added. Case 3 swaps the arguments to give the descending order. Cases
            // 6, 9, 16 and 27 repeat that descending comparison, and cases 8 and 14 repeat this
            // ascending one.
            2 -> {
                Comparisons.compareValues((obj1 as LiveItem).added, (obj2 as LiveItem).added)
            }
            3 -> {
                Comparisons.compareValues((obj2 as LiveItem).added, (obj1 as LiveItem).added)
            }
            // SeriesItem counterpart of case 2: ascending here and in cases 10 and 18, descending
            // in cases 5, 7, 11, 20 and 28.
            4 -> {
                Comparisons.compareValues((obj1 as SeriesItem).added, (obj2 as SeriesItem).added)
            }
            5 -> {
                Comparisons.compareValues((obj2 as SeriesItem).added, (obj1 as SeriesItem).added)
            }
            6 -> {
                Comparisons.compareValues((obj2 as LiveItem).added, (obj1 as LiveItem).added)
            }
            7 -> {
                Comparisons.compareValues((obj2 as SeriesItem).added, (obj1 as SeriesItem).added)
            }
            8 -> {
                Comparisons.compareValues((obj1 as LiveItem).added, (obj2 as LiveItem).added)
            }
            9 -> {
                Comparisons.compareValues((obj2 as LiveItem).added, (obj1 as LiveItem).added)
            }
            10 -> {
                Comparisons.compareValues((obj1 as SeriesItem).added, (obj2 as SeriesItem).added)
            }
            11 -> {
                Comparisons.compareValues((obj2 as SeriesItem).added, (obj1 as SeriesItem).added)
            }

            // Descending by score: scores of 5 for obj1 and 8 for obj2 give 8 - 5 = 3, so obj1
            // sorts after obj2.
            12 -> {
                val item1 = obj1 as ScoredItem
                (obj2 as ScoredItem).getScore() - item1.getScore()
            }
            // Case-insensitive name order. A null name counts as empty text, and lowercasing with
            // Locale.ROOT keeps the result the same whatever the device language. So "Zed" and
            // "alpha" compare as "zed" and "alpha", and alpha comes first.
            13 -> {
                val name1 = (obj1 as LiveItem).name.orEmpty().lowercase(Locale.ROOT)
                val name2 = (obj2 as LiveItem).name.orEmpty().lowercase(Locale.ROOT)
                Comparisons.compareValues(name1, name2)
            }
            14 -> {
                Comparisons.compareValues((obj1 as LiveItem).added, (obj2 as LiveItem).added)
            }
            15 -> {
                // Same key as case 13 with the arguments swapped, giving Z-to-A order. Cases 17
                // and 19 are the same pair for SeriesItem.
                val name1 = (obj2 as LiveItem).name.orEmpty().lowercase(Locale.ROOT)
                val name2 = (obj1 as LiveItem).name.orEmpty().lowercase(Locale.ROOT)
                Comparisons.compareValues(name1, name2)
            }
            16 -> {
                Comparisons.compareValues((obj2 as LiveItem).added, (obj1 as LiveItem).added)
            }
            17 -> {
                val name1 = (obj1 as SeriesItem).name.orEmpty().lowercase(Locale.ROOT)
                val name2 = (obj2 as SeriesItem).name.orEmpty().lowercase(Locale.ROOT)
                Comparisons.compareValues(name1, name2)
            }
            18 -> {
                Comparisons.compareValues((obj1 as SeriesItem).added, (obj2 as SeriesItem).added)
            }

            19 -> {
                val name1 = (obj2 as SeriesItem).name.orEmpty().lowercase(Locale.ROOT)
                val name2 = (obj1 as SeriesItem).name.orEmpty().lowercase(Locale.ROOT)
                Comparisons.compareValues(name1, name2)
            }
            20 -> {
                Comparisons.compareValues((obj2 as SeriesItem).added, (obj1 as SeriesItem).added)
            }
            21 -> {
                val compareResult = Comparisons.compareValues((obj1 as DomainSource).key, (obj2 as DomainSource).key)
                return compareResult
            }
            22 -> {
                val ps1 = obj1 as p_2
                val ps2 = obj2 as p_2
                // Ascending by field a: values of 3 and 7 give -4, so obj1 comes first.
                ps1.a - ps2.a
            }

            23 -> {
                val first = obj1 as z_2
                val second = obj2 as z_2
                val firstView = first.d
                // Entries with a view first, then those with a set flag, then by descending b and ascending c
                if ((firstView == null) != (second.d == null)) {
                    // Exactly one of the two entries has a null d, and that entry is placed after
                    // the other.
                    if (firstView == null) 1 else -1
                } else if (first.a != second.a) {
                    // When both d values are null or both are present, an entry whose a is true
                    // comes before one whose a is false.
                    if (!first.a) 1 else -1
                } else {
                    // Example: b of 2 for first and 5 for second gives 3, so first sorts after
                    // second. When b is equal, c decides in ascending order: c of 1 and 4 gives
                    // -3.
                    val delta = second.b - first.b
                    if (delta != 0) delta else first.c - second.c
                }
            }
            24 -> {
                // Natural order: both arguments must be Comparable, and obj1's compareTo receives
                // obj2 as it is.
                @Suppress("UNCHECKED_CAST")
                val value1 = obj1 as Comparable<Any?>
                val value2 = obj2 as Comparable<*>
                value1.compareTo(value2)
            }
            25 -> {
                // Only element 0 is compared, so later elements never affect the order. Each array
                // needs at least one element, or the index access throws.
                val sa1 = (obj1 as IntArray)[0]
                val sa2 = (obj2 as IntArray)[0]
                sa1 - sa2
            }
            26 -> {
                // Null added values become empty text before the descending compare, so two items
                // with no added value compare as equal.
                val added2 = (obj2 as LiveItem).added.orEmpty()
                val added1 = (obj1 as LiveItem).added.orEmpty()
                Comparisons.compareValues(added2, added1)
            }
            27 -> {
                Comparisons.compareValues((obj2 as LiveItem).added, (obj1 as LiveItem).added)
            }
            28 -> {
                Comparisons.compareValues((obj2 as SeriesItem).added, (obj1 as SeriesItem).added)
            }

            else -> {
                // Default for every sortType without a branch: SeriesItem by added, descending,
                // with a null added treated as empty text as in case 26.
                val target2: String = (obj2 as SeriesItem).added.orEmpty()
                val target1: String = (obj1 as SeriesItem).added.orEmpty()
                Comparisons.compareValues(target2, target1)
            }
        }
    }


}
