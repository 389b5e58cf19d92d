package app.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException

/**
 * Streaming catalog parser.
 *
 * The response must be a single JSON array. The callback reads the array's
 * entries from the reader, and nothing may follow the array.
 */
object CatalogParser {

    @Throws(IOException::class)
    suspend fun <T> parseCatalog(reader: JsonReader, callback: suspend (JsonReader) -> T): T {
        // Leniency is switched off before the first token is read.
        reader.isLenient = false
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            throw IOException("Catalog response must be a JSON array")
        }
        // The callback must read the whole array, or the trailing check throws.
        val result = callback.invoke(reader)
        if (reader.peek() != JsonToken.END_DOCUMENT) {
            throw IOException("Unexpected content after catalog array")
        }
        return result
    }
}
