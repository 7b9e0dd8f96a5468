/*
 * Drives a Sam4s printer over a network connection behind the CorePrinter interface. The append
 * methods queue text, images, QR codes, feeds and cuts in the shared builder. printReceipt and
 * printText send that builder through mSam4sPrint and then clear it, while printPdf sends a
 * one-off builder of its own. openConnection must run first: it sets isConnected, which
 * getPrinterStatus checks, and creates mSam4sPrint, without which every send does nothing.
 * Failures are reported by reading the printer's status string and mapping it to a PrinterError.
 */
package com.zenmetec.printer.devices.sam4s

import android.content.Context
import android.graphics.Bitmap
import com.sam4s.printer.Sam4sBuilder
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.sam4s.connect.EthernetConnection
import com.zenmetec.printer.devices.sam4s.connect.PrinterConnection
import com.zenmetec.printer.devices.sam4s.enum_.Sam4sPrintStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import java.io.IOException
import timber.log.Timber

class Sam4sTcpPrinter(
    var receiptTemplate: CoreTemplate,
    var ipAddress: String
) : CorePrinter() {

    /**
     * Replaced on each connectToWifi call and still set after closeConnection. It is null only
     * before the first connect, when every ?. call on it does nothing and yields null.
     */
    private var mSam4sPrint: PrinterConnection? = null
    /**
     * Commands accumulate across calls until a receipt is sent or closeConnection runs, so anything
     * queued earlier goes out with the next send.
     */
    var builder: Sam4sBuilder = Sam4sBuilder("GIANT-100W".trim(), 0)


    /**
     * Connects once and, if the connection object does not report itself connected, connects a
     * second time. isConnected is set true as soon as both calls return without throwing. Any
     * exception, including a non-numeric first part in ipAddress, becomes ERROR_CONNECT.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return try {
            connectToWifi(context)
            if (!isPrinterConnected()) connectToWifi(context)
            isConnected = true
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (ex: Exception) {
            isConnected = false
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        }
    }

    /**
     * Any previous connection is closed before a new one is built, so repeated calls do not leave
     * several open. ipAddress is split on colons: the text before the first colon is parsed as an
     * Int and passed first, and the text after the last colon is passed second. A non-numeric
     * first part throws NumberFormatException to the caller.
     */
    private fun connectToWifi(context: Context) {
        try {
            mSam4sPrint?.closePrinter()
        } catch (ex: IOException) {
            // A failure while closing leaves nothing further to release
        }
        val connection = EthernetConnection()
        connection.setAdressAndPort(
            ipAddress.split(":").first().toInt(),
            ipAddress.split(":").last()
        )
        connection.openPrinter(context)
        mSam4sPrint = connection
        Timber.d("SAM4S Printer Status ::::: ${mSam4sPrint?.printerStatus}")
    }

    private fun isPrinterConnected(): Boolean {
        return mSam4sPrint?.isConnected ?: false
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // Checks the flag, not the live connection, so this reports disconnected after
        // closeConnection even though mSam4sPrint is still set.
        if (!isConnected) return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)

        Timber.d("SAM4S Printer Status ::::: ${mSam4sPrint?.printerStatus}")

        return try {
            val status = mSam4sPrint?.printerStatus

            // Ready is the only status reported as success, and the two cover-open labels both map
            // to ERROR_COVER_OPEN.
            if (status.equals(Sam4sPrintStatus.PrinterReady.label)) return PrinterResponse.Success(
                PrinterStatus.STATUS_CONNECTED
            )

            // A null status matches no label and ends as ERROR_DISCONNECTED, as does any unlisted
            // status string.
            when {
                status.equals(Sam4sPrintStatus.CoverOpen86.label) -> PrinterResponse.Error(
                    PrinterError.ERROR_COVER_OPEN
                )
                status.equals(Sam4sPrintStatus.NoPaper.label) -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                status.equals(Sam4sPrintStatus.CoverOpen118.label) -> PrinterResponse.Error(
                    PrinterError.ERROR_COVER_OPEN
                )
                else -> PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
            }
        } catch (ex: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(ex.localizedMessage))
        }
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        try {
            // A failure while the template builds the receipt is reported from the printer's
            // current status, and builder keeps whatever was queued before the failure.
            receiptTemplate.constructReceipt(this)
        } catch (ex: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }
        return try {
            // builder is cleared only after a send that does not throw, so a failed send leaves
            // its commands queued for the next send.
            mSam4sPrint?.sendData(builder)
            builder.clearCommandBuffer()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        // Reconnects before every PDF, and connectToWifi closes any existing connection first. A
        // connect failure is returned unchanged.
        val connectResponse = openConnection(context)
        if (connectResponse is PrinterResponse.Error) return connectResponse

        return try {
            val pdfConverter = PdfConverter(context, file)
            val bitmap = pdfConverter.bitmap

            // A separate builder keeps the PDF apart from commands queued in the shared builder,
            // which this method neither sends nor clears. If the converter yields no bitmap, the
            // empty builder is still sent and success is returned.
            val pdfBuilder = Sam4sBuilder("GIANT-100W".trim(), 0)
            bitmap?.let { pdfBuilder.addImage(it, it.width, it.height) }
            mSam4sPrint?.sendData(pdfBuilder)

            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * Uses the same mapping as getPrinterStatus but has no ready case. A failure while the printer
     * reports ready, or while there is no connection, therefore comes out as ERROR_DISCONNECTED.
     */
    private fun getErrorStatus(): PrinterError {
        val status = mSam4sPrint?.printerStatus
        return when {
            status.equals(Sam4sPrintStatus.CoverOpen86.label) -> PrinterError.ERROR_COVER_OPEN
            status.equals(Sam4sPrintStatus.NoPaper.label) -> PrinterError.ERROR_PAPER_EMPTY
            status.equals(Sam4sPrintStatus.CoverOpen118.label) -> PrinterError.ERROR_COVER_OPEN
            else -> PrinterError.ERROR_DISCONNECTED
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        // The text and a cut are queued in builder, sent at once, and the buffer is cleared. A
        // failure reports the current printer status instead.
        return try {
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            cutPaper()
            mSam4sPrint?.sendData(builder)
            builder.clearCommandBuffer()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            // This reads the live status, so a failed print can return Success(STATUS_CONNECTED)
            // when the printer reports ready, or ERROR_DISCONNECTED after closeConnection.
            getPrinterStatus()
        }
    }

    override suspend fun closeConnection(context: Context) {
        // Clearing builder here drops unsent commands so they are not printed after the next
        // connect.
        isConnected = false
        builder.clearCommandBuffer()
        try {
            mSam4sPrint?.closePrinter()
        } catch (ex: IOException) {
            // A failure while closing leaves nothing further to release
        }
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sam4sUsb setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName(): String {
        // With no connection yet, this returns the string "null".
        return mSam4sPrint?.printerName.toString()
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "printer_name" to getPrinterName(),
            "library_name" to "com.sam4s.usb.driver",
            "library_version" to "1.0.1"
        )
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // Codes 0, 1 and 2 are left, center and right. Any other alignment adds no command, so the
        // builder keeps the last alignment it was given.
        when (alignment) {
            PrintAlignment.CENTER -> builder.addTextAlign(1)
            PrintAlignment.RIGHT -> builder.addTextAlign(2)
            PrintAlignment.LEFT -> builder.addTextAlign(0)
            else -> Unit
        }
        // Width and height get the same factor; for example, MEDIUM gives 2 for both.
        builder.addTextSize(getTextSize(size), getTextSize(size))
        // Only the third flag follows isBold, and the others are fixed for every text.
        builder.addTextStyle(false, false, isBold, 1)
        builder.addText(text)
    }

    /**
     * SMALL and REGULAR fall to 1, and EXTRA_LARGE prints the same as LARGE at 3.
     */
    fun getTextSize(size: FontSize): Int {
        return when (size) {
            FontSize.MEDIUM -> 2
            FontSize.LARGE, FontSize.EXTRA_LARGE -> 3
            else -> 1
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        builder.addImage(bitmap, bitmap.width, bitmap.height)
    }

    /**
     * Every QR code is added with the same fixed parameters, and only its content varies.
     */
    override fun appendQR(qrString: String) {
        builder.addSymbol(
            qrString,
            1,
            9,
            10,
            -1,
            -1
        )
    }

    override fun appendLine(line: Int) {
        builder.addFeedLine(line)
    }

    override fun cutPaper() {
        // Every cut is preceded by two fed lines.
        builder.addFeedLine(2)
        builder.addCut(1)
    }

    /**
     * The groups match getTextSize: factor 1 allows 41 characters per line, 2 allows 20 and 3
     * allows 15, with EXTRA_LARGE counted as LARGE.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL, FontSize.REGULAR -> MAX_CHAR_PER_LINE_SMALL
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM
            else -> MAX_CHAR_PER_LINE_LARGE
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    companion object {
        const val MAX_CHAR_PER_LINE_SMALL = 41
        const val MAX_CHAR_PER_LINE_MEDIUM = 20
        const val MAX_CHAR_PER_LINE_LARGE = 15
    }
}
