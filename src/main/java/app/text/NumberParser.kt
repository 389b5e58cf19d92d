package app.text

/** Reads a rating such as "7.5" as a number: null when the text is null or no number. */
object NumberParser {
    fun parse(text: String?): Double? = text?.toDoubleOrNull()
}
