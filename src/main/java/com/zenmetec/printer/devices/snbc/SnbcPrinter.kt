/*
 * Drives a USB receipt printer through the POSUSBAPI and POSSDK_2 libraries, turning the generic
 * calls of BaseUsbPrinter into SDK commands. openConnection must succeed first: it checks USB
 * access, opens the device and wraps it in a POSSDK_2, and that SDK object together with
 * isConnected gates every print method. printReceipt hands control to the template, which calls
 * back into this class's append and cut methods, while printPdf and printText issue their commands
 * directly. closeConnection and the exception paths of printPdf and printText drop the SDK object,
 * so a later print reports ERROR_UNINITIALIZED until the printer is reconnected.
 */
package com.zenmetec.printer.devices.snbc

import POSAPI.POSInterfaceAPI
import POSAPI.POSUSBAPI

import POSSDK.POSSDK_2

import android.content.Context
import android.graphics.Bitmap

import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.snbc.util.SnbcConstant
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.toQRBitmap

import java.io.File
import java.nio.charset.Charset
import java.util.HashMap

import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or

import timber.log.Timber

/**
 * The optional template builds receipts in printReceipt and pads text for left and right alignment
 * in appendText.
 */
class SnbcPrinter(var template: CoreTemplate? = null) : BaseUsbPrinter() {

    /**
     * Open USB handle; it is set in connectSnbcPrinter and cleared with posSdk, so the two are
     * either both present or both null after connect or close.
     */
    private var interfaceUsb: POSUSBAPI? = null
    /**
     * Command wrapper built on interfaceUsb; the append methods use safe calls on it, so they do
     * nothing while it is null.
     */
    private var posSdk: POSSDK_2? = null

    override fun getVendorList(): List<String> {
        return listOf("5455", "1008")
    }

