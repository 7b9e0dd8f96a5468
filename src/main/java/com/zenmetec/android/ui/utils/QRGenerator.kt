/*
 * Encodes text as a 640x640 QR code bitmap and can save it as a JPEG in the shared pictures
 * collection. generate turns the ZXing bit matrix into black and white pixels. generateURI and
 * generateURIBelow29 both call generate and then store the result: the first through a pending
 * MediaStore entry that is released after writing, the second through the older insertImage call.
 * Both save methods return the resulting content URI, or null when the store gives none.
 */
package com.zenmetec.android.ui.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.io.ByteArrayOutputStream

object QRGenerator {

    fun generate(content: String): Bitmap? {

        var bitmapMatrix: BitMatrix? = null

        try {
            // A margin of 0 removes the quiet-zone border, so the code fills the whole 640x640
            // area.
            val hints = mapOf(EncodeHintType.MARGIN to 0)
            bitmapMatrix = MultiFormatWriter().encode(
                content, BarcodeFormat.QR_CODE, 640, 640, hints
            )
        } catch (ex: IllegalArgumentException) {
            // content can't be encoded; no bitmap is produced
        }

        bitmapMatrix?.let {
            // Pixels are stored row by row at index y * width + x; with width 640, pixel (3, 2)
            // lands at index 1283.
            val pixels = IntArray(it.width * it.height)
            for (y in 0 until it.height) {
                val offset = y * it.width
                for (x in 0 until it.width) {
                    pixels[offset + x] = if (it.get(x, y)) BLACK else WHITE
                }
            }

            // setPixels uses a stride equal to the width, which matches the row-major layout of
            // the array.
            return Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
            }
        }

        // This is reached only when encode threw, which leaves the matrix null.
        return null
    }

    /**
     * RELATIVE_PATH and IS_PENDING are MediaStore columns from API 29 on. The entry stays pending
     * while it is being written, so other apps do not see a partial image.
     */
    fun generateURI(contentId: String, content: String, resolver: ContentResolver): Uri? {
        val bitmapQR = generate(content)
        var contentUri: Uri? = null
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "TS_$contentId.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // If insert returns null, nothing is written and null is returned.
        contentUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // The JPEG is written at quality 100 and the stream is closed by use. After that,
        // IS_PENDING is set to 0 so the image becomes visible.
        contentUri?.let { uri ->
            resolver.openOutputStream(uri)?.use { os ->
                bitmapQR?.compress(Bitmap.CompressFormat.JPEG, 100, os)
            }

            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        }
        return contentUri
    }

    @Suppress("Deprecation")
    fun generateURIBelow29(contentId: String, content: String, contentResolver: ContentResolver): Uri? {
        val bitmapQR = generate(content)

        val bytes = ByteArrayOutputStream()
        bitmapQR?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        // insertImage writes the bitmap itself, with the title TS_ plus the id and an empty
        // description. It returns a content URI string, or null when it fails.
        val path: String? = MediaStore.Images.Media.insertImage(
            contentResolver,
            bitmapQR,
            "TS_$contentId",
            ""

        )
        bytes.close()
        return path?.let { Uri.parse(it) }
    }

}
