/*
 * Encrypts and decrypts strings with AES using a key derived once from the constructor string, and
 * computes MD5 and HMAC-SHA1 hex digests. Encrypt and decrypt share that derived key, and if it
 * could not be built both return their input unchanged.
 */
package com.zenmetec.common.util.encryption

import android.util.Base64
import com.zenmetec.common.util.ext.toHexString
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class EncryptionHelper(private val encryptionKey: String) {

    private var secretKey: SecretKeySpec? = null

    init {
        try {
            val sha: MessageDigest = MessageDigest.getInstance("SHA-1")
            val key = sha.digest(encryptionKey.toByteArray())
            // SHA-1 yields 20 bytes and copyOf keeps the first 16, giving a 128-bit AES key.
            secretKey = SecretKeySpec(Arrays.copyOf(key, 16), "AES")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            secretKey = null
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            secretKey = null
        }
    }

    fun decrypt(encryptedData: String): String {
        return secretKey?.let {
            val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, it)
            // Input is expected to be the Base64 text produced by encrypt with the same key.
            String(cipher.doFinal(Base64.decode(encryptedData, 0)))
        } ?: encryptedData
    }

    fun encrypt(rawData: String): String {
        return secretKey?.let {
            // ECB mode uses no IV, so the output depends only on key and input and the same string
            // always encrypts to the same text.
            val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, it)
            String(Base64.encode(cipher.doFinal(rawData.toByteArray()), 0))
        } ?: rawData
    }

    fun md5(rawData: String) : String {
        val messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(rawData.toByteArray(Charsets.UTF_8));
        val digest = messageDigest.digest();
        // The result is lowercase hex with two chars per byte, so 32 chars for MD5.
        return digest.toHexString()
    }

    fun hmac(data: String, key: String): String {
        val signingKey = SecretKeySpec(key.toByteArray(), "HmacSHA1")
        val mac: Mac = Mac.getInstance("HmacSHA1")
        mac.init(signingKey)
        val rawHmac: ByteArray = mac.doFinal(data.toByteArray())
        // HMAC-SHA1 gives 20 bytes, so 40 hex chars.
        return rawHmac.toHexString()
    }
}
