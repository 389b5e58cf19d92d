package json

import app.model.RecordItem
import app.parcel.ParcelHelper
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

/**
 * Reads one catalog entry (a JSON object) of a stream list. [idKey], [imageKey] and [addedKey]
 * name the fields that differ between the lists (stream_id/series_id, stream_icon/cover,
 * added/last_modified); category ids are joined with ",". A non-object entry is skipped: null.
 */
fun JsonReader.loadRecord(idKey: String, imageKey: String, addedKey: String): RecordItem? {
    if (peek() != JsonToken.BEGIN_OBJECT) {
        skipValue()
        return null
    }
    var id = ""
    var name = ""
    var image = ""
    var rating = ""
    var added = ""
    var categoryName = ""
    var archive = 0
    var epgId = 0
    val categories = LinkedHashSet<String>()
    beginObject()
    while (hasNext()) {
        when (nextName()) {
            idKey -> id = text()
            "name" -> name = text()
            imageKey -> image = text()
            "rating" -> rating = text()
            addedKey -> added = text()
            "category_name" -> categoryName = text()
            "category_id", "category_ids" -> ParcelHelper.collectJsonValues(categories, this, 0)
            "tv_archive" -> archive = text().toIntOrNull() ?: 0
            "epg_channel_id" -> epgId = text().toIntOrNull() ?: 0
            else -> skipValue()
        }
    }
    endObject()
    return RecordItem(id, name, image, rating, categories.joinToString(","), added, categoryName, archive, epgId)
}

/** A string, number or boolean as text; null and nested values read as "". */
private fun JsonReader.text(): String = when (peek()) {
    JsonToken.STRING, JsonToken.NUMBER -> nextString()
    JsonToken.BOOLEAN -> nextBoolean().toString()
    JsonToken.NULL -> {
        nextNull()
        ""
    }
    else -> {
        skipValue()
        ""
    }
}
