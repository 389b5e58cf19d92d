/*
 * Runs CatalogParser.parseCatalog on small JSON texts with a callback that counts the entries of
 * the array, checking that only a single top-level array is accepted.
 */
package app.model

import com.google.gson.stream.JsonReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.io.StringReader

class CatalogParserTest {
    /**
     * Consumes the whole array itself and returns how many values it skipped.
     */
    private val countEntries: suspend (JsonReader) -> Int = { reader ->
        var n = 0
        reader.beginArray()
        while (reader.hasNext()) { reader.skipValue(); n++ }
        reader.endArray()
        n
    }

    private fun parse(json: String) = runBlocking { CatalogParser.parseCatalog(JsonReader(StringReader(json)), countEntries) }

    @Test
    fun arrayIsHandedToTheCallback() = assertEquals(2, parse("""[{"a":1},{"b":2}]"""))

    @Test(expected = IOException::class)
    fun objectIsRejected() { parse("""{"user_info":{}}""") }

    @Test(expected = IOException::class)
    fun contentAfterTheArrayIsRejected() { parse("""[1] [2]""") }
}
