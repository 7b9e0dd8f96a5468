/*
 * Drives a USB receipt printer through the static Print library, on top of BaseUsbPrinter.
 * openConnection must succeed first, because it opens the port and sets isConnected, and
 * getPrinterStatus checks that flag before it queries the device. Each print method builds content
 * through the append methods, feeds, cuts, waits for the given delay, then polls status, so a
 * paper-out condition becomes the returned error. The append methods catch and log their own
 * exceptions, so a failed step does not stop the job. getFontStyle and getAlignment turn the
 * shared enums into the library's integer arguments.
 */
package com.zenmetec.printer.devices.nutech

import android.content.Context
import android.graphics.Bitmap
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.adjustWidthBound
import com.zenmetec.printer.util.centerWidth
import print.Print
import timber.log.Timber
import java.io.File
import java.util.HashMap

/**
 * receiptTemplate is a var so that SingletonNutechPrinter can swap it on the shared instance; when
 * it is null, printReceipt prints nothing but still waits and checks status.
 */
class NutechPrinter(var receiptTemplate: CoreTemplate?) : BaseUsbPrinter() {

    override fun isDelayApplied(): Boolean = true

    override fun getVendorList(): List<String> = listOf("1155")

    override fun getPrinterName(): String = "Icod Nutech"

    override fun getPrinterAttributes(): HashMap<String, String> = hashMapOf("library_version" to "")

    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            // The port is opened only after a successful USB lookup; any other response is
            // returned unchanged, and isConnected is left as it was.
            val response = getUsbConnectivity(context)
            if (response is PrinterResponse.Success) {
                Print.PortOpen(context, getConnectedUsbDevice())
                isConnected = true
                PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
            } else {
                response
            }
        } catch (e: Exception) {
            // Exceptions from the lookup or from PortOpen become an unknown error without being
            // logged.
            PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
        }
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // No status query is sent unless an earlier openConnection succeeded.
        if (!isConnected) return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        return try {
            val printerStatus: ByteArray = Print.GetRealTimeStatus(4)
            // Only the first byte of the reply is examined, in getPrinterError.
            getPrinterError(printerStatus)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * Print Receipt
     * */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        try {
            Print.Initialize()

            // The template receives this printer and builds the receipt through its append calls;
            // a null template is skipped.
            receiptTemplate?.constructReceipt(this)

            // Waiting for b/d receipt printing done
            kotlinx.coroutines.delay(delay)

            // The delay above gives the device time to finish before status is read, so paper
            // running out during the job is reported instead of success.
            return when (val response = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                is PrinterResponse.Error -> response
            }
        } catch (e: Exception) {
            logError("Error when print receipt", e)
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.message))
        }
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        try {
            Print.Initialize()
            val bitmap = PdfConverter(context, file).bitmap
            // A PDF that cannot be rendered to a bitmap is logged and reported as a plain failure,
            // not as a critical error.
            if (bitmap == null) {
                val exception = Exception("Bitmap is null")
                logError("Error when print pdf", exception)
                return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            }
            appendImage(bitmap)
            appendLine(3)
            cutPaper()
            // Waiting for b/d receipt printing done
            kotlinx.coroutines.delay(delay)
            return when (val response = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                is PrinterResponse.Error -> response
            }
        } catch (e: Exception) {
            logError("Error when print pdf", e)
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.message))
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        try {
            // The text is printed centred in regular, non-bold style and followed by the same feed
            // and cut that printPdf uses.
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()
            // Waiting for b/d receipt printing done
            kotlinx.coroutines.delay(delay)
            return when (val response = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                is PrinterResponse.Error -> response
            }
        } catch (e: Exception) {
            logError("Error when print text", e, hashMapOf("text" to text))
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.message))
        }
    }

    override suspend fun closeConnection(context: Context) {
        try {
            Print.PortClose()
        } catch (e: Exception) {
            // Failures are sent to logError and also written to Timber; the caller receives no
            // result either way.
            logError("Error when disconnect", e)
            Timber.e(e, "Error when disconnect")
        }
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Nutech setPrinterLanguage is not yet set.")
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        // Medium and larger sizes share the 23-character width, and the rest use 47, matching the
        // two sizes that getFontStyle sends.
        return when (fontSize) {
            FontSize.LARGE,
            FontSize.MEDIUM,
            FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE
            else -> MAX_CHAR_PER_LINE_REGULAR
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        try {
            val textModel = getFontStyle(size, isBold)
            Print.PrintText(text, getAlignment(alignment), textModel.textStyleAttr, textModel.textSize)
        } catch (e: Exception) {
            logError("Error when print normal light text", e, hashMapOf("text" to text, "alignment" to alignment.toString()))
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        try {
            // The result of adjustWidthBound is passed to centerWidth with the same 576 width, and
            // that bitmap is what gets printed.
            val imageWidth = 576
            val width = adjustWidthBound(bitmap, imageWidth)
            val centerBitmap = centerWidth(width, imageWidth)
            Print.PrintBitmap(centerBitmap, 0, 100)
        } catch (e: Exception) {
            e.printStackTrace()
            logError("Error when append image", e)
        }
    }

    override fun appendQR(qrString: String) {
        try {
            Print.PrintQRCode(qrString, 9, 51, getAlignment(PrintAlignment.CENTER))
        } catch (e: Exception) {
            e.printStackTrace()
            logError("Error when append QR", e, hashMapOf("text" to qrString))
        }
    }

    override fun appendLine(line: Int) {
        try {
            // Feeds 50 units for each line beyond the first: a line value of 3 gives 100, and 1
            // gives 0.
            Print.PrintAndFeed((50 * line) - 50)
        } catch (e: Exception) {
            logError("Error when append Line", e, hashMapOf("line" to line.toString()))
        }
    }

    override fun cutPaper() {
        try {
            Print.CutPaper(66, 0)
        } catch (e: Exception) {
            logError("Error when Cut Paper", e)
        }
    }

    /**
     * The when is exhaustive, so adding a PrintAlignment value will stop compilation here until it
     * is mapped.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.RIGHT -> 2
            PrintAlignment.CENTER -> 1
        }
    }

    /**
     * Bold sends style attribute 2, otherwise 0; medium and larger sizes send size 16 and the rest
     * send 0, so only two printed sizes exist.
     */
    private fun getFontStyle(fontSize: FontSize, isBold: Boolean): NutechTextModel {
        return when (fontSize) {
            FontSize.LARGE,
            FontSize.MEDIUM,
            FontSize.EXTRA_LARGE -> {
                if(isBold)
                    NutechTextModel(textStyleAttr = 2, textSize = 16)
                else
                    NutechTextModel(textStyleAttr = 0, textSize = 16)
            }

            FontSize.SMALL,
            FontSize.REGULAR_LABEL,
            FontSize.REGULAR -> {
                if(isBold)
                    NutechTextModel(textStyleAttr = 2, textSize = 0)
                else
                    NutechTextModel(textStyleAttr = 0, textSize = 0)
            }
        }
    }

    private fun getPrinterError(printerStatus: ByteArray): PrinterResponse {
        val status = printerStatus[0]
        val mask2 = 0x60

        // Both bits of 0x60 must be set to report paper out: a first byte of 0x20 masks to 0x20
        // and reports available, while 0x60 or 0x7F masks to 0x60 and reports empty.
        return if ((status.toInt() and mask2) == mask2) { // paper out
            PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
        } else {
            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }
    }

    companion object {
        /**
         * These are the widths that getMaxCharacters returns for the large and regular font
         * groups.
         */
        const val MAX_CHAR_PER_LINE_LARGE = 23
        const val MAX_CHAR_PER_LINE_REGULAR = 47
    }
}
