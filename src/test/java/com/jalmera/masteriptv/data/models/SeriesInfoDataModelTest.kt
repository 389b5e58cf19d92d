/*
 * Parses SeriesInfoDataModel with Gson and checks how category_id and backdrop_path accept several
 * JSON shapes.
 */
package com.jalmera.masteriptv.data.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class SeriesInfoDataModelTest {
    private fun parse(json: String) = Gson().fromJson(json, SeriesInfoDataModel::class.java)

    @Test
    fun categoryIdsFromArraysAndNumbersJoinWithCommas() {
        // The expected "4,7,9" means numbers and comma-split strings are joined, with the null and
        // the repeated 4 left out.
        assertEquals("4,7,9", parse("""{"category_id":[4,"7, 9",null,"4"]}""").category_id)
        assertEquals("12", parse("""{"category_id":12}""").category_id)
    }

    @Test
    fun backdropPathIsAListFromStringOrArray() {
        assertEquals(listOf("a.jpg"), parse("""{"backdrop_path":"a.jpg"}""").backdrop_path)
        assertEquals(listOf("a.jpg"), parse("""{"backdrop_path":["a.jpg",1]}""").backdrop_path)
    }
}
