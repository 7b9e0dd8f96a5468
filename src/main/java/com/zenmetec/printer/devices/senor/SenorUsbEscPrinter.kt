/*
 * Drives a USB receipt printer through the Print library's static calls and fits it into the
 * BaseUsbPrinter contract. openConnection must succeed first, because it opens the port and sets
 * isConnected, which getPrinterStatus checks before it queries the device. Each print method
 * appends content through appendText, appendImage, appendQR, appendLine and cutPaper, waits the
 * given delay, then reads the status and turns a healthy result into STATUS_SUCCESS_PRINT. The
 * append methods log and swallow their own exceptions, so a failed append neither stops the job
 * nor changes its returned result.
 */
package com.zenmetec.printer.devices.senor

import android.content.Context
import android.graphics.Bitmap

import com.zenmetec.log.ZenmetecLog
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

import java.io.File

import kotlinx.coroutines.delay

import print.Print

import timber.log.Timber

class SenorUsbEscPrinter(
    var receiptTemplate: CoreTemplate?,
    private val zenmetecLog: ZenmetecLog
) : BaseUsbPrinter() {

    override fun getPrinterName(): String {
        return "Senor TP-228"
    }

    override fun getVendorList(): List<String> {
        /* Add more senor printer vendor id below, if any */
        return listOf(
            "8401"
        )
    }

    /**
     * The port is opened only when the shared USB check succeeds. isConnected is set after
     * PortOpen returns, so an open that throws leaves it false and yields ERROR_UNKNOWN.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            val result = getUsbConnectivity(context)
            if (result is PrinterResponse.Success) {
                Print.PortOpen(context, getConnectedUsbDevice())

                isConnected = true
                PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
            } else {
                result
            }
        } catch (ex: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
        }
    }

    override suspend fun closeConnection(context: Context){
        // Cleared before the port is closed, so the status reads as disconnected even if PortClose
        // throws.
        isConnected = false
        try {
            Print.PortClose()
        } catch (ex: Exception) {
            logError("Error when disconnect", ex)
            Timber.e(ex, "Error when disconnect")
        }
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("SenorUsb setPrinterLanguage is not yet set.")
    }

    override fun isDelayApplied(): Boolean = true

    override suspend fun getPrinterStatus(): PrinterResponse {
        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        return try {
            // getPrinterError decodes the first byte of the returned array. A thrown exception
            // becomes ERROR_FAILURE rather than propagating.
            val printerStatus = Print.GetRealTimeStatus(4)
            getPrinterError(printerStatus)
        } catch (ex: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        return try {
            // Initialize runs before the template's content. constructReceipt receives this
            // printer, and a null template appends nothing yet still reports success when the
            // status is healthy.
            Print.Initialize()
            receiptTemplate?.constructReceipt(this)
            // Waiting before the status read gives the device time to work through the appended
            // data. A status error replaces the success result unchanged.
            delay(delay)
            getPrinterStatus().run {
                if (this is PrinterResponse.Success) {
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                } else {
                    this
                }
            }
        } catch (ex: Exception) {
            logError("Error when print receipt", ex)
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(ex.message))
        }
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        return try {
            Print.Initialize()
            val bitmap = PdfConverter(context, file).bitmap

            // A null bitmap returns ERROR_FAILURE early, after Initialize but before any content
            // is sent.
            if (bitmap == null) {
                logError("Error when print pdf", Exception("Bitmap is null"))
                return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            }
            appendImage(bitmap)
            // Feeds 250 units here, and cutPaper adds 50 more before cutting.
            appendLine(3)
            cutPaper()
            delay(delay)
            getPrinterStatus().run {
                if (this is PrinterResponse.Success) {
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                } else {
                    this
                }
            }
        } catch (ex: Exception) {
            logError("Error when print pdf", ex)
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(ex.message))
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return try {
            // Unlike printReceipt and printPdf, no Initialize call precedes the text here. The
            // text is always regular size, not bold, and centred.
            appendText(text, FontSize.REGULAR, isBold = false, alignment = PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()
            delay(delay)

            getPrinterStatus().run {
                if (this is PrinterResponse.Success) {
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                } else {
                    this
                }
            }
        } catch (ex: Exception) {
            logError("Error when print text", ex, hashMapOf("text" to text))
            zenmetecLog.dataDogError("ZenmetecPrinterLog","Print Text${ex.message}" , ex)
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(ex.message))
        }
    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        try {
            val fontStyle = getFontStyle(size, isBold)

            // LanguageEncode is a static setting of Print, so it is assigned on every call before
            // PrintText uses it.
            Print.LanguageEncode = "iso8859-1"
            Print.PrintText(text, getAlignment(alignment), fontStyle.textStyleAttr, fontStyle.textSize)
        } catch (ex: Exception) {
            logError("Error when print normal light text", ex, hashMapOf("text" to text, "alignment" to alignment.toString()))
            zenmetecLog.dataDogError("ZenmetecPrinterLog","Append Error : ${ex.message}" , ex)
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        try {
            // Errors are printed and logged but not rethrown, so printPdf still goes on to feed
            // and cut.
            Print.PrintBitmap(adjustWidthBound(bitmap,576), 0, 100)
        } catch (ex: Exception) {
            ex.printStackTrace()
            logError("Error when append image", ex)
        }
    }

    override fun appendQR(qrString: String) {
        try {
            // The QR code is always centred, and its other two parameters are fixed at 9 and 51
            // whatever the content.
            Print.PrintQRCode(qrString, 9, 51, getAlignment(PrintAlignment.CENTER))
        } catch (ex: Exception) {
            ex.printStackTrace()
            logError("Error when append QR", ex, hashMapOf("text" to qrString))
        }
    }

    override fun appendLine(line: Int) {
        try {
            // The feed amount is 100 per line minus 50: one line gives 50, three lines give 250,
            // and zero would give -50.
            Print.PrintAndFeed((line * 100) - 50)
        } catch (ex: Exception) {
            logError("Error when append Line", ex, hashMapOf("line" to line.toString()))
        }
    }

    override fun cutPaper() {
        try {
            // Feeds one line (50 units) before the cut. A failed feed is already swallowed by
            // appendLine, so the cut still runs.
            appendLine(1)
            Print.CutPaper(1, 0)
        } catch (ex: Exception) {
            logError("Error when Cut Paper", ex)
        }
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf("library_version" to "")
    }

    /**
     * Groups sizes the same way as getFontStyle: the sizes mapped to text size 16 get 22
     * characters per line, and the rest get 41.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.MEDIUM,
            FontSize.LARGE,
            FontSize.EXTRA_LARGE -> {
                22
            }

            else -> {
                41
            }
        }
    }

    override fun getPaperType(): PaperType = PaperType.PAPER_80

    /**
     * These codes 0, 1 and 2 go to PrintText and PrintQRCode. The when has no else branch, so a
     * new PrintAlignment value would fail to compile here.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
    }

    /**
     * Bold sets the style attribute to 2 and plain sets it to 0. The three larger sizes use text
     * size 16 and the rest use 0, so bold MEDIUM gives SenorTextModel(2, 16).
     */
    private fun getFontStyle(fontSize: FontSize, isBold: Boolean): SenorTextModel {
        return when (fontSize) {
            FontSize.SMALL,
            FontSize.REGULAR,
            FontSize.REGULAR_LABEL -> {
                if (isBold)
                    SenorTextModel(
                        2, 0)
                else
                    SenorTextModel(
                        0, 0)
            }
            FontSize.MEDIUM,
            FontSize.LARGE,
            FontSize.EXTRA_LARGE -> {
                if (isBold)
                    SenorTextModel(
                        2,
                        16
                    )
                else
                    SenorTextModel(0, 16)
            }
        }
    }

    /* Function to translate response */
    private fun getPrinterError(printerStatus: ByteArray): PrinterResponse {
        // Paper is reported empty only when both bits of mask 0x60 are set in the first byte. For
        // example, 0x72 and 0x60 gives 0x60, which is ERROR_PAPER_EMPTY, while 0x12 gives 0 and
        // 0x20 gives 0x20, both STATUS_AVAILABLE. An empty array would throw here, and
        // getPrinterStatus catches that as ERROR_FAILURE.
        return when (printerStatus[0].toInt() and 0x60) {
            0x60 -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
            else -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }
    }
}
