/*
 * Defines the shared base for printer drivers: subclasses supply name, attributes, language,
 * connection, status and printing as suspend functions. The base adds bitmap width limiting,
 * nanosecond-to-second conversion and attribute merging for its log helpers, while the connection
 * flag, delay opt-in and cleanup hooks default to off or no-op until a driver overrides them.
 */
package com.zenmetec.printer.core

import android.content.Context
import android.graphics.Bitmap

import com.zenmetec.printer.core.listener.ReceiptConstructListener
import com.zenmetec.printer.util.PrinterResponse

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import java.util.Locale

/**
 * Base for each printer driver. Subclasses keep their connection state in isConnected.
 */
abstract class CorePrinter: ReceiptConstructListener {
    /**
     * Defaults to false and is not read by the base; subclasses may override it to report true.
     */
    open fun isDelayApplied(): Boolean = false

    protected var isConnected = false

    protected fun logDebug( message: String, data: HashMap<String, String>? = null) {
         getPrinterName()
         getAttributes(data)
    }
    protected fun logInfo( message: String, data: HashMap<String, String>? = null) {
         getPrinterName()
         getAttributes(data)
    }


    protected fun logWarning(
        message: String,
        e: Exception,
        data: HashMap<String, String>? = null,
    ) {
         getPrinterName()
         getAttributes(data)
    }

    protected fun logError(
        message: String,
        e: Exception,
        data: HashMap<String, String>? = null,
    ) {
         getPrinterName()
         getAttributes(data)
    }

    abstract fun getPrinterName(): String
    abstract fun getPrinterAttributes(): HashMap<String, String>?
    abstract fun setPrinterLanguage(selectedLanguage: String)

    override fun getLocale(): Locale = Locale.US

    abstract suspend fun printReceipt(context: Context, delay: Long = 0): PrinterResponse
    abstract suspend fun printText( text: String, delay: Long = 0): PrinterResponse
    abstract suspend fun printPdf(context: Context, file: File, delay: Long = 0): PrinterResponse

    abstract suspend fun openConnection(context: Context): PrinterResponse
    abstract suspend fun closeConnection(context: Context)

    open suspend fun disconnectPrinter() {
    }

    abstract suspend fun getPrinterStatus(): PrinterResponse

    /**
     * Caps the width at maxWidth while keeping the aspect ratio, and images that are already
     * narrow keep their size and are never upscaled. Example: 1000x500 with maxWidth 576 gives
     * height 500*576/1000 = 288 by integer division, so the result is 576x288. Scaling is done
     * without filtering.
     */
    protected fun resize(imageSrc: Bitmap, maxWidth: Int): Bitmap {
        val width = imageSrc.width
        val height = imageSrc.height

        var finalWidth = maxWidth
        var finalHeight = height

        if (width > maxWidth) {
            finalHeight = height * maxWidth / width
        } else {
            finalWidth = width
        }

        return Bitmap.createScaledBitmap(imageSrc, finalWidth, finalHeight, false)
    }

    /**
     * The JVM name avoids a signature clash, since this extension and resize(Bitmap, Int) would
     * both compile to resize(Bitmap, int).
     */
    @JvmName("resizeBitmap")
    protected fun Bitmap.resize(maxWidth: Int): Bitmap = resize(this, maxWidth)

    /**
     * Copies the caller's data first and then the printer's attributes, so on a duplicate key the
     * printer's value wins. A null input adds nothing, so two nulls give an empty map.
     */
    private fun getAttributes(data: HashMap<String, String>?): HashMap<String, String> {
        val attributes = HashMap<String, String>()
        data?.let { attributes.putAll(it) }
        getPrinterAttributes()?.let { attributes.putAll(it) }
        return attributes
    }

    /**
     * Treats the receiver as nanoseconds and rounds half up to three decimals: 1_234_567_890 gives
     * 1.235, and 0 gives 0.0.
     */
    fun Long.toSeconds(): Double {
        return BigDecimal(this / 1_000_000_000.0)
            .setScale(3, RoundingMode.HALF_UP)
            .toDouble()
    }

    open fun clearPrinterService(context: Context) {
    }
}
