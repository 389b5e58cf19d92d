/*
 * Sorts three credits from the local helper with popularity 2.0, 9.5 and 4.0, and expects their
 * ids in descending popularity order: 2, 3, 1.
 */
package com.jalmera.masteriptv.metadata

import org.junit.Assert.assertEquals
import org.junit.Test

class PopularityDescendingComparatorTest {

    @Test
    fun morePopularCreditsSortFirst() {
        fun credit(id: Int, popularity: Double) =
            MetadataPersonCredit(MetadataMediaType.MOVIE, id, "t$id", null, null, popularity)

        val sorted = listOf(credit(1, 2.0), credit(2, 9.5), credit(3, 4.0))
            .sortedWith(PopularityDescendingComparator())

        assertEquals(listOf(2, 3, 1), sorted.map { it.tmdbId })
    }
}
