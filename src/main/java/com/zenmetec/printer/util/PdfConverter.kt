package com.zenmetec.printer.util

import android.content.Context
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor

import com.shockwave.pdfium.PdfiumCore
import com.zenmetec.printer.core.constant.PaperType

import java.io.File

/**
 * [PdfConverter] will convert .pdf to [Bitmap] using [PdfiumCore].
 *
 * A sample usage:
 *
 * ```kotlin
 * val file = File(filesDir.absolutePath, "foo.pdf")
 * val pdfContent = PdfConverter(context,file).bitmapList.firstOrNull()
 * ```
 *
 * @property bitmapList list of rendered pdf pages as [PdfContent].
 *
 * @param context
 * @param file is the [File] that need to be convert to [Bitmap].
 * @param paperType is the paper size for printing. Default is 80.
 */

class PdfConverter(
    context: Context,
    file: File,
    paperType: PaperType = PaperType.PAPER_80,
) {

    /**
     * These hold the size of the last rendered page, or 0 when the document has no pages.
     */
    var width = 0
    var height = 0

    var bitmap: Bitmap? = null

    val bitmapList = mutableListOf<PdfContent>()

    /**
     * Every page is rendered when the object is built; a document with no pages leaves bitmapList
     * empty.
     */
    init {
        val pdfiumCore = PdfiumCore(context)

        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

        val pdfDocument = try {
            pdfiumCore.newDocument(pfd)
        } catch (e: Throwable) {
            pfd.close()
            throw e
        }

        try {
            for (i in 0 until pdfiumCore.getPageCount(pdfDocument)) {
                pdfiumCore.openPage(pdfDocument, i)

                width = toPxWidth(paperType)
                // Scales the page to the paper's pixel width and keeps the aspect ratio. Example: a
                // 612 x 792 pt page at 576 px gives 576 x 745.
                val ratio = width.toDouble() / pdfiumCore.getPageWidthPoint(pdfDocument, i)
                height = (pdfiumCore.getPageHeightPoint(pdfDocument, i) * ratio).toInt()

                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height)

                bitmap?.run {
                    bitmapList.add(PdfContent(this, width, height))
                }
            }
        } finally {
            pdfiumCore.closeDocument(pdfDocument)
        }
    }

    data class PdfContent(val bitmap: Bitmap, val width: Int, val height: Int)

    /**
     * Paper types not listed here fall back to 420 px.
     */
    private fun toPxWidth(paperType: PaperType): Int {
        return when (paperType) {
            PaperType.PAPER_80 -> 576
            PaperType.PAPER_40 -> 384
            else -> 420
        }
    }
}
