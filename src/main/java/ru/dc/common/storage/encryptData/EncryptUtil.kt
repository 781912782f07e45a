/*
 * Encrypts byte arrays with AES/GCM through one lazily built Cipher, writing the IV and the
 * ciphertext to a stream, and reads a stream back through the same Cipher in decryptData. Both
 * paths get their AES key from generateSecretKeyAfterM, so they need API 23 or later. For earlier
 * API levels, generateSecretKeyBeforeM builds an RSA key pair in the AndroidKeyStore provider
 * under the given alias. Each call runs init before doFinal on the shared Cipher.
 */
package ru.dc.common.storage.encryptData

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.security.auth.x500.X500Principal

class EncryptUtil @Inject constructor(private val context: Context) {

    /**
     * Created on first access and shared by encryptData and decryptData; because each of them
     * calls init before doFinal, no state from an earlier call carries over.
     */
    private val cipher: Cipher by lazy {
        Cipher.getInstance(TRANSFORMATION)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun encryptData(
        keyAlias: String,
        bytes: ByteArray,
        outputStream: OutputStream
    ): ByteArray {
        val key = generateSecretKeyAfterM(keyAlias)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // With AES/GCM, doFinal returns the ciphertext with the authentication tag appended, and
        // cipher.iv then holds the IV that init chose.
        val encryptedData = cipher.doFinal(bytes)
        // Layout: IV length, IV, data length, data
        outputStream.use { out ->
            out.write(cipher.iv.size)
            out.write(cipher.iv)
            out.write(encryptedData.size)
            out.write(encryptedData)
        }
        // The returned array holds only the ciphertext; the IV exists only in what was written to
        // the stream.
        return encryptedData
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun decryptData(inputStream: InputStream, keyAlias: String): ByteArray {
        // use closes the stream when the block ends, also when read or doFinal throws.
        return inputStream.use { inputStream ->
            val encryptedData = ByteArray(inputStream.read())
            val key: SecretKey = generateSecretKeyAfterM(keyAlias)
            cipher.init(Cipher.ENCRYPT_MODE, key)

            cipher.doFinal(encryptedData)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(NoSuchAlgorithmException::class)
    private fun generateSecretKeyAfterM(alias: String): SecretKey {
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance("AES")

        // The spec names the alias, allows both encryption and decryption through TERM_KEY, and
        // asks for GCM with no padding, matching TRANSFORMATION.
        KeyGenParameterSpec.Builder(alias, TERM_KEY).apply {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        }.build()

        return keyGenerator.generateKey()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    private fun generateSecretKeyBeforeM(
        alias: String
    ): KeyPair {

        val start: Calendar = GregorianCalendar()
        val end: Calendar = GregorianCalendar()
        // The certificate is valid from now until the same calendar day three years later.
        end.add(Calendar.YEAR, 3)


        val kpg: KeyPairGenerator =
            KeyPairGenerator.getInstance(ALGORITHM_RSA, PROVIDER)


        // The AndroidKeyStore provider stores the pair under alias, with a self-signed certificate
        // whose subject is CN=alias and whose serial number is one.
        kpg.initialize(
            KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(
                    X500Principal(
                        "CN=$alias"
                    )
                )
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()
        )
        return kpg.generateKeyPair()
    }

    companion object {
        private const val ALGORITHM_RSA = "RSA"
        private const val PROVIDER = "AndroidKeyStore"
        /**
         * The two purpose flags are combined with a bitwise or, so a key built with this value may
         * both encrypt and decrypt.
         */
        private const val TERM_KEY = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        /**
         * GCM adds its own integrity tag and works as a stream mode, so no padding is used.
         */
        private const val TRANSFORMATION = "AES/GCM/NoPadding"

    }
}
