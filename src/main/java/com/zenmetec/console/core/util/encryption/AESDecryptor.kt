package com.zenmetec.console.core.util.encryption

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the values the web ordering page puts in its confirmation URL (order id, order status):
 * Base64 of AES-CBC cipher text under the shared web-order key. A value that does not decrypt
 * gives an empty string, so the order counts as not confirmed.
 */
object AESDecryptor {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val KEY = "YOUR_QSR_AES_KEY"
    private const val IV = "YOUR_QSR_AES_IV_"

    fun decrypt(encrypted: String): String {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION).apply {
                init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(KEY.toByteArray(), "AES"),
                    IvParameterSpec(IV.toByteArray())
                )
            }
            String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)))
        } catch (e: Exception) {
            ""
        }
    }
}
