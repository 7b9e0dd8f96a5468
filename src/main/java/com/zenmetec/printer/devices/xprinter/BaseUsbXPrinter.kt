/*
 * Builds ESC/POS command bytes for an 80 mm USB receipt printer in a shared buffer and sends them
 * through the posprinter binder. The append methods for text, image, QR, feed and cut each push
 * byte arrays onto `list`. Each print entry point clears that buffer, fills it from the template,
 * a PDF's page bitmaps or a single text, and hands it to writePrintingData, which puts an
 * initialize command in front when the binder asks for data. After a successful write the caller
 * waits, then reports a status based only on the connection flag. Because the buffer is shared,
 * appends belong between a print's clear and its write.
 */
package com.zenmetec.printer.devices.xprinter

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.xprinter.util.StringUtils
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.adjustWidthBound
import com.zenmetec.printer.util.removeTransparentBackground
import com.zenmetec.printer.util.toGrayscale
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.ProcessData
import net.posprinter.posprinterface.UiExecute
import net.posprinter.utils.BitmapToByteData
import net.posprinter.utils.DataForSendToPrinterPos80

abstract class BaseUsbXPrinter(var receiptTemplate: CoreTemplate?) : BaseUsbPrinter() {

    /**
     * Only subclasses can assign this; while it is null every print method returns
     * ERROR_UNINITIALIZED before touching the buffer.
     */
    protected var binder: IMyBinder? = null
    /**
     * Command buffer for the current job, in send order; the print methods clear it before
     * building, so nothing carries over between jobs.
     */
    protected val list: MutableList<ByteArray> = mutableListOf()
    protected var isPrintingInProgress = false

    companion object {
        /**
         * Column count for FontSize.REGULAR and SMALL; getMaxCharacters hands it to alignRight for
         * right-aligned padding.
         */
        const val PRINTER_MAX_CHAR_PER_LINE = 47
        /**
         * Column count for the double-size fonts, roughly half of the regular width.
         */
        const val PRINTER_MAX_CHAR_PER_LINE_2X = 23

        /**
         * Argument byte for the ESC a justification command that addText, appendImage and appendQR
         * build.
         */
        private const val ALIGNMENT_LEFT: Byte = 0x00
        private const val ALIGNMENT_CENTER: Byte = 0x01
    }

    /**
     * Returns a new list with the initialize command first, so every job starts from default
     * printer settings; `list` itself is left unchanged.
     */
    private fun getDataForPrintReceipt(): MutableList<ByteArray> {
        val dataPrint: MutableList<ByteArray> = mutableListOf()
        dataPrint.add(DataForSendToPrinterPos80.initializePrinter())
        dataPrint.addAll(list)
        return dataPrint
    }

    abstract fun reconnect(context: Context)

