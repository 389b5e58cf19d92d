/*
 * Parses a one-result page whose entry carries name and first_air_date, and expects displayTitle
 * to be the name and year to be 2017, taken from that date.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TmdbSummaryTest {

    @Test
    fun seriesSummaryTakesNameAndFirstAirYear() {
        val json = """{"results":[{"id":7,"name":"Dark","original_name":"Dark","first_air_date":"2017-12-01"}]}"""

        val summary = Gson().fromJson(json, TmdbPage::class.java).results.single()

        assertEquals("Dark", summary.displayTitle)
        assertEquals(2017, summary.year)
    }
}
