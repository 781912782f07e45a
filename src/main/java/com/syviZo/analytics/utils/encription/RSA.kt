package com.syviZo.analytics.utils.encription

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts short texts (the AES key and IV of a log message) with the analytics server's RSA
 * public key, so only the server can read them. The result is Base64.
 */
object RSA {
    private const val ALGORITHM = "RSA"
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    // Base64 of the X.509 (SubjectPublicKeyInfo) public key of the analytics server
    private const val PUBLIC_KEY = "YOUR_ANALYTICS_RSA_PUBLIC_KEY"

    fun encrypt(str: String): String {
        val keySpec = X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT))
        val publicKey = KeyFactory.getInstance(ALGORITHM).generatePublic(keySpec)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(str.toByteArray()), Base64.DEFAULT)
    }
}
