package crypto

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * AES with a random IV per message; the text form is Base64 of the IV followed by the ciphertext.
 */
class AesCipher {
    var transformation: String = "AES/CBC/PKCS7Padding"

    fun encrypt(plain: String, key: SecretKey): String {
        val iv = ByteArray(CryptoConstants.IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = cipher()
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(encoded: String, key: SecretKey): String {
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        val cipher = cipher()
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, CryptoConstants.IV_LENGTH))
        return String(cipher.doFinal(bytes, CryptoConstants.IV_LENGTH, bytes.size - CryptoConstants.IV_LENGTH), Charsets.UTF_8)
    }

    /** A provider without the PKCS7 name (the desktop JCE) gets PKCS5, the same padding for AES. */
    private fun cipher(): Cipher = if (CryptoConstants.INIT) {
        Cipher.getInstance(transformation.replace("PKCS7Padding", "PKCS5Padding"))
    } else {
        Cipher.getInstance(transformation)
    }
}
