/*
 * Builds an ESC/POS command buffer for an 80 mm printer and sends it through a bound printer
 * service. The append methods add byte arrays to the shared list in call order. Each print entry
 * point clears that list, fills it, and suspends until writeDataByYouself reports back; the
 * printer init command goes out ahead of the buffer. After a successful write, it waits a delay
 * and rechecks the status before returning. Every print path needs binder to be set and
 * isConnected to be true.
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
import com.zenmetec.printer.core.listener.ReceiptConstructListener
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

abstract class BaseXPrinter(
    receiptTemplate: CoreTemplate?
) : CorePrinter() {

    /**
     * While this is null, every print method returns ERROR_UNINITIALIZED without touching the
     * buffer.
     */
    protected var binder: IMyBinder? = null
    /**
     * Both write callbacks reset this to false, whether the write succeeded or failed.
     */
    protected var isPrintingInProgress = false
    var receiptTemplate: CoreTemplate? = receiptTemplate
    /**
     * This is the pending command buffer, in print order. Every print method clears it first, so
     * content appended before a print call is dropped.
     */
    protected val list: MutableList<ByteArray?> = mutableListOf()

    companion object {

        private const val ALIGNMENT_LEFT: Byte = 0
        private const val ALIGNMENT_CENTER: Byte = 1
        // This is the character limit at normal size, used by getMaxCharacters and, through it, by
        // the right-alignment padding.
        const val PRINTER_MAX_CHAR_PER_LINE = 47
        const val PRINTER_MAX_CHAR_PER_LINE_2X = 23
    }

    abstract fun reconnect(context: Context)

    // Buffered commands preceded by the printer init command
    private fun getDataForPrintReceipt(): List<ByteArray?> {
        val data = mutableListOf<ByteArray?>()
        // The init command goes first so that each job starts from reset printer settings,
        // whatever the previous job left behind.
        data.add(DataForSendToPrinterPos80.initializePrinter())
        data.addAll(list)
        return data
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    override fun appendImage(bitmap: Bitmap) {
        // Passing bitmap.width keeps the image at its own pixel width. The centre justification
        // stays in effect for the commands that follow.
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

    override fun appendQR(qrString: String) {

        val multiFormatWriter = MultiFormatWriter()
        try {

            // QR matrix is always 300 x 300
            val bitMatrix = multiFormatWriter.encode(qrString, BarcodeFormat.QR_CODE, 300, 300)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)

            // The bytes 27, 97 form the ESC a justification command, followed by the alignment
            // value, which is the same effect as selectAlignment.
            list.add(byteArrayOf(27, 97) + ALIGNMENT_CENTER)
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
            // If encoding fails, nothing is appended, so the receipt prints without the QR code.
            e.printStackTrace()
        }
    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        // Bold is set or cleared on every call, so bold from an earlier text never carries over.
        if (isBold) {
            list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1))
        } else {
            list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0))
        }


        // REGULAR and SMALL share one setting. Every other size uses 0x11 for both font and
        // character size, which pairs with the 23-character limit from getMaxCharacters.
        when (size) {
            FontSize.REGULAR,FontSize.SMALL -> {
                list.add(DataForSendToPrinterPos80.selectFont(0))
                list.add(DataForSendToPrinterPos80.selectCharacterSize(1))
            }

            else -> {
                list.add(DataForSendToPrinterPos80.selectFont(0x11))
                list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11))
            }

        }

        addText(text, alignment, getMaxCharacters(size))
    }

    private fun addText(text: String, alignment: PrintAlignment, maxChar: Int) {

        when (alignment) {
            PrintAlignment.LEFT -> {
                // If strTobytes returns null, this text adds nothing to the buffer, and that holds
                // for every branch below.
                StringUtils.strTobytes(text)?.let { data ->
                    list.add(byteArrayOf(27, 97) + ALIGNMENT_LEFT)
                    list.add(data)
                }
            }

            PrintAlignment.CENTER -> {

                // Multi-line text gets one justification command per line, and each line gets a
                // trailing newline. For example, "a\nb" is sent as "a\n" then "b\n". Single-line
                // text is sent without an added newline.
                val splittedString = text.split("\n")
                if (splittedString.size > 1) {

                    for (string in splittedString) {
                        StringUtils.strTobytes("$string\n")?.let { data ->
                            list.add(byteArrayOf(27, 97) + ALIGNMENT_CENTER)
                            list.add(data)
                        }
                    }

                } else {
                    StringUtils.strTobytes(text)?.let { data ->
                        list.add(byteArrayOf(27, 97) + ALIGNMENT_CENTER)
                        list.add(data)
                    }
                }

            }
            PrintAlignment.RIGHT -> {
                // No justification command is sent here. The space padding pushes the text toward
                // the right edge under whatever justification was last set.
                StringUtils.strTobytes(alignRight(text, maxChar))?.let { data ->
                    list.add(data)
                }
            }

            else -> {}
        }

    }

    /**
     * For example, LARGE gives 23 and SMALL gives 47.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.MEDIUM,
            FontSize.LARGE,
            FontSize.EXTRA_LARGE -> PRINTER_MAX_CHAR_PER_LINE_2X
            else -> PRINTER_MAX_CHAR_PER_LINE
        }
    }

    /**
     * The range 0 until repeat is exclusive, so repeat spaces are prepended. With maxChar 47 and a
     * 10-character text, 37 spaces are added, giving 47 characters. A text longer than maxChar
     * gets no padding.
     */
    private fun alignRight(text: String, maxChar: Int): String {
        var res = ""
        val repeat = maxChar - text.length
        if (repeat >= 0) {
            for (x in 0 until repeat) {
                res += " "
            }
        }

        return "$res$text"
    }

    override fun appendLine(line: Int) {
        // Feeds the given number of lines after printing whatever is buffered.
        list.add(DataForSendToPrinterPos80.printAndFeedForward(line))
    }

    override fun cutPaper() {
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 1))
        // Every cut also queues a cash-drawer pulse, so each printText and printPdf job fires it.
        list.add(DataForSendToPrinterPos80.creatCashboxContorlPulse(0, 255, 255))
    }

    override fun isDelayApplied(): Boolean = true

    override suspend fun closeConnection(context: Context) {
    }

    /**
     * This only reflects the isConnected flag and sends no query to the device.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {

        return if (isConnected) {

            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        } else {
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        }
    }

    /**
     * Suspends until exactly one callback resumes the continuation. A null binder resumes at once
     * with ERROR_UNINITIALIZED.
     */
    private suspend fun writePrintingData(binder: IMyBinder?): PrinterResponse = suspendCoroutine { continuation ->
        binder?.apply {
            writeDataByYouself(
                object : UiExecute {
                    override fun onsucess() {
                        isPrintingInProgress = false
                        continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                    }

                    override fun onfailed() {
                        // After a failure, later print calls return ERROR_DISCONNECTED until
                        // something sets isConnected back to true.
                        isConnected = false
                        isPrintingInProgress = false
                        continuation.resume(PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR))
                    }

                },
                object : ProcessData {
                    override fun processDataBeforeSend(): MutableList<ByteArray> {
                        // The data is assembled when the binder asks for it, so it reflects list
                        // at send time.
                        return getDataForPrintReceipt() as MutableList<ByteArray>
                    }
                })
        } ?: continuation.resume(PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED))
    }

    /**
     * The template drives the append methods through constructReceipt. The cast requires the
     * concrete subclass to implement ReceiptConstructListener. With a null template, only the init
     * command is sent.
     */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {

        if (binder == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }

        if (isConnected.not()) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        list.clear()
        receiptTemplate?.constructReceipt(this as ReceiptConstructListener)

        var response = writePrintingData(binder)

        // A successful write is confirmed only after the delay. If the printer disconnected in the
        // meantime, that error becomes the result; otherwise the status is normalised to
        // STATUS_SUCCESS_PRINT.
        if(response is PrinterResponse.Success){
            delay(delay)

            response = getPrinterStatus()

            if(response is PrinterResponse.Success){
                response = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }
        }

        return response
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        if (binder == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }


        if (isConnected.not()) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        return try {
            list.clear()

            // The wait is 5000 ms plus 8 ms per page row. For example, two pages 1000 rows high
            // give 5000 + 16000 = 21000 ms. This computed wait is the one used instead of the
            // delay argument.
            var printingDelay = 5000
            // Every page becomes a centred raster image in order. A failure in conversion aborts
            // the job before anything is sent.
            PdfConverter(context, file, getPaperType()).bitmapList.forEach { pdfPageData ->

                appendImage(pdfPageData.bitmap)
                printingDelay += (pdfPageData.height * 8)

            }
            appendLine(3)
            cutPaper()

            var response = writePrintingData(binder)

            if(response is PrinterResponse.Success){
                delay(printingDelay.toLong())

                response = getPrinterStatus()

                if(response is PrinterResponse.Success){
                    response = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                }
            }

            return response
        } catch (e: Exception) {
            // Any exception, including one from the PDF conversion, is reported as ERROR_CRITICAL
            // carrying its message.
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }

    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        if (binder == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }


        if (isConnected.not()) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }



        list.clear()
        // The formatting is fixed: regular size, not bold, centred. That is followed by three line
        // feeds and a cut.
        appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
        appendLine(3)
        cutPaper()

        var response = writePrintingData(binder)

        if(response is PrinterResponse.Success){
            delay(delay)

            response = getPrinterStatus()

            if(response is PrinterResponse.Success){
                response = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }
        }

        return response
    }
}
