/*
 * Drives an RT thermal printer by building ESC command batches for text, images, QR codes, blank
 * lines and a half cut, and writing each batch to one shared ThermalPrinter as soon as it is
 * built. The print entry points are built from these append methods: printText and printPdf call
 * them directly, while printReceipt passes this object to the template, which calls them back.
 * After sending, each entry point waits for the given delay and then turns a successful status
 * into a print-success result. Every append method catches and logs its own exceptions, so a
 * failed step does not stop the steps after it.
 */
package com.zenmetec.printer.devices.rt.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.rt.printerlibrary.cmd.EscCmd
import com.rt.printerlibrary.enumerate.BarcodeStringPosition
import com.rt.printerlibrary.enumerate.BarcodeType
import com.rt.printerlibrary.enumerate.BmpPrintMode
import com.rt.printerlibrary.enumerate.SettingEnum
import com.rt.printerlibrary.exception.SdkException
import com.rt.printerlibrary.printer.ThermalPrinter
import com.rt.printerlibrary.setting.BarcodeSetting
import com.rt.printerlibrary.setting.BitmapSetting
import com.rt.printerlibrary.setting.CommonSetting
import com.rt.printerlibrary.setting.TextSetting
import com.zenmetec.printer.R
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

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * The template is mutable and may be null; printReceipt reads and edits its restaurant top image
 * before the receipt is built from it.
 */
abstract class RtBasePrinter(var receiptTemplate: CoreTemplate?) : CorePrinter() {

    /**
     * One ThermalPrinter per instance, written to by every append method and closed by
     * closeConnection; it is protected, so subclasses can reach it too.
     */
    protected val rtPrinter = ThermalPrinter()
    /**
     * Charset set on the text commands in appendText and appendLine; appendImage, appendQR and
     * cutPaper do not set it.
     */
    private val charsetName = "UTF-8"

    /**
     * Disconnects only when the printer has an interface; exceptions are logged twice and not
     * rethrown, so closing does not fail the caller.
     */
    override suspend fun closeConnection(context: Context) {
        try {
            if (rtPrinter.printerInterface != null) {
                rtPrinter.disConnect()
            }

        } catch (e: Exception) {
            logError(message = "Error when disconnect", e = e)
            Timber.e(e, "Error when disconnect")
        }

    }

