/*
 * Converts text to GBK bytes for the printer, going through a UTF-8 encode and decode first.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.xprinter

import java.io.UnsupportedEncodingException

object StringUtils {
    fun strTobytes(str: String): ByteArray? {
        var b: ByteArray? = null
        try {
            b = str.toByteArray(charset("utf-8"))
            // Decoding the UTF-8 bytes rebuilds the same text, so the result is the GBK encoding
            // of str.
            val gbk = String(b, charset("utf-8"))
            b = gbk.toByteArray(charset("gbk"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return b
    }
}
