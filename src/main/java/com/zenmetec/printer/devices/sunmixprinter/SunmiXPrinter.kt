/*
 * Connects the shared CorePrinter contract to a Sunmi PrinterX device through the PrinterSdk.
 * openConnection stores the SDK's default printer in printerInstance, which all other methods
 * share. The append methods add centred or aligned lines of text, images, QR codes and blank space
 * through its line API. The print methods check that the printer reports READY, add content, feed
 * and cut, and map SDK Status values to PrinterError. Every device call is skipped while
 * printerInstance is null, so a connection must be open before printing, and closeConnection
 * clears the instance and destroys the SDK.
 */
package com.zenmetec.printer.devices.sunmixprinter

import android.content.Context
import android.graphics.Bitmap
import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.SdkException
import com.sunmi.printerx.enums.Align
import com.sunmi.printerx.enums.DividingLine
import com.sunmi.printerx.enums.PrinterInfo
import com.sunmi.printerx.enums.Status
import com.sunmi.printerx.style.BaseStyle
import com.sunmi.printerx.style.BitmapStyle
import com.sunmi.printerx.style.QrStyle
import com.sunmi.printerx.style.TextStyle
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.adjustWidthBound
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The receiptTemplate is kept mutable and read on each printReceipt call, which passes this
 * printer to it so the template drives the append methods.
 */
class SunmiXPrinter(var receiptTemplate: CoreTemplate?) : CorePrinter() {

    /**
     * The first onDefPrinter callback sets this, and later callbacks keep it. It is null before
     * connecting and after closeConnection, and then every safe-call chain does nothing.
     */
    private var printerInstance: PrinterSdk.Printer? = null

    companion object {
        private const val TAG = "SunmiXPrinter"
        /**
         * appendImage passes this to adjustWidthBound as the width bound for bitmaps.
         */
        const val IMAGE_SIZE = 384
        /**
         * appendLine multiplies its line count by this, so appendLine(3) asks for 48 pixels of
         * empty divider.
         */
        const val LINE_PIXEL = 16
        /**
         * getMaxCharacters returns this and the next two limits so callers can wrap text for each
         * font size.
         */
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 32
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 27
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 21
    }

    /**
     * Suspends until the SDK calls onDefPrinter; if that never happens, the coroutine waits until
     * cancelled. An SdkException thrown by getPrinter resumes with ERROR_UNAVAILABLE instead.
     */
    override suspend fun openConnection(context: Context): PrinterResponse = suspendCancellableCoroutine<PrinterResponse> { continuation ->
        try {
            PrinterSdk.getInstance().getPrinter(context,
                object : PrinterSdk.PrinterListen {
                    override fun onDefPrinter(printer: PrinterSdk.Printer) {
                        if (printerInstance == null) {
                            printerInstance = printer
                        }
                        continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
                    }

                    // Only the default printer is used, so the full printer list is ignored.
                    override fun onPrinters(printers: MutableList<PrinterSdk.Printer>) = Unit

                }
            )
        } catch (e: SdkException) {
            e.printStackTrace()
            continuation.resume(PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE))
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        // The bitmap is bounded to IMAGE_SIZE before it is queued.
        val adjustedBitmap = bitmap.adjustWidthBound(IMAGE_SIZE)
        // initLine sets the alignment of the line before the bitmap is printed on it.
        printerInstance?.lineApi()?.initLine(BaseStyle.getStyle().setAlign(Align.CENTER))
        printerInstance?.lineApi()?.printBitmap(adjustedBitmap, BitmapStyle.getStyle().setAlign(Align.CENTER))
    }

    override fun appendQR(qrString: String) {
        printerInstance?.lineApi()?.initLine(BaseStyle.getStyle().setAlign(Align.CENTER))
        // The QR code is centred with a dot size of 8.
        printerInstance?.lineApi()?.printQrCode(qrString, QrStyle.getStyle().setDot(8).setAlign(Align.CENTER))
    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        // The same Align is used for the line and the text style, so both stay consistent; for
        // example, MEDIUM bold LEFT prints at size 28, bold, left-aligned.
        val align = getAlignment(alignment)
        printerInstance?.lineApi()?.initLine(BaseStyle.getStyle().setAlign(align))
        printerInstance?.lineApi()?.printText(text, TextStyle.getStyle().setTextSize(getFontSize(size)).enableBold(isBold).setAlign(align))
    }

    override fun appendLine(line: Int) {
        printerInstance?.lineApi()?.printDividingLine(DividingLine.EMPTY, line * LINE_PIXEL)
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        return try {
            // With no printerInstance the query yields null, which falls into the else branch and
            // reports the printer as available.
            when (printerInstance?.queryApi()?.getStatus()) {
                Status.READY -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
                Status.OFFLINE -> PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                Status.COMM -> PrinterResponse.Error(PrinterError.ERROR_COMM)
                Status.UNKNOWN -> PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
                Status.ERR_PAPER_OUT -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                Status.ERR_PAPER_MISMATCH -> PrinterResponse.Error(PrinterError.ERROR_PAPER_MISMATCH)
                Status.ERR_PRINTER_HOT -> PrinterResponse.Error(PrinterError.ERROR_HEAD_OVERHEAT)
                Status.ERR_MOTOR_HOT -> PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
                Status.ERR_COVER -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                Status.ERR_COVER_INCOMPLETE -> PrinterResponse.Error(PrinterError.ERROR_COVER_INCOMPLETE)
                Status.ERR_CUTTER -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
                else -> {
                    // If the printer status can't be read, the printer is
                    // treated as available to print
                    PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
                }
            }
        } catch (e: Exception) {
            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }
    }

