package json

/** Gson, under the name the screens that read and write JSON import it by. */
typealias JsonParser = com.google.gson.Gson
