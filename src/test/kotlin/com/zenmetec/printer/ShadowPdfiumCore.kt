package com.zenmetec.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * Test-only replacement of PdfiumCore's native renderer (its .so files are built for Android
 * devices only): reads the page count and page boxes from the PDF and renders each page white.
 */
@Implements(PdfiumCore::class)
class ShadowPdfiumCore {
    private var pages: List<Pair<Int, Int>> = emptyList()

    @Implementation
    fun __constructor__(context: Context) = Unit

    @Implementation
    fun newDocument(fd: ParcelFileDescriptor): PdfDocument {
        val text = FileInputStream(fd.fileDescriptor).use { String(it.readBytes(), Charsets.ISO_8859_1) }
        pages = Regex("/Type\\s*/Page(?!s)[^>]*?/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*]")
            .findAll(text).map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
        return ReflectionHelpers.callConstructor(PdfDocument::class.java)
    }

    @Implementation
    fun getPageCount(doc: PdfDocument): Int = pages.size

    @Implementation
    fun openPage(doc: PdfDocument, index: Int): Long = index.toLong()

    @Implementation
    fun getPageWidthPoint(doc: PdfDocument, index: Int): Int = pages[index].first

    @Implementation
    fun getPageHeightPoint(doc: PdfDocument, index: Int): Int = pages[index].second

    @Implementation
    fun renderPageBitmap(doc: PdfDocument, bitmap: Bitmap, index: Int, startX: Int, startY: Int, width: Int, height: Int) {
        bitmap.eraseColor(Color.WHITE)
    }

    @Implementation
    fun closeDocument(doc: PdfDocument) = Unit

    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() = Unit
    }
}
