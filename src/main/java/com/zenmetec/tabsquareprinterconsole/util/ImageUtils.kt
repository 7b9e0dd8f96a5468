/*
 * Packs a bitmap into one printer raster command. It writes a header with the row width in bytes
 * and the row count, then one bit per pixel, eight pixels per byte, top row first.
 */
package com.zenmetec.tabsquareprinterconsole.util

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream

object ImageUtils {

    /**
     * Turns a bitmap into an ESC/POS raster image command (GS v 0). A pixel darker than mid grey
     * prints black. Returns null for an empty bitmap.
     */
    fun decodeBitmap(bitmap: Bitmap): ByteArray? {
        val width = bitmap.width
        val height = bitmap.height
        if (width == 0 || height == 0) return null
        // Rounds up to whole bytes. A width of 10 gives 2 bytes, and the six unused bits of each
        // row's last byte stay 0 and print nothing.
        val bytesPerRow = (width + 7) / 8
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1d, 0x76, 0x30, 0x00))
        // Each size is written low byte first, so a height of 300 goes out as 44 then 1.
        out.write(bytesPerRow % 256)
        out.write(bytesPerRow / 256)
        out.write(height % 256)
        out.write(height / 256)
        for (y in 0 until height) {
            for (byteIndex in 0 until bytesPerRow) {
                var value = 0
                for (bit in 0 until 8) {
                    val x = byteIndex * 8 + bit
                    if (x < width) {
                        val pixel = bitmap.getPixel(x, y)
                        val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                        if (Color.alpha(pixel) > 127 && luminance < 128) {
                            // Pixels with alpha of 127 or less stay unset. The leftmost pixel of
                            // each group of eight takes the byte's high bit.
                            value = value or (0x80 shr bit)
                        }
                    }
                }
                out.write(value)
            }
        }
        return out.toByteArray()
    }
}
