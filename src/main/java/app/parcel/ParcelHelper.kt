package app.parcel

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

object ParcelHelper {

    /**
     * Reads the next JSON value and adds each id in it to [into]: a string or number (a string
     * may hold several ids, comma-separated), or arrays and objects of them at any [depth].
     * Blank ids, null and booleans add nothing.
     */
    @JvmStatic
    fun collectJsonValues(into: MutableSet<String>, reader: JsonReader, depth: Int) {
        when (reader.peek()) {
            JsonToken.STRING, JsonToken.NUMBER ->
                reader.nextString().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { into.add(it) }
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                while (reader.hasNext()) collectJsonValues(into, reader, depth + 1)
                reader.endArray()
            }
            JsonToken.BEGIN_OBJECT -> {
                reader.beginObject()
                while (reader.hasNext()) {
                    reader.nextName()
                    collectJsonValues(into, reader, depth + 1)
                }
                reader.endObject()
            }
            else -> reader.skipValue()
        }
    }
}
