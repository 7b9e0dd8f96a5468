/*
 * Drives a Sunmi built-in printer through the SunmiPrintHelper singleton to fulfil the CorePrinter
 * contract. openConnection initialises the helper's service and clearPrinterService de-initialises
 * it. printReceipt and printText check the status code first and then feed content as text, QR
 * codes, bitmaps, blank lines and cuts. printPdf converts each page to a bitmap and prints it. On
 * failure, each of these turns a fresh status read into a PrinterResponse error. Receipt content
 * comes from the template, which calls back into the append methods with this printer, while QR
 * requests share the functionName field to label their callback logs.
 */
package com.zenmetec.printer.devices.sunmi

import android.content.Context
import android.graphics.Bitmap
import com.sunmi.peripheral.printer.InnerResultCallback
import com.zenmetec.log.ZenmetecLog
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
 * receiptTemplate is a var so that SingletonLDSunmiPrinter can point the single cached printer at
 * a new template without recreating it.
 */
class LDSunmiPrinter(
    var receiptTemplate: CoreTemplate?,
    private val zenmetecLog: ZenmetecLog,
) : CorePrinter() {

    companion object {
        /**
         * These are line widths in characters, returned by getMaxCharacters, and they shrink as
         * the point size from getFontSize grows: 32 at 24f, 27 at 28f and 21 at 36f.
         */
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 32
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 27
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 21

        private const val TAG = "LDSunmiPrinter"
    }

    /**
     * This label is written into every callback log line; only appendQR sets it, so every later
     * callback carries whichever name was set last.
     */
    private var functionName = ""

    /**
     * One callback object serves every QR request; it only logs, sending successful runs and
     * returned strings to dataDogInfo and failed runs, raised exceptions and print results to
     * dataDogError.
     */
    private var innerResultCallback: InnerResultCallback = object : InnerResultCallback {
        override fun onRunResult(isSuccess: Boolean) {
            if (isSuccess) {
                zenmetecLog.dataDogInfo("LDSunmiPrinter", "LDSunmiPrinter | $functionName | onRunResult: $isSuccess", Exception())
            } else {
                zenmetecLog.dataDogError("LDSunmiPrinter", "LDSunmiPrinter | $functionName | onRunResult: $isSuccess", Exception())
            }
        }

        override fun onReturnString(result: String?) {
            zenmetecLog.dataDogInfo("LDSunmiPrinter", "LDSunmiPrinter | $functionName | onReturnString: $result", Exception())
        }

        override fun onRaiseException(code: Int, msg: String?) {
            zenmetecLog.dataDogError("LDSunmiPrinter", "LDSunmiPrinter | $functionName | onRaiseException: code $code, msg $msg", Exception())
        }

        override fun onPrintResult(code: Int, msg: String?) {
            zenmetecLog.dataDogError("LDSunmiPrinter", "LDSunmiPrinter | $functionName | onPrintResult: code $code, msg $msg", Exception())
        }
    }

    /**
     * Success is returned as soon as initSunmiPrinterService returns without throwing; any
     * exception becomes ERROR_UNAVAILABLE.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            SunmiPrintHelper.getInstance().initSunmiPrinterService(context)
            return PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (ex: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }
    }

    override fun clearPrinterService(context: Context) {
        SunmiPrintHelper.getInstance().deInitSunmiPrinterService(context)
    }

    /**
     * Each value is read from the helper at call time, so the map reflects the printer as it is
     * when asked.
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
        alignment: PrintAlignment,
    ) {
        // The enum size and alignment are converted to the helper's numeric forms before printing;
        // the last two arguments are the same for every call.
        SunmiPrintHelper.getInstance().printText(text, getFontSize(size), isBold, getAlignment(alignment), false, "")
    }

    /**
     * LARGE and EXTRA_LARGE both map to 36f and so print alike; REGULAR_LABEL and SMALL are
     * smaller than REGULAR.
     */
    private fun getFontSize(size: FontSize): Float {
        return when (size) {
            FontSize.REGULAR -> 24f
            FontSize.MEDIUM -> 28f
            FontSize.LARGE -> 36f
            FontSize.EXTRA_LARGE -> 36f
            FontSize.REGULAR_LABEL -> 22f
            FontSize.SMALL -> 18f
        }
    }

    /**
     * These are the numeric alignment codes handed to the helper's printText.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        // The image is resized to 384 before printing, and the parameter is shadowed, so the
        // unresized bitmap is never passed on.
        val bitmap = resize(bitmap, 384)
        SunmiPrintHelper.getInstance().printBitmap(bitmap)
    }

    override fun appendQR(qrString: String) {
        // The name is set before the call so that callback logs for this QR are labelled appendQR.
        functionName = ::appendQR.name
        SunmiPrintHelper.getInstance().printQr(qrString, 10, 0, innerResultCallback)
    }

    override fun appendLine(line: Int) {
        SunmiPrintHelper.getInstance().printLines(line)
    }

    override fun cutPaper() {
        SunmiPrintHelper.getInstance().cutPaper()
    }

    /**
     * SMALL and REGULAR_LABEL fall into the else branch and get the 32-character regular width
     * even though their fonts are smaller.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.REGULAR -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.LARGE, FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            else -> MAX_CHAR_PER_LINE_REGULAR_FONT
        }
    }

    override fun getPaperType(): PaperType {
        // This value is also passed to PdfConverter when printPdf renders pages.
        return PaperType.PAPER_40
    }

    // Maps the Sunmi printer status code to a response; 1 means the printer is ready
    override suspend fun getPrinterStatus(): PrinterResponse {
        // Codes not listed here, such as 8, map to ERROR_FAILURE, as in getErrorStatus.
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            1 -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            2 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            3 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            4 -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            5 -> PrinterResponse.Error(PrinterError.ERROR_MOTOR_OVERHEAT)
            6 -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
            7 -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
            9 -> PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
            505 -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            else -> PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * The status is queried again rather than reusing an earlier read; a code of 1 at this point
     * falls through to ERROR_FAILURE.
     */
    private fun getErrorStatus(): PrinterError {
        return when (SunmiPrintHelper.getInstance().showPaperPrinterStatus()) {
            2 -> PrinterError.ERROR_CONNECT
            3 -> PrinterError.ERROR_CONNECT
            4 -> PrinterError.ERROR_PAPER_EMPTY
            5 -> PrinterError.ERROR_MOTOR_OVERHEAT
            6 -> PrinterError.ERROR_COVER_OPEN
            7 -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            9 -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            505 -> PrinterError.ERROR_CONNECT
            else -> PrinterError.ERROR_FAILURE
        }
    }

    /**
     * This returns true only for code 1; every other code, known or not, counts as unavailable.
     */
    private fun isPrinterAvailable(): Boolean {
        return if (SunmiPrintHelper.getInstance().showPaperPrinterStatus() == 1) {
            true
        } else {
            false
        }
    }

    /**
     * For example, status 4 skips the template and returns ERROR_PAPER_EMPTY. An exception thrown
     * while constructReceipt appends content is likewise mapped through a fresh getErrorStatus
     * read.
     */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        try {
            if (isPrinterAvailable()) {
                receiptTemplate?.constructReceipt(this)
            } else {
                return PrinterResponse.Error(getErrorStatus())
            }
        } catch (ex: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    override suspend fun printPdf(
        context: Context,
        file: File,
        delay: Long,
    ): PrinterResponse {
        return try {
            val printHelper = SunmiPrintHelper.getInstance()
            // Each converted page is printed in list order, then three blank lines and a cut
            // finish the job; any exception from conversion or printing goes through
            // getErrorStatus.
            PdfConverter(context, file, getPaperType()).bitmapList.forEach {
                printHelper.printBitmapCustom(it.bitmap, 1)
            }

            printHelper.print3Line()
            printHelper.cutPaper()

            return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * Only when the status reads 1 does this print the text centred at regular size, feed three
     * lines and cut.
     */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(3)
                cutPaper()

                return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            } else {
                return PrinterResponse.Error(getErrorStatus())
            }
        } catch (ex: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun closeConnection(context: Context) {
        // Nothing is released here; clearPrinterService is the method that de-initialises the
        // helper's service.
        Timber.tag(TAG).d("LDSunmiPrinter is auto disconnect")
    }

    override fun getPrinterName(): String {
        return "Sunmi-LD"
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("LDSunmiPrinter setPrinterLanguage is not yet set.")
    }
}
