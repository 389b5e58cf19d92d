package crypto

import java.security.Security

/**
 * The constants of the local AES envelope. Reading [INIT] runs the static set-up: the JCE
 * names PKCS7 padding PKCS5 (the same bytes for a 16-byte block), so the alias is registered once.
 */
object CryptoConstants {
    const val ALGORITHM = "AES"
    const val IV_LENGTH = 16
    const val KEY_BITS = 256

    @JvmField
    val INIT: Boolean = Security.getProviders("Cipher.AES/CBC/PKCS7Padding").isNullOrEmpty()
}