    /**
     * The three named sizes get 22 characters per line and any other size gets 41; appendText
     * prints every size except REGULAR at double width and height.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.MEDIUM,
            FontSize.LARGE,
            FontSize.EXTRA_LARGE -> 22

            else -> 41
        }
    }

    /**
     * Reports 80 paper for every RT printer, whatever device is connected.
     */
    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // Builds one batch (header, styled text, line feed) and writes it at once, so each call is
        // a separate write ending in its own line feed.
        try {
            val esc = EscCmd()
            esc.append(esc.headerCmd)
            esc.chartsetName = charsetName
            val textSetting = TextSetting()
            textSetting.align = getAlignment(alignment)
            textSetting.underline = SettingEnum.Disable
            textSetting.isAntiWhite = SettingEnum.Disable
            if (isBold) {
                textSetting.bold = SettingEnum.Enable
            } else {
                textSetting.bold = SettingEnum.Disable
            }
            // Only REGULAR prints at normal size; every other FontSize, MEDIUM included, turns on
            // both double height and double width.
            if (size == FontSize.REGULAR) {
                textSetting.doubleHeight = SettingEnum.Disable
                textSetting.doubleWidth = SettingEnum.Disable
            } else {
                textSetting.doubleHeight = SettingEnum.Enable
                textSetting.doubleWidth = SettingEnum.Enable
            }
            esc.append(esc.getTextCmd(textSetting, text))
            esc.append(esc.lfCmd)
            rtPrinter.writeMsg(esc.appendCmds)
            hold()
        } catch (e: Exception) {
            // The text and numeric alignment are logged and the exception is not rethrown, so
            // callers such as printText still go on to feed and cut.
            val parameterData = HashMap<String, String>()
            parameterData["text"] = text
            parameterData["alignment"] = getAlignment(alignment).toString()
            logError(message = "Error when print normal light text", e = e, data = parameterData)
        }
    }

    /**
     * Reports available without querying the device, so the status checks in the print methods
     * here take the success branch unless this is overridden.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        return PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        try {
            // With no top image, the bundled blank drawable is decoded and stored as the top
            // image, so a bitmap is in that slot before the receipt is built.
            val image = receiptTemplate?.printerRequest?.restaurant?.topImage
            if (image == null) {
                val bitmapImage: Bitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.img_blank
                )
                receiptTemplate?.printerRequest?.restaurant?.addTopImageSpace = true
                receiptTemplate?.printerRequest?.restaurant?.topImage = bitmapImage
                receiptTemplate?.printerRequest?.restaurant?.addTopImageSpace = false
            }
            // constructReceipt calls back into this printer's append methods. A null template
            // prints nothing but still reports success after the delay.
            receiptTemplate?.constructReceipt(listener = this)
            delay(delay)
            // A Success from getPrinterStatus becomes STATUS_SUCCESS_PRINT; any other response is
            // returned unchanged.
            return when (val printerStatus = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                else -> printerStatus
            }
        } catch (e: Exception) {
            // Exceptions raised here, outside the append methods' own catches, end as a generic
            // ERROR_FAILURE.
            logError(message = "Error when print receipt", e = e)
            return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        try {
            // The PDF is printed as a single bitmap taken from PdfConverter, not as text.
            val pdfToBitmap = PdfConverter(context, file)
            val image = pdfToBitmap.bitmap
            if (image == null) {
                val e = Exception("Bitmap is null")
                logError(message = "Error when print pdf", e = e)
                // A PDF that yields no bitmap is logged and reported as a failure, and nothing is
                // sent to the printer.
                return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            }

            // The image, three blank lines and the half cut are sent as three separate writes, in
            // that order.
            appendImage(image)
            appendLine(3)
            cutPaper()
            delay(delay)
            return when (val printerStatus = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                else -> printerStatus
            }
        } catch (e: Exception) {
            logError(message = "Error when print pdf", e = e)
            return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        try {
            // Text is always printed at regular size, not bold and centred; since appendText,
            // appendLine and cutPaper each catch their own errors, the catch below is reached only
            // by failures outside them.
            appendText(text = text, FontSize.REGULAR, false, alignment = PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()
            delay(delay)
            return when (val printerStatus = getPrinterStatus()) {
                is PrinterResponse.Success -> PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                else -> printerStatus
            }
        } catch (e: Exception) {
            val parameterData = HashMap<String, String>()
            parameterData["text"] = text
            logError(message = "Error when print text", e = e, data = parameterData)
            return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        try {
            val esc = EscCmd()
            esc.append(esc.headerCmd)
            val commonSetting = CommonSetting()
            // Alignment 1 centres the image, the same code getAlignment gives for CENTER.
            commonSetting.setAlign(1)
            esc.append(esc.getCommonSettingCmd(commonSetting))

            val bitmapSettings = BitmapSetting()
            bitmapSettings.bmpPrintMode = BmpPrintMode.MODE_MULTI_COLOR
            val imageWidth = bitmap.width
            // The limit width is the bitmap's pixel width times 8, capped at 72 * 8 = 576: a
            // 50-pixel-wide bitmap gives 400, while a 300-pixel one gives 576.
            if (imageWidth > 72) {
                bitmapSettings.bimtapLimitWidth = 72 * 8
            } else {
                bitmapSettings.bimtapLimitWidth = imageWidth * 8
            }
            // If building the bitmap command fails, the error only goes to the stack trace; the
            // header, alignment and line feed are still written, so the printer just advances a
            // line.
            try {
                esc.append(esc.getBitmapCmd(bitmapSettings, Bitmap.createBitmap(bitmap)))
            } catch (e: SdkException) {
                e.printStackTrace()
            }
            esc.append(esc.lfCmd)
            rtPrinter.writeMsg(esc.appendCmds)
        } catch (e: Exception) {
            e.printStackTrace()
            logError(message = "Error when append image", e = e)
        }
    }


    override fun appendQR(qrString: String) {
        try {
            val esc = EscCmd()
            esc.append(esc.headerCmd)

            // QR settings are fixed for every call: height 72 dots, width 3, dot size 5, with the
            // string position set below the code.
            val barcodeSetting  = BarcodeSetting();
            barcodeSetting.setBarcodeStringPosition(BarcodeStringPosition.BELOW_BARCODE);
            barcodeSetting.setHeightInDot(72);
            barcodeSetting.setBarcodeWidth(3);
            barcodeSetting.setQrcodeDotSize(5);
            esc.append(esc.getBarcodeCmd(BarcodeType.QR_CODE, barcodeSetting, qrString))
            esc.append(esc.lfCmd)

            // The whole QR batch goes out in one write, and failures are logged with the QR string
            // as data.
            rtPrinter.writeMsg(esc.appendCmds)
            hold()
        } catch (e: Exception) {
            e.printStackTrace()
            val parameterData = HashMap<String, String>()
            parameterData["text"] = qrString
            logError(message = "Error when append QR", e = e, data = parameterData)
        }

    }

    /**
     * Each blank line is a space in plain left-aligned settings followed by a line feed, all sent
     * in one write; a count of zero or less writes only the header.
     */
    override fun appendLine(line: Int) {
        try {
            val esc = EscCmd()
            esc.append(esc.headerCmd)
            esc.chartsetName = charsetName
            for (i in 0 until line) {
                val textSetting = TextSetting()
                textSetting.align = getAlignment(PrintAlignment.LEFT)
                textSetting.bold = SettingEnum.Disable
                textSetting.underline = SettingEnum.Disable
                textSetting.isAntiWhite = SettingEnum.Disable
                textSetting.doubleHeight = SettingEnum.Disable
                textSetting.doubleWidth = SettingEnum.Disable
                esc.append(esc.getTextCmd(textSetting, " "))
                esc.append(esc.lfCmd)
            }
            rtPrinter.writeMsg(esc.appendCmds)
            hold()
        } catch (e: Exception) {
            val parameterData = HashMap<String, String>()
            parameterData["line"] = line.toString()
            logError(message = "Error when append Line", e = e, data = parameterData)
        }
    }

    /**
     * Four plain space lines, each ended by a line-feed-carriage-return command, are fed before
     * the half cut, all in a single write.
     */
    override fun cutPaper() {
        try {
            val textSetting = TextSetting()
            textSetting.align = getAlignment(PrintAlignment.LEFT)
            textSetting.bold = SettingEnum.Disable
            textSetting.underline = SettingEnum.Disable
            textSetting.isAntiWhite = SettingEnum.Disable
            textSetting.doubleHeight = SettingEnum.Disable
            textSetting.doubleWidth = SettingEnum.Disable
            val esc = EscCmd()
            esc.append(esc.headerCmd)
            esc.append(esc.getTextCmd(textSetting, " "))
            esc.append(esc.lfcrCmd)
            esc.append(esc.getTextCmd(textSetting, " "))
            esc.append(esc.lfcrCmd)
            esc.append(esc.getTextCmd(textSetting, " "))
            esc.append(esc.lfcrCmd)
            esc.append(esc.getTextCmd(textSetting, " "))
            esc.append(esc.lfcrCmd)
            esc.append(esc.halfCutCmd)
            rtPrinter.writeMsg(esc.appendCmds)
            hold()
        } catch (e: Exception) {
            logError(message = "Error when Cut Paper", e = e)
        }
    }

    /**
     * Maps alignment to the numeric codes used in TextSetting: CENTER 1, RIGHT 2, and LEFT or any
     * other value 0.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
            else -> 0
        }
    }

    /**
     * Reports true; the print methods here do suspend for the given delay after sending and before
     * checking status.
     */
    override fun isDelayApplied(): Boolean {
        return true
    }

    /**
     * A fixed map with one library_version entry, not read from the printer.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf("library_version" to "10.07.23")
    }

    private fun hold() {
    }

    /**
     * Returns the same reference held in receiptTemplate, including any top image that
     * printReceipt stored on it.
     */
    fun getPrintingTemplate(): CoreTemplate? = receiptTemplate
}