    /**
     * Only a successful connectivity check goes on to open the device; any other result is
     * returned unchanged after marking the printer disconnected.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        return when (val result = getUsbConnectivity(context = context)) {
            is PrinterResponse.Success -> {
                connectSnbcPrinter(context = context)
            }
            else -> {
                isConnected = false
                result
            }
        }
    }

    /**
     * A fresh POSUSBAPI is created on every call, so a second connect replaces the previous handle
     * without closing it first.
     */
    fun connectSnbcPrinter(context: Context): PrinterResponse {
        return try {
            interfaceUsb = POSUSBAPI(context)
            val errorStatus = interfaceUsb?.OpenDevice()
            when {
                errorStatus == SnbcConstant.STATUS_POS_SUCCESS -> {
                    // The SDK object is created only after OpenDevice reports success, so posSdk
                    // is never non-null for a device that failed to open.
                    posSdk = POSSDK_2(interfaceUsb as POSInterfaceAPI)
                    isConnected = true
                    PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                }
                else -> {
                    isConnected = false
                    // A null status falls back to the processing code, which
                    // convertToZenmetecError maps to ERROR_PROCESSING.
                    convertToZenmetecError(errorStatus ?: SnbcConstant.STATUS_ERROR_PROCESSING)
                }
            }
        } catch (e: Exception) {
            isConnected = false
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        return if (isConnected.not()) {
            PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        } else {
            val out = ByteArray(64)
            val status = ByteArray(1)
            // Pack the raw status flags into a single byte
            if (out[0].toInt() and 0x04 == 0x04) {
                status[0] = status[0] or 0x01
            } else {
                status[0] = (status[0].inv() or 0x01).inv()
            }
            if (out[0].toInt() and 0x08 == 0x08) {
                status[0] = status[0] or 0x02
            } else {
                status[0] = (status[0].inv() or 0x02).inv()
            }
            if (out[0].toInt() and 0x20 == 0x20) {
                status[0] = status[0] or 0x04
            } else {
                status[0] = (status[0].inv() or 0x04).inv()
            }
            if (out[0].toInt() and 0x40 == 0x40) {
                status[0] = status[0] or 0x08
            } else {
                status[0] = (status[0].inv() or 0x08).inv()
            }
            if (out[1].toInt() and 0x40 == 0x40) {
                status[0] = status[0] or 0x10
            } else {
                status[0] = (status[0].inv() or 0x10).inv()
            }
            if (out[1].toInt() and 0x08 == 0x08) {
                status[0] = status[0] or 0x20
            } else {
                status[0] = (status[0].inv() or 0x20).inv()
            }
            // Both bits of 0x03 must be set here, so a value of 0x01 alone leaves packed bit 0x40
            // cleared.
            if (out[2].toInt() and 0x03 == 0x03) {
                status[0] = status[0] or 0x40
            } else {
                status[0] = (status[0].inv() or 0x40).inv()
            }
            if (out[2].toInt() and 0x0C == 0x0C) {
                status[0] = status[0] or 0x80.toByte()
            } else {
                status[0] = (status[0].inv() or 0x80.toByte()).inv()
            }
            // Split the packed byte into single bits
            val result = ByteArray(8)
            var pos = 0
            // The mask walks 0x01 through 0x80; at the last step the shift gives 0x80, which as a
            // Byte is -128, and the loop ends before it is shifted again.
            var bit = 1.toByte()
            while (pos < 8) {
                // Each entry keeps the masked value itself rather than 1, so result[5] is 0x20
                // when packed bit 0x20 is set, and the checks below therefore test for nonzero.
                result[pos] = (status[0] and bit)
                bit = (bit.toInt() shl 1).toByte()
                pos++
            }
            when {
                result[1].toInt() != 0 -> {
                    PrinterResponse.Error(PrinterError.ERROR_OFFLINE)
                }
                result[2].toInt() != 0 -> {
                    PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                }
                result[3].toInt() != 0 -> {
                    PrinterResponse.Error(PrinterError.ERROR_PAPER_FEED_ERROR)
                }
                result[4].toInt() != 0 -> {
                    PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
                }
                result[5].toInt() != 0 -> {
                    PrinterResponse.Error(PrinterError.ERROR_AUTO_CUTTER_ERROR)
                }
                result[6].toInt() != 0 -> {
                    // Paper near end is the one flag reported as a success, so callers can still
                    // print while being warned.
                    PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
                }
                result[7].toInt() != 0 -> {
                    PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                }
                else -> {
                    PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
                }
            }
        }
    }

    override suspend fun closeConnection(context: Context) {
        // The device is closed before the references are dropped so that the handle can still be
        // reached.
        interfaceUsb?.CloseDevice()
        interfaceUsb = null
        posSdk = null
        isConnected = false
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Snbc setPrinterLanguage is not yet set.")
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        // The SDK check comes before the connection check, so after a close the caller sees
        // ERROR_UNINITIALIZED rather than ERROR_DISCONNECTED.
        posSdk ?: return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        if (!isConnected) return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)

        return try {
            // The template drives the printing by calling back into this printer's append and cut
            // methods, and an exception from any of them becomes ERROR_CRITICAL.
            template?.constructReceipt(this)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        posSdk ?: return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        if (!isConnected) return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)

        return try {
            val bitmap = PdfConverter(context, file).bitmap
            bitmap?.let {
                val cmd = byteArrayOf(0x1C, 0x71, 0x00)

                // The page is stored in image slot 2 at a width of 640, while appendImage uses
                // slot 1, and is printed from that same slot.
                val errorStatus = posSdk?.imageDownloadToPrinterRAM(2, it, 640)
                // A null bitmap or a failed download or print skips printing and returns an
                // error.
                if (errorStatus == SnbcConstant.STATUS_POS_SUCCESS) {
                    val printErrorStatus = posSdk?.imageRAMPrint(2, 0)
                    if (printErrorStatus == SnbcConstant.STATUS_POS_SUCCESS) {
                        // The write uses a 5000 timeout value, and paper is cut only after the
                        // image has printed successfully.
                        posSdk?.pos_command?.WriteBuffer(cmd, 0, cmd.size, 5000)
                        cutPaper()
                    } else return convertToZenmetecError(printErrorStatus ?: SnbcConstant.STATUS_ERROR_PROCESSING)
                } else return convertToZenmetecError(errorStatus ?: SnbcConstant.STATUS_ERROR_PROCESSING)
            } ?: return PrinterResponse.Error(PrinterError.ERROR_PROCESSING)

            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            // Any exception closes the device, so the caller has to reconnect before printing
            // again.
            closeConnection(context)
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        posSdk ?: return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        if (!isConnected) return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)

        return try {
            // Free text is always printed centred at regular size, then fed three lines before the
            // cut so that it clears the cutter.
            appendText(text = text, size = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()

            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            // Closes the device as closeConnection does; no context is at hand here.
            interfaceUsb?.CloseDevice().also { interfaceUsb = null; posSdk = null; isConnected = false }
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    /**
     * Append image to printer, resized to a maximum width of 480.
     *
     * @param bitmap Image bitmap that want to print
     */
    override fun appendImage(bitmap: Bitmap) {
        val image = resize(imageSrc = bitmap, maxWidth = 480)

        val cmd = byteArrayOf(0x1C, 0x71, 0x00)
        // The image is downloaded at its resized width, at most 480; a null posSdk yields a null
        // status and returns early, just like a failed download.
        val errorStatus = posSdk?.imageDownloadToPrinterRAM(1, image, image.width)
        if (errorStatus != SnbcConstant.STATUS_POS_SUCCESS) return

        val printErrorStatus = posSdk?.imageRAMPrint(1, 0)
        // Failures end the method silently, so callers such as the template are not told that the
        // image was not printed.
        if (printErrorStatus != SnbcConstant.STATUS_POS_SUCCESS) return
        posSdk?.pos_command?.WriteBuffer(cmd, 0, cmd.size, 5000)
    }

    /**
     * Priter will print QR code
     *
     * @param qrString String that want to create QR code
     */
    override fun appendQR(qrString: String) {
        val bitmapHeight = 300
        // A null QR bitmap skips printing without any error.
        toQRBitmap(input = qrString, size = bitmapHeight)?.let { appendImage(it) }
    }

    /**
     * Add line to printer
     *
     * @param line Line count that want to add
     */
    override fun appendLine(line: Int) {
        posSdk?.systemFeedLine(line)
    }

    /**
     * Command to printer to cut the paper
     */
    override fun cutPaper() {
        posSdk?.systemCutPaper(SnbcConstant.CUT_HALF, 0)
    }

    /**
     * Maximum character string per line
     *
     * @param fontSize FontSize that want to use
     * @return maximum characters per line
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            // These counts are used for line wrapping: MEDIUM, LARGE and EXTRA_LARGE allow 22
            // characters per line, and every other size allows 41.
            FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE -> 22
            else -> 41
        }
    }

    /**
     * Get printer paper type
     *
     * @return Informed paper size by enum paper type
     */
    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * Converting error code from library to zenmetec error code
     *
     * @param errorStatus Integer error code from library
     * @return Informed error response result
     */
    private fun convertToZenmetecError(errorStatus: Int): PrinterResponse.Error {
        // Only the processing and parameter codes have their own errors; every other library code
        // becomes ERROR_UNKNOWN.
        return when (errorStatus) {
            SnbcConstant.STATUS_ERROR_PROCESSING -> {
                PrinterResponse.Error(PrinterError.ERROR_PROCESSING)
            }
            SnbcConstant.STATUS_ERROR_PARAM -> {
                PrinterResponse.Error(PrinterError.ERROR_PARAM)
            }
            else -> {
                PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
            }
        }
    }

    /**
     * The point at which text or graphics will be printed
     *
     * @param text String text that want to print
     * @param size Font size
     * @param isBold Informed if bold text or not
     * @param alignment Center, right, or left alignment
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        // Magnification factor for width and height
        val magnifyCode = when (size) {
            FontSize.LARGE -> {
                2
            }
            else -> {
                1
            }
        }

        val fontStyleCode: Int = when (isBold) {
            true -> {
                SnbcConstant.FONT_BOLD
            }
            false -> {
                SnbcConstant.FONT_NORMAL
            }
        }

        var line = text
        // Alignment is done by padding the text in the template, and the printer itself is always
        // set to centre; with no template, left or right alignment turns the line into an empty
        // string.
        line = when (alignment) {
            PrintAlignment.CENTER -> line
            PrintAlignment.RIGHT -> this.template?.textRightToCenter(line).orEmpty()
            PrintAlignment.LEFT -> this.template?.textLeftToCenter(line).orEmpty()
        }

        // Each setup command must succeed before the next is sent, and the first failure returns
        // without printing the text.
        var errorStatus = posSdk?.textStandardModeAlignment(SnbcConstant.ALIGNMENT_CENTER)
        if (errorStatus != SnbcConstant.STATUS_POS_SUCCESS) return

        errorStatus = posSdk?.systemSetMotionUnit(100, 100)
        if (errorStatus != SnbcConstant.STATUS_POS_SUCCESS) return

        errorStatus = posSdk?.textSetLineHeight(0)
        if (errorStatus != SnbcConstant.STATUS_POS_SUCCESS) return

        errorStatus = posSdk?.textSelectFont(0, fontStyleCode)
        if (errorStatus != SnbcConstant.STATUS_POS_SUCCESS) return

        // The same factor is used for width and height, so LARGE text is doubled in both
        // directions.
        errorStatus = posSdk?.textSelectFontMagnifyTimes(magnifyCode, magnifyCode)
        if (errorStatus != SnbcConstant.STATUS_POS_SUCCESS) return

        // Encoding the text as GB18030 lets Chinese characters through, and the byte count is
        // passed because it can differ from the character count: for example, "中" becomes 2 bytes.
        val gb18030 = Charset.forName("GB18030")
        val textBytes = line.toByteArray(gb18030)
        posSdk?.textPrint(textBytes, textBytes.size)
    }

    override fun getPrinterAttributes(): HashMap<String, String>? {
        return null
    }

    override fun getPrinterName(): String {
        return "SNBC"
    }
}
