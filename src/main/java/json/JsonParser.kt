package json

/** The name some screens import for [com.google.gson.Gson]. */
typealias JsonParser = com.google.gson.Gson
