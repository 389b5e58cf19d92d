/*
 * Checks CatalogTitleNormalizer: parse splits a release name into a clean title and a trailing
 * year, dropping quality and language tags, while normalize folds accents, case and symbols into a
 * comparable key.
 */
package com.jalmera.masteriptv.metadata

import org.junit.Assert.assertEquals
import org.junit.Test

class CatalogTitleNormalizerTest {

    @Test
    fun parseStripsQualityTagsSeparatorsAndTrailingYear() {
        // Dots become spaces and "1080p" is dropped, giving title "The Matrix" and year 1999.
        val parsed = CatalogTitleNormalizer.parse("The.Matrix.1999.1080p")

        assertEquals(CatalogTitleNormalizer.Parsed("The Matrix", 1999), parsed)
    }

    @Test
    fun parseDropsStackedLanguageSuffixes() {
        assertEquals("Dune", CatalogTitleNormalizer.parse("Dune - dubbed subbed").title)
    }

    @Test
    fun normalizeFoldsAccentsCaseAndPunctuation() {
        // "é" folds to "e", "&" becomes "and", and "!" is removed, all in lower case.
        assertEquals("cafe and creme", CatalogTitleNormalizer.normalize("Café & Crème!"))
    }
}
