/*
 * Envelope: the encrypting side of the backend's response envelope, shared by the config and
 * provider stubs. A body travels as {"encryptedData": base64(12-byte IV + AES-256-GCM ciphertext
 * with its 16-byte tag)}, under a key given as the base64 of 32 bytes: the scheme that the app's
 * crypto.CryptoManager opens.
 */
package stubs;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Envelope {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Envelope() {
    }

    /** A fresh key: base64 of 32 random bytes. */
    public static String newKey() {
        byte[] key = new byte[32];
        RANDOM.nextBytes(key);
        return Base64.getEncoder().encodeToString(key);
    }

    /** base64(IV + AES-256-GCM output) of [plain] under the base64 key. */
    public static String encrypt(String plain, String base64Key) {
        byte[] key = Base64.getDecoder().decode(base64Key.trim());
        if (key.length != 32) throw new IllegalArgumentException("key must be the base64 of 32 bytes");
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The envelope JSON {"encryptedData":"..."} around [plainJson]. */
    public static String wrap(String plainJson, String base64Key) {
        return "{\"encryptedData\":\"" + encrypt(plainJson, base64Key) + "\"}";
    }
}
