/*
 * Drives the GT90 printer through the GCAndroidPrint SDK to implement CorePrinter. Content is
 * drawn with the append methods, which call GcDrawText, GcPrintBitmap or GcDrawBarcode, and the
 * code then issues GcPrintText(true). Each print operation follows the same steps: check that the
 * status code is 0, draw the content (the template for receipts, a rendered bitmap for PDFs,
 * centered text for plain text), wait for the caller's delay, then read the status again to choose
 * the result. openConnection initializes the SDK and should run before drawing; printPdf calls it
 * itself.
 */
package com.zenmetec.printer.devices.gt90

import android.content.Context
import android.graphics.Bitmap
import android.os.RemoteException
import com.evsavex.gcprinter.GCAndroidPrint
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.delay
import timber.log.Timber

class GCPrinter(receiptTemplate: CoreTemplate?): CorePrinter() {

    companion object {
        /**
         * Characters per line returned by getMaxCharacters: 32 for regular and small fonts, 24 for
         * medium, 16 for large and extra large.
         */
        const val MAX_CHAR_PER_LINE_FONT = 32
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 24
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 16
        private const val TAG = "GCPrinter"
    }

    /**
     * One SDK handle shared by every status query and draw call on this instance.
     */
    private val gcAndroidPrint = GCAndroidPrint()

    override fun isDelayApplied(): Boolean {
        return true
    }

    /**
     * Mutable so SingletonGCPrinter can swap the template on a reused instance. When it is null,
     * printReceipt draws nothing but still issues GcPrintText(true).
     */
    var receiptTemplate: CoreTemplate? = receiptTemplate