    override fun getPrinterName(): String = "Sunmi X Printer"

    /**
     * Re-reads the status after a failure. runCatching turns a throwing query into null, and
     * READY, null and any unmapped status all become ERROR_UNKNOWN. For example, an exception
     * while building the receipt on a ready printer reports ERROR_UNKNOWN.
     */
    private fun getErrorStatus() = when (runCatching { printerInstance?.queryApi()?.getStatus() }.getOrNull()) {
        Status.OFFLINE -> PrinterError.ERROR_OFFLINE
        Status.COMM -> PrinterError.ERROR_COMM
        Status.UNKNOWN -> PrinterError.ERROR_UNKNOWN
        Status.ERR_PAPER_OUT -> PrinterError.ERROR_PAPER_EMPTY
        Status.ERR_PAPER_MISMATCH -> PrinterError.ERROR_PAPER_MISMATCH
        Status.ERR_PRINTER_HOT -> PrinterError.ERROR_HEAD_OVERHEAT
        Status.ERR_MOTOR_HOT -> PrinterError.ERROR_MOTOR_OVERHEAT
        Status.ERR_COVER -> PrinterError.ERROR_COVER_OPEN
        Status.ERR_COVER_INCOMPLETE -> PrinterError.ERROR_COVER_INCOMPLETE
        Status.ERR_CUTTER -> PrinterError.ERROR_AUTO_CUTTER_ERROR
        else -> PrinterError.ERROR_UNKNOWN
    }

    /**
     * Does not open a connection itself, so openConnection must already have completed; otherwise
     * isPrinterAvailable is false and ERROR_UNKNOWN is returned.
     */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        try {
            if (!isPrinterAvailable()) return PrinterResponse.Error(getErrorStatus())
            receiptTemplate?.constructReceipt(this)
        } catch (e: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        // Opens or reuses the connection first; its result is ignored, and the readiness check
        // below decides the outcome.
        openConnection(context)
        return try {
            // The PDF is rendered before the readiness check, so a conversion exception is caught
            // and reported through getErrorStatus.
            val bitmap = PdfConverter(context, file).bitmap
            if (isPrinterAvailable()) {
                printerInstance?.lineApi()?.initLine(BaseStyle.getStyle().setAlign(Align.CENTER))
                // Printed with the default BitmapStyle, without the width bound that appendImage
                // applies.
                printerInstance?.lineApi()?.printBitmap(bitmap, BitmapStyle.getStyle())
                // Feeds 3 × 16 = 48 pixels before cutting.
                appendLine(3)
                cutPaper()
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }

    }

    /**
     * Prints the text as one centred regular line, then feeds and cuts as printPdf does.
     */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(3)
                cutPaper()
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun closeConnection(context: Context) {
        // The caller suspends for 3000 ms before the instance is dropped and the SDK is destroyed.
        delay(3000)
        printerInstance = null
        PrinterSdk.getInstance().destroy()
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sunmi setPrinterLanguage is not yet set.")
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        val name = getPrinterName()
        // Each value falls back to an empty string when no printer is connected.
        val id = printerInstance?.queryApi()?.getInfo(PrinterInfo.TYPE) ?: ""
        val firmwareVersionNumber = printerInstance?.queryApi()?.getInfo(PrinterInfo.VERSION) ?: ""
        val paperSize = printerInstance?.queryApi()?.getInfo(PrinterInfo.PAPER) ?: ""
        return hashMapOf(
            "Name" to name,
            "ID" to id,
            "Firmware Version Number" to firmwareVersionNumber,
            "Paper Spec" to paperSize
        )
    }

    override fun cutPaper() {
        // autoOut is the final step of printPdf and printText after the feed.
        printerInstance?.lineApi()?.autoOut()
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            // EXTRA_LARGE shares the LARGE limit of 21; SMALL and any other size get the regular
            // limit of 32.
            FontSize.LARGE, FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            else -> MAX_CHAR_PER_LINE_REGULAR_FONT
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_40
    }

    private fun isPrinterAvailable(): Boolean {
        // This is false when printerInstance is null or the status is anything other than READY. A
        // throwing query propagates to the caller's catch block.
        return printerInstance?.queryApi()?.getStatus() == Status.READY
    }

    private fun getFontSize(size: FontSize): Int {
        return when (size) {
            // These SDK text sizes match the per-line character limits: a larger size allows fewer
            // characters per line.
            FontSize.SMALL -> 18
            FontSize.REGULAR -> 24
            FontSize.MEDIUM -> 28
            FontSize.LARGE, FontSize.EXTRA_LARGE -> 36
            else -> 24
        }
    }

    private fun getAlignment(alignment: PrintAlignment): Align {
        return when (alignment) {
            PrintAlignment.LEFT -> Align.LEFT
            PrintAlignment.CENTER -> Align.CENTER
            PrintAlignment.RIGHT -> Align.RIGHT
        }
    }

}
