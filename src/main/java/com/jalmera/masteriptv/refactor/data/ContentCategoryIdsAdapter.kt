/*
 * Gson adapter that reads a field of any JSON shape into a single string, joining the values
 * gathered by ParcelHelper.collectJsonValues with commas. It collects into a set, so repeated
 * values appear once, in first-seen order. write emits the string back as one plain JSON string,
 * so a value read from an array is not written back as an array.
 */
package com.jalmera.masteriptv.refactor.data

import androidx.annotation.Keep
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.parcel.ParcelHelper

@Keep
class ContentCategoryIdsAdapter : TypeAdapter<String>() {

    override fun write(writer: JsonWriter, value: String?) {
        writer.value(value)
    }

    override fun read(reader: JsonReader): String {
        val resultSet = mutableSetOf<String>()
        ParcelHelper.collectJsonValues(resultSet, reader, 0)

        return resultSet.joinToString(separator = ",")
    }
}
