package app.model

import app.util.Callback2
import app.util.JsonReader
import java.io.IOException

/**
 * Streaming catalog parser.
 *
 * The response must be a single JSON array. The callback reads the array's
 * entries from the reader, and nothing may follow the array.
 */
object CatalogParser {

    @Throws(IOException::class)
    suspend fun <T> parseCatalog(reader: JsonReader, callback: Callback2<T>): T {
        // Leniency is switched off before the first token is read.
        reader.lenient = false
        if (reader.nextToken() != 1) {
            throw IOException("Catalog response must be a JSON array")
        }
        // The callback must read the whole array, or the trailing check throws.
        val result = callback.invoke(reader)
        if (reader.nextToken() != 10) {
            throw IOException("Unexpected content after catalog array")
        }
        return result
    }
}