    /**
     * Bold is switched on or off for every call, so a bold setting from an earlier line never
     * leaks into this one.
     */
    override fun appendText(
        text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment
    ) {
        //set bold style
        if (isBold) {
            list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1))
        } else {
            list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0))
        }
        when (size) {
            FontSize.REGULAR,
            FontSize.SMALL -> {
                list.add(DataForSendToPrinterPos80.selectFont(0))
                //set size print
                list.add(DataForSendToPrinterPos80.selectCharacterSize(0x01))
            }

            else -> {
                // Font and size both use 0x11 for the larger sizes, which in ESC/POS doubles width
                // and height and matches the 23-column limit.
                list.add(DataForSendToPrinterPos80.selectFont(0x11))
                list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11))
            }
        }

        // The column count only matters for PrintAlignment.RIGHT, where addText pads with spaces.
        addText(text, alignment, getMaxCharacters(size))

    }

    /**
     * MEDIUM, LARGE and EXTRA_LARGE give 23; anything else, including REGULAR and SMALL, gives 47.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE -> {
                PRINTER_MAX_CHAR_PER_LINE_2X
            }

            else -> {
                PRINTER_MAX_CHAR_PER_LINE
            }
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * Scales the bitmap to a 300-pixel width bound, flattens transparency and converts it to
     * grayscale before the threshold raster conversion, so transparent areas don't turn into solid
     * black.
     */
    override fun appendImage(bitmap: Bitmap) {
        // ESC a n: select justification
        val header = byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER
        val resizeBitmap = bitmap.adjustWidthBound(300)
        val removeBgBitmap: Bitmap = resizeBitmap.removeTransparentBackground()
        val bitmapGrayScale = removeBgBitmap.toGrayscale()
        list.add(header)
        list.add(
            DataForSendToPrinterPos80.printRasterBmp(
                0,
                bitmapGrayScale,
                BitmapToByteData.BmpType.Threshold,
                BitmapToByteData.AlignType.Center,
                300
            )
        )
    }


    /**
     * Encodes a 300 by 300 QR matrix and sends it centered as a threshold raster image.
     */
    override fun appendQR(qrString: String) {
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(
                qrString, BarcodeFormat.QR_CODE, 300, 300
            )
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            val header = byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER
            list.add(header)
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
            // If encoding fails nothing is appended, so the job prints without the QR code.
            e.printStackTrace()
        }
    }

    override fun appendLine(line: Int) {
        // Prints whatever is buffered and feeds the given number of lines.
        list.add(DataForSendToPrinterPos80.printAndFeedForward(line));
    }

    override fun cutPaper() {
        // Every cut also sends a cash drawer pulse right after it.
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 1))
        list.add(DataForSendToPrinterPos80.creatCashboxContorlPulse(0, 255, 255))
    }

    override suspend fun closeConnection(context: Context) {
        // No Op
    }

    /**
     * No query reaches the device; the result follows only the isConnected flag, which onfailed in
     * writePrintingData sets to false.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        return if (!isConnected) {
            PrinterResponse.Error(PrinterError.ERROR_UNAVAILABLE)
        } else {
            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        }
    }

    /**
     * Turns the binder's callback into a suspending call. The coroutine resumes only from onsucess
     * or onfailed. onfailed also marks the printer disconnected, so later prints return
     * ERROR_DISCONNECTED until the connection flag is set again.
     */
    private suspend fun writePrintingData(binder: IMyBinder?): PrinterResponse {
        return suspendCoroutine { continuation ->
            if (binder != null) {
                binder.writeDataByYouself(object : UiExecute {
                    override fun onsucess() {
                        isPrintingInProgress = false
                        continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                    }

                    override fun onfailed() {
                        isConnected = false
                        isPrintingInProgress = false
                        continuation.resume(PrinterResponse.Error(PrinterError.ERROR_MECHANICAL_ERROR))
                    }
                }, object : ProcessData {
                    override fun processDataBeforeSend(): MutableList<ByteArray> {
                        return getDataForPrintReceipt()
                    }
                })
            } else {
                continuation.resume(PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED))
            }
        }
    }

    /**
     * The template builds the receipt by calling this object's append methods. With a null
     * template only the initialize command is sent. After a successful write and the delay, a
     * dropped connection shows up as ERROR_UNAVAILABLE.
     */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        binder ?: return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)

        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        list.clear()
        receiptTemplate?.constructReceipt(this)

        var printStatus = writePrintingData(binder)
        if (printStatus is PrinterResponse.Success) {
            delay(delay)
            printStatus = getPrinterStatus()
            if (printStatus is PrinterResponse.Success) {
                printStatus = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }
        }
        return printStatus
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        binder ?: return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)

        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        return try {
            list.clear()
            val pdfConverter = PdfConverter(
                context = context,
                file = file,
                paperType = getPaperType()
            )

            // The wait grows with the page height: 5000 ms base plus 6 ms per pixel row. For
            // example, two pages of 1000 rows give 5000 + 12000 = 17000 ms.
            var delayTime = 5000

            pdfConverter.bitmapList.forEach { item ->
                appendImage(item.bitmap)
                delayTime += item.height * 6
            }

            // Three feed lines before the cut move the last page past the cutter.
            appendLine(3)
            cutPaper()
            var printStatus = writePrintingData(binder)
            if (printStatus is PrinterResponse.Success) {
                delay(delayTime.toLong())

                printStatus = getPrinterStatus()
                if (printStatus is PrinterResponse.Success) {
                    printStatus = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                }
            }
            printStatus
        } catch (e: Exception) {
            // Any exception in the try block, such as a PDF conversion failure, becomes
            // ERROR_CRITICAL carrying its message.
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }

    }

    /**
     * Sends one text job in regular size, not bold, centered, followed by three feed lines and a
     * cut.
     */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        binder ?: return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)

        if (!isConnected) {
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        list.clear()

        // Append text for printing
        appendText(
            text = text,
            size = FontSize.REGULAR,
            isBold = false,
            alignment = PrintAlignment.CENTER
        )

        appendLine(line = 3)
        cutPaper()

        var printStatus = writePrintingData(binder)
        if (printStatus is PrinterResponse.Success) {
            delay(delay)
            printStatus = getPrinterStatus()
            if (printStatus is PrinterResponse.Success) {
                printStatus = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }
        }
        return printStatus
    }

    /**
     * Strings that StringUtils.strTobytes turns into null are skipped without sending their
     * justification command. Alignments not handled here add nothing.
     */
    private fun addText(
        text: String, alignment: PrintAlignment, maxChar: Int
    ) {
        when (alignment) {
            PrintAlignment.LEFT -> {
                val nextLineCmd: ByteArray? = StringUtils.strTobytes(text)
                if (nextLineCmd != null) {
                    list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_LEFT)
                    list.add(nextLineCmd)
                }
            }

            PrintAlignment.CENTER -> {
                // Multi-line text is split so that each line gets its own center command and a
                // trailing newline. For example, "A\nB" becomes the pairs for "A\n" and "B\n",
                // while single-line text is sent without an added newline.
                val chunk = text.split("\n")
                if (chunk.size > 1) {
                    chunk.forEach { item ->
                        val nextLineCmd: ByteArray? = StringUtils.strTobytes("$item\n")
                        if (nextLineCmd != null) {
                            list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER)
                            list.add(nextLineCmd)
                        }
                    }
                } else {
                    val wordToPrint: ByteArray? = StringUtils.strTobytes(text)
                    if (wordToPrint != null) {
                        list.add(byteArrayOf(0x1B, 0x61) + ALIGNMENT_CENTER)
                        list.add(wordToPrint)
                    }
                }
            }

            PrintAlignment.RIGHT -> {
                // Right alignment is done by space padding, with no ESC a command, so the
                // justification from the previous command stays in effect.
                val wordToPrint: ByteArray? = StringUtils.strTobytes(alignRight(text, maxChar))
                if (wordToPrint != null) {
                    list.add(wordToPrint)
                }
            }

            else -> {
                // No Op
            }
        }
    }

    /**
     * Pads by character count, so the result lines up only when each character takes one column.
     */
    private fun alignRight(text: String, maxChar: Int): String {
        val length = maxChar - text.length
        var result = ""
        // The exclusive range adds length spaces. For example, maxChar 47 and a 10-character
        // text give 37 spaces before the text. When the text is longer than maxChar, the range is
        // empty and no padding is added.
        for (i in 0 until length) {
            result += " "
        }
        result += text
        return result
    }

    /**
     * Reports that a post-write delay is used, as each print method waits before checking status.
     */
    override fun isDelayApplied(): Boolean {
        return true
    }

}
