/*
 * Writes a SeriesDetailsResponse with two seasons to a Parcel and reads it back through CREATOR.
 * It checks the season order, episodes with and without info and download flags, and the series
 * info fields.
 */
package com.jalmera.masteriptv.data.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeriesDetailsResponseTest {

    @Test
    fun parcelRoundTripKeepsSeasonsEpisodesAndNullFlags() {
        val info = InfoDataModel(2700, "00:45:00", "e.jpg", "99", "2020-01-01", 800)
        val first = EpisodesDataModel(id = 1, _info = info, season = 1, isDownload = null, metadataDurationMinutes = 45)
        val second = EpisodesDataModel(id = 2, _info = null, season = 2, isDownload = true, metadataDurationMinutes = null)
        val details = SeriesDetailsResponse(
            SeriesInfoDataModel(name = "Show", category_id = "3,4", _backdrop_path = listOf("b.jpg")),
            linkedMapOf("2" to listOf(second), "1" to listOf(first)),
            tag = "t",
            id = "7",
        )

        val parcel = Parcel.obtain()
        details.writeToParcel(parcel, 0)
        // Rewinds to the start before reading; without this, CREATOR would read from the end of
        // the written data.
        parcel.setDataPosition(0)
        val copy = SeriesDetailsResponse.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(listOf("2", "1"), copy.episodes.keys.toList())
        assertEquals(listOf(second), copy.episodes["2"])
        assertEquals(listOf(first), copy.episodes["1"])
        assertEquals(info, copy.episodes["1"]!![0].getInfo())
        assertEquals(listOf("b.jpg"), copy.getInfo().backdrop_path)
        assertEquals("3,4", copy.getInfo().category_id)
        assertEquals("7", copy.id)
    }
}
