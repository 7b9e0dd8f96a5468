package com.zenmetec.printer.iot

import com.google.gson.Gson
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.Key
import java.util.Date
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.round

object SunmiIOTUtil {

    private const val ALGORITHM = "HmacSHA256"

    private const val APP_ID = "YOUR_APP_ID"
    private const val APP_KEY = "YOUR_APP_KEY"
    /**
     * Taken afresh by getDateTime for each request, in whole seconds rounded to the nearest.
     * Each request reads getDateTime before generateSign, so the timestamp header matches the signed string.
     */
    private var dateTime: Long = round(Date().time / 1000.0).toLong()

    /**
     * Hash and sign the text using the HmacSHA256 algorithm to ensure its authority
     */
    fun generateSign(
        jsonBody: String,
        nonce: Int
    ): String {
        // The order is body, app id, timestamp, nonce. Changing it changes the signature.
        val signString = jsonBody + APP_ID + dateTime + nonce
        val mac = Mac.getInstance(ALGORITHM)
        val secretKey: Key = SecretKeySpec(APP_KEY.toByteArray(charset("UTF-8")), ALGORITHM)
        mac.init(secretKey)
        val rawHmac: ByteArray = mac.doFinal(signString.toByteArray(charset("UTF-8")))
        return bytesToHexString(rawHmac)
    }


    fun getDateTime(): String {
        dateTime = round(Date().time / 1000.0).toLong()
        return dateTime.toString()
    }

    /**
     * convert a given String to utf-8 string
     */
    fun stringToUtf8(str: String): String {
        // Both branches return the UTF-8 round trip of str.
        val str0 = str.toByteArray(StandardCharsets.UTF_8)
        val str1 = String(str0, StandardCharsets.UTF_8)
        return if (str1 == str) {
            str1
        } else {
            String(str.toByteArray(Charset.forName("UTF-8")), Charset.forName("UTF-8"))
        }
    }

    private fun bytesToHexString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (aByte in bytes) {
            // Each byte becomes two lowercase hex digits, with negative bytes written unsigned (-1
            // gives "ff"). A 32-byte HMAC gives 64 characters.
            sb.append(String.format("%02x", aByte))
        }
        return sb.toString()
    }

    fun <T> parseJson(
        data: String,
        type: Class<T>
    ): T {
        return Gson().fromJson(data, type)
    }

    fun getAppId() = APP_ID
    fun getAppKey() = APP_KEY
}
