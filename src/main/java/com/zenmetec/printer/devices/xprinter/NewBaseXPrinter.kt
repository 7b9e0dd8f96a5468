/*
 * Builds ESC/POS command byte arrays for an 80 mm receipt printer and sends them through an
 * IMyBinder. The append methods only add byte arrays to the shared protected list. Each print
 * method clears that list, fills it from a receipt template, PDF page bitmaps or a single text,
 * then calls writePrintingData, which sends it with an initialize command in front. After a
 * successful write, waitForPrintCompletion turns a status check into the final result. Subclasses
 * supply the binder and the connection flag, and must have both set before any print call, or it
 * returns an error at once.
 */
package com.zenmetec.printer.devices.xprinter

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.xprinter.util.StringUtils
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.ProcessData
import net.posprinter.posprinterface.UiExecute
import net.posprinter.utils.BitmapToByteData
import net.posprinter.utils.DataForSendToPrinterPos80

abstract class NewBaseXPrinter(receiptTemplate: CoreTemplate?) : CorePrinter() {
    protected var binder: IMyBinder? = null
    var receiptTemplate: CoreTemplate? = receiptTemplate
    /**
     * Holds the commands of the job being built. Every print method clears it first, so anything
     * appended before a print call is discarded.
     */
    protected val list = mutableListOf<ByteArray>()
    /**
     * Copies the list behind a fresh initialize command, leaving the field untouched. The binder
     * calls it through ProcessData when it is ready to send.
     */
    private fun getDataForPrintReceipt(): List<ByteArray> {
        val list = ArrayList<ByteArray>()
        list.add(DataForSendToPrinterPos80.initializePrinter())
        list.addAll(this.list)
        return list
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        list.add(
            DataForSendToPrinterPos80.selectOrCancelBoldModel(
                if (isBold) 1 else 0
            )
        )
        // SMALL and REGULAR get the same font and character size here and below, so they print
        // identically; every other size shares the other pair of values.
        list.add(
            DataForSendToPrinterPos80.selectFont(
                if (size == FontSize.REGULAR || size == FontSize.SMALL) 0 else 17
            )
        )
        list.add(
            DataForSendToPrinterPos80.selectCharacterSize(
                if (size == FontSize.REGULAR || size == FontSize.SMALL) 1 else 16 + 1
            )
        )
        // The per-size line width matters only for RIGHT alignment, where it sets the padding.
        addText(text, alignment, getMaxCharacters(size))
    }

