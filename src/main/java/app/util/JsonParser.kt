package app.util

/** The JSON reader and writer (Gson), under the name the episode click uses. */
typealias JsonParser = com.google.gson.Gson
