package crypto

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opens the backend's response envelopes: `encryptedData` is base64 of a 12-byte IV followed by
 * the AES-256-GCM ciphertext and its 16-byte tag; the key is the base64 of 32 bytes.
 */
object CryptoManager {
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128

    @JvmStatic
    fun decrypt(encrypted: String, secretKey: String): String {
        val key = Base64.getDecoder().decode(secretKey.trim())
        require(key.size == 32) { "secret key must be 32 bytes" }
        val payload = Base64.getDecoder().decode(encrypted.trim())
        require(payload.size > IV_LENGTH) { "encrypted payload is too short" }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key, "AES"),
            GCMParameterSpec(TAG_BITS, payload, 0, IV_LENGTH),
        )
        return String(cipher.doFinal(payload, IV_LENGTH, payload.size - IV_LENGTH), Charsets.UTF_8)
    }
}
