package app.parcel

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

object ParcelHelper {
    /**
     * Adds the category ids of one JSON value to [out]: a string ("1,2") or number gives its
     * comma-separated parts, an array each of its elements; null, booleans and objects give none.
     */
    @JvmStatic
    fun collectJsonValues(out: MutableSet<String>, reader: JsonReader, depth: Int) {
        when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                while (reader.hasNext()) collectJsonValues(out, reader, depth + 1)
                reader.endArray()
            }
            JsonToken.STRING, JsonToken.NUMBER ->
                reader.nextString().split(',').map { it.trim() }.filterTo(out) { it.isNotEmpty() }
            else -> reader.skipValue()
        }
    }
}