    /**
     * A normal-width line holds 47 characters and a double-width one 23.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int =
        if (fontSize == FontSize.SMALL || fontSize == FontSize.REGULAR) {
            PRINTER_MAX_CHAR_PER_LINE
        } else {
            PRINTER_MAX_CHAR_PER_LINE_2X
        }

    override fun getPaperType(): PaperType = PaperType.PAPER_80

    override fun appendImage(bitmap: Bitmap) {
        // The raster is centred, and its width is the bitmap's own pixel width.
        list.add(DataForSendToPrinterPos80.selectAlignment(ALIGNMENT_CENTER.toInt()))
        list.add(
            DataForSendToPrinterPos80.printRasterBmp(
                0,
                bitmap,
                BitmapToByteData.BmpType.Threshold,
                BitmapToByteData.AlignType.Center,
                bitmap.width
            )
        )
    }

    /**
     * The code is rendered as a 300×300 bitmap and printed centred. If encoding throws
     * WriterException, the trace is printed, nothing is added, and the receipt prints without the
     * code.
     */
    override fun appendQR(qrString: String) {
        val writer = MultiFormatWriter()
        try {
            val matrix = writer.encode(
                qrString,
                BarcodeFormat.QR_CODE,
                300,
                300
            )
            val encoder = BarcodeEncoder()
            val bitmap = encoder.createBitmap(matrix)
            // Sends the raw select-alignment sequence with the centre value, the same command that
            // selectAlignment produces in appendImage.
            list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER)
            list.add(
                DataForSendToPrinterPos80.printRasterBmp(
                    0,
                    bitmap,
                    BitmapToByteData.BmpType.Threshold,
                    BitmapToByteData.AlignType.Center,
                    300
                )
            )
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    override fun appendLine(line: Int) {
        list.add(DataForSendToPrinterPos80.printAndFeedForward(line))
    }

    override fun cutPaper() {
        // Every cut also sends a cash drawer pulse, so no path cuts without pulsing.
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 1))
        list.add(DataForSendToPrinterPos80.creatCashboxContorlPulse(0, 255, 255))
    }

    override suspend fun closeConnection(context: Context) {
    }

    /**
     * Only the isConnected flag is read; the device is not queried.
     */
    override suspend fun getPrinterStatus(): PrinterResponse =
        if (!isConnected) {
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        } else {
            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }

    override fun isDelayApplied(): Boolean = true

    abstract fun reconnect(context: Context)

    /**
     * The coroutine resumes only from the binder's callbacks. A failure clears isConnected, so
     * later prints return ERROR_DISCONNECTED until a subclass reconnects.
     */
    private suspend fun writePrintingData(binder: IMyBinder?): PrinterResponse =
        suspendCoroutine {
            binder?.writeDataByYouself(
                object : UiExecute {
                    override fun onsucess() {
                        it.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                    }

                    override fun onfailed() {
                        isConnected = false
                        it.resume(PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR))
                    }
                },
                object : ProcessData {
                    override fun processDataBeforeSend(): List<ByteArray> =
                        getDataForPrintReceipt()
                }
            )
        }

    override suspend fun printReceipt(
        context: Context,
        delay: Long,
    ): PrinterResponse {
        if (binder == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }
        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        // Clearing before constructReceipt keeps the previous job's commands out of this receipt.
        list.clear()
        receiptTemplate?.constructReceipt(this)

        val result = writePrintingData(binder)
        // A failed write is returned as is, with no completion wait.
        return if (result is PrinterResponse.Success) {
            waitForPrintCompletion()
        } else {
            result
        }
    }

    /**
     * Because getPrinterStatus reads only isConnected, this reports success unless the flag was
     * cleared during the 300 ms wait.
     */
    private suspend fun waitForPrintCompletion(): PrinterResponse {
        val timeoutMillis = 10_000L
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < timeoutMillis) {
            delay(300)
            val statusResponse = getPrinterStatus()
            // A single status check after the delay decides the outcome
            return when (statusResponse) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                is PrinterResponse.Error -> PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR)
            }
        }
        return PrinterResponse.Error(PrinterError.ERROR_TIMEOUT)
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        if (binder == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }
        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        // Any exception from conversion or sending is returned as ERROR_CRITICAL with its message
        // instead of being thrown.
        return try {
            list.clear()
            var height = 5000
            val converter = PdfConverter(context, file, getPaperType())
            val contents = converter.bitmapList
            // Each page bitmap is appended as a centred raster, in the order the converter returns
            // them.
            for (content in contents) {
                appendImage(content.bitmap)
                height += (8 * content.height)
            }

            // After the pages, three lines are fed and the paper is cut, the same ending printText
            // uses.
            appendLine(3)
            cutPaper()

            writePrintingData(binder)
            waitForPrintCompletion()
        } catch (ex: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(ex.localizedMessage))
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        if (binder == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }
        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }
        list.clear()
        // Plain text always prints at regular size, not bold, and centred line by line.
        appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
        appendLine(3)
        cutPaper()

        val result = writePrintingData(binder)
        return if (result is PrinterResponse.Success) {
            waitForPrintCompletion()
        } else {
            result
        }
    }

    /**
     * Text the converter cannot turn into bytes (a null result) adds nothing. The alignment
     * command goes in front of the text bytes.
     */
    private fun addText(
        text: String,
        alignment: PrintAlignment,
        maxChars: Int
    ) {
        val stringToByte = StringUtils.strTobytes(text)
        when (alignment) {
            PrintAlignment.LEFT -> {
                if (stringToByte != null) {
                    list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_LEFT)
                    list.add(stringToByte)
                }
            }

            PrintAlignment.CENTER -> {
                // Each line gets its own centre command. The newline is put back on all lines but
                // the last, so "A\nB" is sent as "A\n" and then "B".
                val lines = text.split("\n")
                for ((index, line) in lines.withIndex()) {
                    val lineToByte = StringUtils.strTobytes(if (index < lines.lastIndex) line + "\n" else line)
                    if (lineToByte != null) {
                        list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER)
                        list.add(lineToByte)
                    }
                }
            }

            PrintAlignment.RIGHT -> {
                if (stringToByte != null) {
                    // No alignment command is sent here; the text is padded with spaces to the
                    // line width, and whatever alignment was set earlier in the job stays in
                    // effect.
                    val text = text.alignRight(maxChars)
                    val rightStringToByte = StringUtils.strTobytes(text)
                    list.add(rightStringToByte!!)
                }
            }
        }
    }

    /**
     * Pads on the left up to maxChars. For example, "Total" with 47 gets 42 spaces. A string
     * already at or over maxChars gives an empty range and comes back unchanged.
     */
    private fun String.alignRight(maxChars: Int): String {
        val leftCharLength = maxChars - this.length
        val sb = StringBuilder()
        for (i in 0 until leftCharLength) {
            sb.append(" ")
        }
        sb.append(this)
        return sb.toString()
    }

    companion object {
        const val PRINTER_MAX_CHAR_PER_LINE = 47
        const val PRINTER_MAX_CHAR_PER_LINE_2X = 23
        /**
         * These bytes are the values sent after the ESC a prefix in addText and appendQR.
         */
        private const val ALIGNMENT_LEFT: Byte = 0
        private const val ALIGNMENT_CENTER: Byte = 1
    }
}
