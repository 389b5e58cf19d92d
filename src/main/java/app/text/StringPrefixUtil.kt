package app.text

/** Prefix tests and replacement, called from Java and Kotlin alike. */
object StringPrefixUtil {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean =
        text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String =
        text.replace(oldValue, newValue)
}
