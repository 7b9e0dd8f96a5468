/*
 * Encodes a string as GBK bytes for the printer; the UTF-8 encode-decode step yields an equal
 * string, so the result is str encoded in GBK.
 */
package com.zenmetec.printer.devices.xprinter.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object StringUtils {
    fun strTobytes(str: String): ByteArray? {
        var b: ByteArray? = null
        try {
            b = String(str.toByteArray(Charset.forName("utf-8")), Charset.forName("utf-8")).toByteArray(
                Charset.forName("gbk")
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return b
    }
}
