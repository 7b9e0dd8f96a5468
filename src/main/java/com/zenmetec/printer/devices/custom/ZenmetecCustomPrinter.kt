/*
 * Drives a USB receipt printer through the vendor's Android driver. openConnection first checks
 * USB access through the base class, then creates the driver object once and keeps it in the
 * printer field, which every later call reads. During printReceipt the template's constructReceipt
 * calls back into the append methods, and each append writes straight to the driver, so output is
 * sent while the receipt is being built. closeConnection releases the driver and clears the field,
 * so the next openConnection builds a new one. Until a driver exists, the print entry points
 * return an uninitialized error.
 */
package com.zenmetec.printer.devices.custom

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
import it.custom.printer.api.android.CustomAndroidAPI
import it.custom.printer.api.android.CustomException
import it.custom.printer.api.android.CustomPrinter
import it.custom.printer.api.android.PrinterFont
import java.io.File
import timber.log.Timber

/**
 * Custom VKP-80 / VKP-II driver over USB, through the Custom Android API. Text is written line by
 * line as the template appends it; the printer prints as it receives.
 */
class ZenmetecCustomPrinter(var receiptTemplate: CoreTemplate) : BaseUsbPrinter() {

    /**
     * Null until openConnection succeeds and again after closeConnection; the append methods use
     * safe calls, so while it is null they write nothing and report no error.
     */
    private var printer: CustomPrinter? = null

    override fun getVendorList(): List<String> = listOf(CUSTOM_VENDOR_ID)

    override suspend fun openConnection(context: Context): PrinterResponse {
        val usb = getUsbConnectivity(context)
        // A failed USB check is returned as it is, without touching the driver or isConnected.
        if (usb !is PrinterResponse.Success) return usb
        return try {
            // An existing driver is reused, so opening again does not create a second one.
            if (printer == null) {
                printer = CustomAndroidAPI().getPrinterDriverUSB(getConnectedUsbDevice(), context)
            }
            isConnected = true
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: CustomException) {
            logError("Custom open connection failed", e)
            isConnected = false
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        }
    }

    override suspend fun closeConnection(context: Context) {
        try {
            printer?.close()
        } catch (e: CustomException) {
            Timber.e(e, "Custom close connection failed")
        }
        // The driver is dropped even when close throws, so the next openConnection always builds a
        // fresh one.
        printer = null
        isConnected = false
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        val current = printer ?: return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        return try {
            // The checks run in order: no paper comes before an open cover, and both come before
            // near-end. Near-end is still a success because printing can go on. For example, no
            // paper with the cover open reports ERROR_PAPER_EMPTY.
            val status = current.printerFullStatus
            when {
                status.stsNOPAPER -> PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                status.stsCOVEROPEN -> PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                status.stsNEARENDPAP -> PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
                else -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            }
        } catch (e: CustomException) {
            // Any driver exception while reading the status is reported as offline.
            PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
        }
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        if (printer == null) return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        return try {
            // Any exception thrown while the template runs, not only a driver exception, becomes a
            // critical error that carries its message.
            receiptTemplate.constructReceipt(this)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Custom print receipt failed", e)
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        if (printer == null) return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        return try {
            // Each page bitmap is printed in page order, and the paper is cut once after the last
            // page.
            PdfConverter(context, file, getPaperType()).bitmapList.forEach { appendImage(it.bitmap) }
            cutPaper()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            logError("Custom print pdf failed", e)
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        if (printer == null) return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        return try {
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            // Three blank lines are fed after the text and before the cut.
            appendLine(3)
            cutPaper()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        // Medium and large share double scale, extra large uses triple, and every other size uses
        // single; the same scale is applied to both height and width.
        val scale = when (size) {
            FontSize.MEDIUM, FontSize.LARGE -> PrinterFont.FONT_SIZE_X2
            FontSize.EXTRA_LARGE -> PrinterFont.FONT_SIZE_X3
            else -> PrinterFont.FONT_SIZE_X1
        }
        val font = PrinterFont().apply {
            setCharHeight(scale)
            setCharWidth(scale)
            setEmphasized(isBold)
            setJustification(
                when (alignment) {
                    PrintAlignment.LEFT -> PrinterFont.FONT_JUSTIFICATION_LEFT
                    PrintAlignment.CENTER -> PrinterFont.FONT_JUSTIFICATION_CENTER
                    PrintAlignment.RIGHT -> PrinterFont.FONT_JUSTIFICATION_RIGHT
                }
            )
        }
        printer?.printText(text, font)
    }

    override fun appendLine(line: Int) {
        printer?.feed(line)
    }

    override fun appendImage(bitmap: Bitmap) {
        // The bitmap is resized to MAX_IMAGE_WIDTH, centred, and passed with that width so the
        // driver scales it to fit.
        printer?.printImage(bitmap.resize(MAX_IMAGE_WIDTH), CustomPrinter.IMAGE_ALIGN_TO_CENTER, CustomPrinter.IMAGE_SCALE_TO_FIT, MAX_IMAGE_WIDTH)
    }

    override fun appendQR(qrString: String) {
        printer?.printBarcode2D(qrString, CustomPrinter.BARCODE_TYPE_QRCODE, 4, 0)
    }

    override fun cutPaper() {
        printer?.cut(CustomPrinter.CUT_TOTAL)
    }

    /**
     * Column counts follow the scales used in appendText: 48 at single scale, 48 / 2 = 24 for
     * medium and large, and 48 / 3 = 16 for extra large.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int = when (fontSize) {
        FontSize.MEDIUM, FontSize.LARGE -> 24
        FontSize.EXTRA_LARGE -> 16
        else -> 48
    }

    override fun getPaperType(): PaperType = PaperType.PAPER_80

    override fun getPrinterName(): String = "Custom"

    /**
     * The model is an empty string while no driver exists.
     */
    override fun getPrinterAttributes(): HashMap<String, String> = hashMapOf(
        "model" to (printer?.printerName ?: ""),
        "api_version" to CustomAndroidAPI.getAPIVersion()
    )

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Custom setPrinterLanguage is not yet set.")
    }

    private companion object {
        /** Custom S.p.A.'s USB vendor id (0x0DD4). */
        const val CUSTOM_VENDOR_ID = "3540"
        /**
         * This width limit is used both for resizing images and as the width given to the driver.
         */
        const val MAX_IMAGE_WIDTH = 576
    }
}
