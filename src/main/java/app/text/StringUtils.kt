package app.text

/**
 * String helpers of the app's text package.
 */
object StringUtils {
    /**
     * Drops leading and trailing whitespace.
     */
    @JvmStatic
    fun trim(value: CharSequence): CharSequence = value.trim()
}
