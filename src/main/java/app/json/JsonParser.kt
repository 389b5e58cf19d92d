package app.json

/** The app's JSON parser is Gson (toJson/fromJson); this is its name here. */
typealias JsonParser = com.google.gson.Gson