    /**
     * Never reports failure: it returns STATUS_CONNECTED whatever the SDK state. Initialization
     * comes before the language setting.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        // initialize the printer
        gcAndroidPrint.GCPRNInit()

        // general language setting
        gcAndroidPrint.GcSeLanguageType(1, 0)
        return PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
    }

    // constant getGcGetPrnStatus()
    // 2 : Printer is offline, because the cover is open or paper is jammed
    // 0 : Printer is ready
    private fun getErrorStatus(): PrinterError {
        // The status is read again for each branch, so up to two SDK queries run. Code 2 maps to
        // ERROR_PAPER_FEED_ERROR; every other code, including 0, maps to ERROR_IN_USE.
        return if (gcAndroidPrint.GcGetPrnStatus() == 2) {
            PrinterError.ERROR_PAPER_FEED_ERROR
        } else if (gcAndroidPrint.GcGetPrnStatus() != 0) {
            PrinterError.ERROR_IN_USE
        } else {
            PrinterError.ERROR_IN_USE
        }
    }

    // constant getGcGetPrnStatus()
    // 2 : Printer is offline, because the cover is open or paper is jammed
    // 0 : Printer is ready
    private fun isPrinterAvailable() : Boolean {
        // Reduces to status == 0. For example, 2 or 1 gives false.
        return gcAndroidPrint.GcGetPrnStatus() != 2 && gcAndroidPrint.GcGetPrnStatus() == 0
    }

    // the simply way to check paper is available or not to see the API GcGetPrnStatus().
    override suspend fun getPrinterStatus(): PrinterResponse {
        // Only code 2 becomes an error, ERROR_PAPER_EMPTY. Any other code, such as 1, which
        // isPrinterAvailable rejects, is reported as STATUS_AVAILABLE.
        return when(gcAndroidPrint.GcGetPrnStatus()) {
            0 -> {// Printer is ready
                PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            }
            2 -> {// Printer is offline, because the cover is open or paper is jammed
                PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            }
            else -> {
                PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            }
        }
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        return try {
            // This early return exits the function from inside the try, before anything is drawn.
            if (!isPrinterAvailable()) {
                return PrinterResponse.Error(getErrorStatus())
            }
            // The template draws by calling back into this printer's append methods.
            receiptTemplate?.constructReceipt(this)
            gcAndroidPrint.GcPrintText(true)

            // Waits the caller's number of milliseconds before reading the status again, so a
            // cover opened or paper jammed during printing is reported.
            delay(delay)
            // Any success status becomes STATUS_SUCCESS_PRINT; an error such as ERROR_PAPER_EMPTY
            // passes through unchanged.
            val status = when(val response = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                else -> response
            }
            status
        } catch (e: Exception) {
            // Any exception, from the template, the SDK or the delay, becomes ERROR_CRITICAL
            // carrying its localized message, which may be null.
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun printPdf(
        context: Context,
        file: File,
        delay: Long
    ): PrinterResponse {
        // Reinitializes the SDK on every PDF print; the returned response is ignored.
        openConnection(context)
        return try {
            // Issued before the PDF is converted and before the availability check.
            gcAndroidPrint.GcPrintText(true)
            // Rendering failures throw here and are caught below as ERROR_CRITICAL.
            val converter = PdfConverter(context, file)
            val bmp = converter.bitmap
            if (!isPrinterAvailable()) {
                return PrinterResponse.Error(getErrorStatus())
            }

            gcAndroidPrint.GcPrintBitmap(bmp)
            gcAndroidPrint.GcPrintText(true)

            delay(delay)
            val status = when(val response = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                else -> response
            }
            status
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return try {
            if (!isPrinterAvailable()) {
                return PrinterResponse.Error(getErrorStatus())
            }
            // Regular, non-bold, centered text uses font code 1. appendLine(3) adds two newlines,
            // and cutPaper only logs.
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()

            delay(delay)
            val status = when(val response = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                else -> response
            }
            status
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun closeConnection(context: Context) {
        // do nothing because the GT90 is not need to close connection.
        Timber.d("GT90 is auto disconnect")
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("GT90 setPrinterLanguage is not yet set.")
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        val printerModel = getPrinterName()
        val param = HashMap<String, String>()
        param["model"] = printerModel
        // Only RemoteException is caught; in that case the map holds just "model".
        try {
            param["lib_version"] = gcAndroidPrint.GcGetPrinterVer()
        } catch (e: RemoteException) {
            Timber.tag(TAG).e(e)
        }
        return param
    }

    /**
     * GcDrawText takes three (characters, size) pairs for left, center and right. The unused slots
     * get null and 0, so each call draws one segment in one alignment.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        when(alignment) {
            PrintAlignment.LEFT -> {
                // leftStr : left align string, null means no this aligning;
                // leftFontSize : string's font size
                val leftArray = text.toCharArray()
                gcAndroidPrint.GcDrawText(leftArray, getFontSize(size, isBold), null, 0, null, 0)
            }
            PrintAlignment.CENTER -> {
                // centerStr : center align string, null means no this aligning;
                // centerFontSize : string's font size
                val centerArray = text.toCharArray()
                gcAndroidPrint.GcDrawText(null, 0, centerArray, getFontSize(size, isBold), null, 0)
            }
            PrintAlignment.RIGHT -> {
                // rightStr : right align string, null means no this aligning;
                // rightFontSize : string's font size
                val rightArray = text.toCharArray()
                gcAndroidPrint.GcDrawText(null, 0, null, 0, rightArray, getFontSize(size, isBold))
            }
        }
    }

    // font size value passed to GcDrawText for each alignment
    private fun getFontSize(size: FontSize, isBold: Boolean): Int {
        // Bold only matters for REGULAR, REGULAR_LABEL and SMALL: bold gives 6, plain gives 1.
        // MEDIUM is always 2, and LARGE and EXTRA_LARGE are always 3.
        return when(size) {
            FontSize.EXTRA_LARGE, FontSize.LARGE -> {
                3
            }
            FontSize.MEDIUM -> {
                2
            }
            FontSize.REGULAR, FontSize.REGULAR_LABEL -> {
                if (isBold) 6 else 1
            }
            FontSize.SMALL -> {
                if (isBold) 6 else 1
            }
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        try {
            // When the printer is not ready, the image is skipped silently; the caller gets no
            // error, and exceptions are only logged.
            if (!isPrinterAvailable()) {
                return
            }
            gcAndroidPrint.GcPrintBitmap(bitmap)
            gcAndroidPrint.GcPrintText(true)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    override fun appendQR(qrString: String) {
        val multiFormatWriter = MultiFormatWriter()
        try {
            if (!isPrinterAvailable()) {
                return
            }
            gcAndroidPrint.GcPrintText(true)
            // Encodes the text as a 512×512 QR matrix, which is turned into a bitmap and printed.
            val bitMatrix = multiFormatWriter.encode(qrString, BarcodeFormat.QR_CODE, 512, 512)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            // After the QR bitmap is printed, the same text is also passed to GcDrawBarcode after
            // barcode type 128 is set.
            gcAndroidPrint.GcSetBarcodeType(128)
            gcAndroidPrint.GcPrintBitmap(bitmap)
            val qrStringArray = qrString.toCharArray()
            gcAndroidPrint.GcDrawBarcode(qrStringArray, 2)
            gcAndroidPrint.GcPrintText(true)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    override fun appendLine(line: Int) {
        // A count of n emits n−1 newlines in the left slot at font code 1. For example, 3 gives
        // "\n\n", and 1 or less draws nothing.
        if (line > 1) {
            val lines = "\n".repeat(line - 1)
            val arrayLine = lines.toCharArray()
            gcAndroidPrint.GcDrawText(arrayLine, 1, null, 0, null, 0)
        }
    }

    override fun cutPaper() {
        // GT90 haven't cut paper feature
        Timber.d("GT90 doesn't have cut paper feature")
    }

    /**
     * Matches getFontSize: code 1 or 6 gives 32 characters, code 2 gives 24, and code 3 gives 16.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.REGULAR, FontSize.REGULAR_LABEL, FontSize.SMALL -> MAX_CHAR_PER_LINE_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            FontSize.LARGE, FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
        }
    }

    override fun getPaperType(): PaperType = PaperType.PAPER_40

    override fun getPrinterName(): String {
        return "GT90"
    }
}
