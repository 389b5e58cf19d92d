package collect

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

/** Gathers the ids of a JSON field that comes as one value, a comma list or an array. */
object ValueCollector {

    /** Reads the reader's next value (arrays item by item) into [set]. */
    @JvmStatic
    fun collectValues(set: MutableSet<Any?>, reader: JsonReader, depth: Int) {
        when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                while (reader.hasNext()) collectValues(set, reader, depth + 1)
                reader.endArray()
            }
            JsonToken.STRING, JsonToken.NUMBER -> addValue(set, reader.nextString(), depth)
            else -> reader.skipValue()
        }
    }

    /** Adds each non-blank part of a comma list (or of a collection's items) to [set]. */
    @JvmStatic
    fun addValue(set: MutableSet<Any?>, value: Any?, depth: Int) {
        when (value) {
            null -> Unit
            is Iterable<*> -> value.forEach { addValue(set, it, depth + 1) }
            else -> value.toString().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { set.add(it) }
        }
    }
}
