/*
 * Checks LocalTitleIndex.bestMatch over plain strings, with the identity lambda as each entry's
 * title. An exact title is preferred, using the year to choose between entries, and containment is
 * tried only when nothing matches exactly. Short titles must match exactly, and an alternate title
 * is searched as well.
 */
package com.jalmera.masteriptv.metadata

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LocalTitleIndexTest {

    @Test
    fun exactTitlePrefersTheEntryWithinOneYear() {
        val index = LocalTitleIndex(listOf("Heat (1986)", "Heat (1996)", "Heat Wave")) { it }

        // Both "Heat" entries match the title; the 1996 one is within a year of 1995, while 1986
        // is not.
        assertEquals("Heat (1996)", index.bestMatch("Heat", null, 1995))
    }

    @Test
    fun containmentIsTriedWhenNoTitleMatchesExactly() {
        val index = LocalTitleIndex(listOf("Up", "The Batman Returns Special")) { it }

        assertEquals("The Batman Returns Special", index.bestMatch("Batman Returns", null, null))
    }

    @Test
    fun shortTitlesMatchOnlyExactly() {
        val index = LocalTitleIndex(listOf("Upgrade")) { it }

        // "Up" sits inside "Upgrade", but a short title gets no containment match, so nothing is
        // returned.
        assertNull(index.bestMatch("Up", null, null))
    }

    @Test
    fun alternateTitleIsSearchedToo() {
        val index = LocalTitleIndex(listOf("La Casa de Papel")) { it }

        // The main title finds nothing, so the alternate matches, despite its different case.
        assertEquals("La Casa de Papel", index.bestMatch("Money Heist", "La casa de papel", 2017))
    }
}
