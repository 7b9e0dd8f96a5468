/*
 * Drives the printer through the shared SunmiPrintHelper singleton by turning each CorePrinter
 * call into one or more helper calls. Every print entry point first reads the helper's
 * paper-printer status and prints only when it returns 1. Otherwise, or on any exception, it
 * reports the error mapped from a fresh status read. Receipts are built by handing this printer to
 * the template's constructReceipt. Font sizes and alignments are translated into the helper's
 * float sizes and integer codes.
 */
package com.zenmetec.printer.devices.sunmi.k2pro

import android.content.Context
import android.graphics.Bitmap
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.sunmi.utils.SunmiPrintHelper
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.adjustWidthBound
import java.io.File
import timber.log.Timber

class SunmiK2ProPrinter(
    var receiptTemplate: CoreTemplate?
) : CorePrinter() {

    /**
     * Characters that fit on one line at each font size, returned by getMaxCharacters.
     */
    companion object {
        private const val TAG = "SunmiK2Printer"
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 48
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 41
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 32
    }

    /**
     * Reports STATUS_CONNECTED as soon as the init call returns without throwing; only an
     * exception from that call yields ERROR_UNAVAILABLE.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            SunmiPrintHelper.getInstance().initSunmiPrinterService(context)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }
    }

    /**
     * Releases, through the helper, the service that openConnection set up.
     */
    override fun clearPrinterService(context: Context) {
        SunmiPrintHelper.getInstance().deInitSunmiPrinterService(context)
    }

    // Maps the Sunmi printer status code to a printer error
    private fun getErrorStatus(): PrinterError {
        // The status is read again at the moment of failure, so the error reflects the printer
        // state after the attempt: code 6 becomes ERROR_COVER_OPEN, and an unlisted code such as 8
        // falls to ERROR_FAILURE.
        val result = SunmiPrintHelper.getInstance().showPaperPrinterStatus()
        return when (result) {
            2, 3, 505 -> PrinterError.ERROR_CONNECT
            4 -> PrinterError.ERROR_PAPER_EMPTY
            5 -> PrinterError.ERROR_MOTOR_OVERHEAT
            6 -> PrinterError.ERROR_COVER_OPEN
            7, 9 -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            else -> PrinterError.ERROR_FAILURE
        }
    }

    /**
     * Only status code 1 counts as ready; every other code, including each one mapped to an error,
     * blocks printing.
     */
    private fun isPrinterAvailable(): Boolean {
        val result = SunmiPrintHelper.getInstance().showPaperPrinterStatus()
        return result == 1
    }

    /**
     * Same mapping as getErrorStatus, except that code 1 becomes a STATUS_AVAILABLE success
     * instead of falling into ERROR_FAILURE.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        val result = SunmiPrintHelper.getInstance().showPaperPrinterStatus()
        // Codes not listed below map to ERROR_FAILURE, as in getErrorStatus.
        return when (result) {
            1 -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            2, 3, 505 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            4 -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            5 -> PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
            6 -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
            7, 9 -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
            else -> PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * constructReceipt receives this printer, so the receipt is built through its append and cut
     * methods; with a null template nothing is printed and success is still returned. Any
     * exception from the template becomes the error read from the current status.
     */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                try {
                    receiptTemplate?.constructReceipt(this)
                    try {
                        PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                    } catch (err: Exception) {
                        PrinterResponse.Error(getErrorStatus())
                    }
                } catch (err: Exception) {
                    PrinterResponse.Error(getErrorStatus())
                }
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (err: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        // Sets up the print service before each PDF job; its response is discarded, so the
        // availability check below decides the outcome.
        openConnection(context)
        
        return try {
            // The PDF is converted before the status check, so a conversion exception on a ready
            // printer (code 1) is reported as ERROR_FAILURE through getErrorStatus.
            val pdfConvert = PdfConverter(context, file)
            val imageBitmap = pdfConvert.bitmap
            if (isPrinterAvailable()) {
                SunmiPrintHelper.getInstance().printBitmap(imageBitmap)
                // Feeds three lines and then cuts, the same finish printText gets from
                // appendLine(3) and cutPaper.
                SunmiPrintHelper.getInstance().print3Line()
                SunmiPrintHelper.getInstance().cutPaper()
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (err: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                // Goes through this class's own append and cut methods, so it shares their
                // mappings: REGULAR becomes 24f and CENTER becomes 1.
                appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(3)
                cutPaper()
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (err: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * Nothing is released here; the service is released only through clearPrinterService.
     */
    override suspend fun closeConnection(context: Context) {
        Timber.tag(TAG).d("Sunmi is auto disconnect")
    }

    /**
     * The language is ignored and no helper call is made.
     */
    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sunmi setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName(): String {
        return "Sunmi K2 Pro Printer"
    }

    /**
     * Each value comes from its own helper query on every call, under fixed display labels.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "Name" to getPrinterName(),
            "Serial No" to SunmiPrintHelper.getInstance().getPrinterSerialNo(),
            "Model" to SunmiPrintHelper.getInstance().getDeviceModel(),
            "Version" to SunmiPrintHelper.getInstance().getPrinterVersion(),
            "Paper Spec" to SunmiPrintHelper.getInstance().printerPaper
        )
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // Size and alignment are translated before the call; for example, MEDIUM, bold, RIGHT is
        // passed as 28f, true, 2.
        SunmiPrintHelper
            .getInstance()
            .printText(
                text,
                getFontSize(size),
                isBold,
                getAlignment(alignment),
                false,
                ""
            )
    }

    override fun appendImage(bitmap: Bitmap) {
        // Limit the image width to the printable width
        val resizedBitmap = adjustWidthBound(bitmap, 576)
        SunmiPrintHelper.getInstance().printBitmap(resizedBitmap)
    }

    override fun appendQR(qrString: String) {
        SunmiPrintHelper.getInstance().printQr(qrString, 10, 0)
    }

    /**
     * Feeds the given number of lines through the helper; printText passes 3 after its text.
     */
    override fun appendLine(line: Int) {
        SunmiPrintHelper.getInstance().printLines(line)
    }

    override fun cutPaper() {
        SunmiPrintHelper.getInstance().cutPaper()
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        // The limits track the point sizes in getFontSize: 24f fits 48 characters, 28f fits 41 and
        // 36f fits 32. EXTRA_LARGE shares LARGE's limit because both print at 36f.
        return when (fontSize) {
            FontSize.EXTRA_LARGE, FontSize.LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            else -> MAX_CHAR_PER_LINE_REGULAR_FONT
        }
    }

    /**
     * Always reports PAPER_80 without asking the helper, unlike the Paper Spec attribute, which is
     * queried.
     */
    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * SMALL prints at 18f but, like any unnamed size, falls to the 48-character limit in
     * getMaxCharacters; the else branch gives unnamed sizes REGULAR's 24f.
     */
    private fun getFontSize(size: FontSize): Float {
        return when (size) {
            FontSize.SMALL -> 18f
            FontSize.REGULAR -> 24f
            FontSize.MEDIUM -> 28f
            FontSize.EXTRA_LARGE, FontSize.LARGE -> 36f
            else -> 24f
        }
    }

    /**
     * Used as an expression over the enum, this when must stay exhaustive, so a new PrintAlignment
     * value fails compilation here until it is mapped.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.RIGHT -> 2
            PrintAlignment.CENTER -> 1
        }
    }
}
