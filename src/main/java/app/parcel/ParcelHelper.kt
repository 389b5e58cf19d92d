package app.parcel

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

/**
 * Category-id helpers (minimal: the members the storage layer calls).
 */
object ParcelHelper {

    /**
     * Adds the ids in [value] to [out]: a comma-separated text gives each trimmed, non-blank part.
     * [depth] is the nesting level of the call.
     */
    @JvmStatic
    fun collectStrings(out: MutableCollection<String>, value: Any?, depth: Int) {
        when (value) {
            null -> Unit
            is Iterable<*> -> value.forEach { collectStrings(out, it, depth + 1) }
            is Array<*> -> value.forEach { collectStrings(out, it, depth + 1) }
            else -> value.toString().split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { out.add(it) }
        }
    }

    /** Reads one JSON value (text, number, or an array of them) and adds its ids to [out]. */
    @JvmStatic
    fun collectJsonValues(out: MutableCollection<String>, reader: JsonReader, depth: Int) {
        when (reader.peek()) {
            JsonToken.NULL -> reader.nextNull()
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                while (reader.hasNext()) collectJsonValues(out, reader, depth + 1)
                reader.endArray()
            }
            JsonToken.STRING, JsonToken.NUMBER -> collectStrings(out, reader.nextString(), depth)
            else -> reader.skipValue()
        }
    }

    /** True when [catIds] (one category id or a comma-separated list) holds [categoryId]. */
    fun containsCategoryId(catIds: String?, categoryId: String): Boolean =
        catIds?.split(',')?.any { it.trim() == categoryId.trim() } == true
}
