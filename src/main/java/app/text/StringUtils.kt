package app.text

import crypto.CryptoManager

/** String helpers called from Java and Kotlin alike. */
object StringUtils {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** Opens an envelope's `encryptedData` with the base64 key of 32 bytes. */
    @JvmStatic
    fun decrypt(encrypted: String, secretKey: String): String =
        CryptoManager.decrypt(encrypted, secretKey)
}
