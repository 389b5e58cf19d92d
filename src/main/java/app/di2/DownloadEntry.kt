package app.di2

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Gson reads an HttpUrl from its string form (the backend API's JSON). */
class DownloadEntry : JsonDeserializer<HttpUrl> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): HttpUrl =
        json.asString.toHttpUrl()
}
