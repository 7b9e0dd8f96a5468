/*
 * Adapts the shared CorePrinter contract to a Sunmi device by forwarding print, status and
 * attribute calls to the SunmiPrintHelper singleton. A caller first runs openConnection to
 * initialise the helper's service with a Context, then prints through printReceipt, printPdf or
 * printText, and later calls clearPrinterService to release it. Receipt printing hands control to
 * the CoreTemplate, which calls back into this object's append and cut methods. Each status check
 * asks the helper for a fresh numeric code instead of caching one, so an availability check and
 * the error lookup that follows it read the code separately.
 */
package com.zenmetec.printer.devices.sunmi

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
import java.io.File
import timber.log.Timber

/**
 * Sunmi implementation of [CorePrinter] using [SunmiPrintHelper]
 * */
class SunmiPrinter(
    var receiptTemplate: CoreTemplate?
) : CorePrinter() {

    companion object {
        private const val TAG = "SunmiPrinter"
        /**
         * Characters per line that getMaxCharacters reports; SMALL and REGULAR_LABEL also use the
         * regular width of 32, so a template laying out MEDIUM text wraps at 27 characters.
         */
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 32
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 27
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 21
    }

    /**
     * Success is reported as soon as initialisation returns, without reading the printer status;
     * any exception during initialisation becomes ERROR_UNAVAILABLE.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            SunmiPrintHelper.getInstance().initSunmiPrinterService(context)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }
    }

    override fun clearPrinterService(context: Context) {
        SunmiPrintHelper.getInstance().deInitSunmiPrinterService(context)
    }

    /**
     * Only logs; the helper's service is released through clearPrinterService instead.
     */
    override suspend fun closeConnection(context: Context) {
        Timber.tag(TAG).d("Sunmi is auto disconnect")
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sunmi setPrinterLanguage is not yet set.")
    }

    // Maps the Sunmi printer status code to a printer error
    private fun getErrorStatus(): PrinterError {
        // Several codes collapse to one error: 2, 3 and 505 all mean ERROR_CONNECT. Any unlisted
        // code, including 1, falls to ERROR_FAILURE, so this is only meaningful after a status
        // other than 1.
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            4 -> PrinterError.ERROR_PAPER_EMPTY
            2 -> PrinterError.ERROR_CONNECT
            3 -> PrinterError.ERROR_CONNECT
            505 -> PrinterError.ERROR_CONNECT
            6 -> PrinterError.ERROR_COVER_OPEN
            5 -> PrinterError.ERROR_MOTOR_OVERHEAT
            7 -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            9 -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            else -> PrinterError.ERROR_FAILURE
        }
    }

    /**
     * Only status code 1 counts as ready; every other code blocks printing in printText and
     * printReceipt.
     */
    private fun isPrinterAvailable(): Boolean {
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            1 -> true
            else -> false
        }
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // Repeats the getErrorStatus table plus code 1 as success, so a change to the code mapping
        // has to be made in both places.
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            1 -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            4 -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            2 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            3 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            505 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            6 -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
            5 -> PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
            7 -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
            9 -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
            else -> PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * Each value is fetched from the helper at call time; Name comes from getPrinterName and is
     * therefore always "Sunmi".
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            Pair("Name", getPrinterName()),
            Pair("Serial No", SunmiPrintHelper.getInstance().getPrinterSerialNo()),
            Pair("Model", SunmiPrintHelper.getInstance().getDeviceModel()),
            Pair("Version", SunmiPrintHelper.getInstance().getPrinterVersion()),
            Pair("Paper Spec", SunmiPrintHelper.getInstance().printerPaper),
        )
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        return try {
            // The status is checked before the template runs, so nothing is sent to the printer
            // while it reports a code other than 1.
            if (!isPrinterAvailable()) {
                return PrinterResponse.Error(getErrorStatus())
            }
            try {
                // With a null template nothing is constructed and the method still reports
                // success.
                receiptTemplate?.constructReceipt(this)
            } catch (ex: Exception) {
                // A template failure is reported as the printer's current status; if the printer
                // still reads 1, that becomes ERROR_FAILURE.
                return PrinterResponse.Error(getErrorStatus())
            }
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        return try {
            // PdfConverter renders the file into page bitmaps for PAPER_40, which are then printed
            // in list order.
            val pdfRenderer = PdfConverter(context, file, getPaperType())
            val sunmiHelper = SunmiPrintHelper.getInstance()
            pdfRenderer.bitmapList.forEach {
                // No availability check precedes this loop, so problems surface only as exceptions
                // caught below.
                sunmiHelper.printBitmapCustom(it.bitmap, 1)
            }
            // Three lines are fed and the paper is cut once, after the last page rather than per
            // page.
            sunmiHelper.print3Line()
            sunmiHelper.cutPaper()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * this function is used to print a text
     * */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                // Uses the same finishing sequence as printPdf: centred regular text, three fed
                // lines, then a cut.
                this.appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                this.appendLine(3)
                this.cutPaper()
                PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (ex: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * Translates the shared enums into the helper's values, font size to a float through
     * getFontSize and alignment to an int through getAlignment.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        val sunmiHelper = SunmiPrintHelper.getInstance()
        sunmiHelper.printText(
            text,
            getFontSize(size),
            isBold,
            getAlignment(alignment),
            false,
            ""
        )
    }

    override fun appendImage(bitmap: Bitmap) {
        val resizeBitmap = bitmap.resize(384)
        val sunmiHelper = SunmiPrintHelper.getInstance()
        sunmiHelper.printBitmap(resizeBitmap)
    }

    override fun appendQR(qrString: String) {
        val sunmiHelper = SunmiPrintHelper.getInstance()
        sunmiHelper.printQr(qrString, 10, 0)
    }

    override fun appendLine(line: Int) {
        val sunmiHelper = SunmiPrintHelper.getInstance()
        sunmiHelper.printLines(line)
    }

    override fun cutPaper() {
        val sunmiHelper = SunmiPrintHelper.getInstance()
        sunmiHelper.cutPaper()
    }

    /**
     * The when is exhaustive, so a new FontSize value will not compile until it is mapped here and
     * in getFontSize. LARGE and EXTRA_LARGE share 21 characters, matching their shared 36f size.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.REGULAR -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.REGULAR_LABEL -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            FontSize.LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
        }
    }

    /**
     * Sizes passed to the helper; SMALL prints at 18f yet getMaxCharacters still gives it the
     * regular width of 32.
     */
    private fun getFontSize(size: FontSize): Float {
        return when (size) {
            FontSize.SMALL -> 18f
            FontSize.REGULAR -> 24f
            FontSize.REGULAR_LABEL -> 22f
            FontSize.MEDIUM -> 28f
            FontSize.LARGE -> 36f
            FontSize.EXTRA_LARGE -> 36f
        }
    }

    /**
     * Fixed paper type; printPdf uses it to size the rendered pages.
     */
    override fun getPaperType(): PaperType {
        return PaperType.PAPER_40
    }

    override fun getPrinterName(): String {
        return "Sunmi"
    }

    /**
     * Left, centre and right become 0, 1 and 2 for the helper's alignment argument.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
    }
}
