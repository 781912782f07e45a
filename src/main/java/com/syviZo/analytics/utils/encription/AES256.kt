/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding under a fresh random 32-character key,
 * and returns the Base64 ciphertext together with that key and its IV. decrypt reverses this given
 * the same key. Both directions build their cipher through cipher(), which checks the key length
 * and takes the IV from the key's first 16 characters, so the key alone is enough to decrypt.
 */
package com.syviZo.analytics.utils.encription

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.asKotlinRandom

object AES256 {
    /**
     * 62 single-byte ASCII characters, so a 32-character key from this pool encodes to 32 bytes
     * (an AES-256 key), and its 16-character prefix encodes to the 16-byte IV.
     */
    private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    private const val ALGORITHM = "AES"
    /**
     * Provides 32 slots, one per generated key character; only the count matters, not the values.
     */
    private val keyIndexes = 1..32

    // The generated string is used as the AES key, so it needs a cryptographically strong source
    private val secureRandom = SecureRandom().asKotlinRandom()

    fun encrypt(str: String): EncryptedData {
        val secretKey = randomString()
        val cipher = cipher(javax.crypto.Cipher.ENCRYPT_MODE, secretKey)
        return EncryptedData(
            encryptedText = Base64.encodeToString(
                cipher.doFinal(str.toByteArray()), Base64.DEFAULT
            ),
            key = secretKey,
            iv = getIvString(secretKey)
        )
    }

    fun decrypt(str: String, secretKey: String): String {
        val cipherBytes =  Base64.decode(str, Base64.DEFAULT)
        val cipher = cipher(javax.crypto.Cipher.DECRYPT_MODE, secretKey)
        return String(cipher.doFinal(cipherBytes))
    }

    /**
     * Each of the 32 slots picks an index in 0..61, because the upper bound of nextInt is
     * exclusive, and the chosen characters are joined with no separator.
     */
    private fun randomString(): String {
        return keyIndexes
            .map { secureRandom.nextInt(0, charPool.size) }
            .map(charPool::get)
            .joinToString("")
    }

    // The IV is the first 16 characters of the key
    private fun getIvString(key: String) = key.substring(0, 16)

    private fun cipher(opmode: Int, secretKey: String): javax.crypto.Cipher {
        // Only the string length is checked here; a key with non-ASCII characters would pass this
        // check but encode to a different number of bytes.
        if (secretKey.length != 32) throw KEY_LENGTH_ERROR
        val keySpec = SecretKeySpec(secretKey.toByteArray(), ALGORITHM)
        val ivParameterSpec = IvParameterSpec(getIvString(secretKey).toByteArray())
        val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(opmode, keySpec, ivParameterSpec)
        return cipher
    }

    /**
     * Created once and rethrown by every call that fails the length check.
     */
    private val KEY_LENGTH_ERROR = RuntimeException("SecretKey length is not 32 chars")

    data class EncryptedData(val encryptedText: String, val key: String, val iv: String)
}
