/*
 * Drives a USB receipt printer through the RT printer library. openConnection picks an attached
 * USB device whose vendor id is in getVendorList, wires a factory-made RTPrinter to a UsbInterface
 * for it, and connects only if permission is already granted. printReceipt, printPdf and printText
 * send their content through the append and cut commands, and each command builds its own EscCmd,
 * starts it with the header command and writes it to rtPrinter right away. Each print then waits
 * the caller's delay and turns a Success status into STATUS_SUCCESS_PRINT. openConnection sets
 * rtPrinter, printerInterface and printerFactory, closeConnection clears them, and while rtPrinter
 * is null the safe calls skip every write without any error.
 */
package com.zenmetec.printer.devices.rt.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.usb.UsbManager

import androidx.core.content.ContextCompat

import com.rt.printerlibrary.bean.UsbConfigBean
import com.rt.printerlibrary.cmd.EscCmd
import com.rt.printerlibrary.connect.UsbInterface
import com.rt.printerlibrary.enumerate.BarcodeStringPosition
import com.rt.printerlibrary.enumerate.BarcodeType
import com.rt.printerlibrary.enumerate.BmpPrintMode
import com.rt.printerlibrary.enumerate.SettingEnum
import com.rt.printerlibrary.exception.SdkException
import com.rt.printerlibrary.factory.printer.UniversalPrinterFactory
import com.rt.printerlibrary.printer.RTPrinter
import com.rt.printerlibrary.setting.BarcodeSetting
import com.rt.printerlibrary.setting.BitmapSetting
import com.rt.printerlibrary.setting.CommonSetting
import com.rt.printerlibrary.setting.TextSetting
import com.zenmetec.printer.R
import com.zenmetec.printer.core.BaseUsbPrinter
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
 * Abstract base class for RT USB printers.
 * Provides common functionality for connecting, printing, and managing USB printers.
 */
abstract class RtUsbBasePrinter(
    var receiptTemplate: CoreTemplate?
) : BaseUsbPrinter() {

    /** RT printer instance. */
    protected var rtPrinter: RTPrinter<Any>? = null
    /**
     * Both stay null until openConnection runs, and closeConnection sets them back to null.
     */
    private var printerFactory: UniversalPrinterFactory? = null
    private var printerInterface: UsbInterface? = null
    /**
     * appendText and appendLine set this as the EscCmd charset, so their text is encoded as UTF-8.
     */
    private val charsetName = "UTF-8"

    /**
     * Read-only view of receiptTemplate, so reassigning receiptTemplate changes what this returns.
     */
    val printingTemplate: CoreTemplate?
        get() = receiptTemplate

    /** Paper type configured for this printer (80mm). */
    override fun getPaperType(): PaperType = PaperType.PAPER_80

    /**
     * appendText prints every size except REGULAR at double width and height, so MEDIUM, LARGE and
     * EXTRA_LARGE share a 22-column limit. Every other size gets 41.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE -> 22
            else -> 41
        }
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        // A new factory and printer replace the previous ones on every call. These two steps run
        // before the try block, so an exception from create() reaches the caller instead of
        // becoming ERROR_DISCONNECTED.
        printerFactory = UniversalPrinterFactory()
        rtPrinter = printerFactory?.create()

        try {
            printerInterface = UsbInterface()
            val usbManager =
                ContextCompat.getSystemService(context, UsbManager::class.java)
            // Vendor ids are compared as decimal strings. A device with vendor id 1208 matches the
            // entry "1208" but not "0x4B8".
            val usbDevices = usbManager
                ?.deviceList?.values?.filter { device ->
                    getVendorList().contains(device.vendorId.toString())
                }
            // A null result means UsbManager was unavailable. An empty list means no attached
            // device matched a vendor id.
            if (usbDevices.isNullOrEmpty()) {
                val exception = Exception("Printer not found")
                logError(exception.message ?: "Unknown error", exception)
                return PrinterResponse.Error(
                    PrinterError.ERROR_NOT_FOUND
                )
            }

            // When several matching printers are attached, the first one the device map yields is
            // used, and the map gives no particular order.
            val usbDevice = usbDevices[0]
            // getPermissionIntent supplies the PendingIntent that requestPermission uses below
            // when access is missing.
            val usbConfigBean = UsbConfigBean(
                context, usbDevice, getPermissionIntent(context)
            )
            printerInterface?.setConfigObject(usbConfigBean)
            rtPrinter?.setPrinterInterface(printerInterface)

            // The code connects only when permission is already held. Otherwise it asks for
            // permission and returns an error, so the caller must call openConnection again once
            // access is granted.
            return if (usbManager?.hasPermission(usbConfigBean.usbDevice) == true) {
                rtPrinter?.connect(usbConfigBean)
                // isConnected becomes true only if connect returns without throwing. A throw goes
                // to the catch and leaves the flag as it was.
                isConnected = true
                PrinterResponse.Success(
                    PrinterStatus.STATUS_INITIALIZED
                )
            } else {
                usbManager?.requestPermission(
                    usbConfigBean.usbDevice,
                    usbConfigBean.pendingIntent
                )
                val exception = Exception("Printer doesn't have permission")
                logError(exception.message ?: "Unknown error", exception)
                PrinterResponse.Error(
                    PrinterError.ERROR_DISCONNECTED
                )
            }

        } catch (e: Exception) {
            Timber.e(e, "Error when try to connect to printer")
            logError("Error when try to connect to printer", e)
            return PrinterResponse.Error(
                PrinterError.ERROR_DISCONNECTED
            )
        }
    }

    /**
     * The interface disconnects first, then the printer, and then all three references are
     * dropped. If either disconnect throws, the remaining assignments are skipped and the old
     * references stay set.
     */
    override suspend fun closeConnection(context: Context) {
        try {
            rtPrinter?.printerInterface?.disConnect()
            rtPrinter?.disConnect()
            printerInterface = null
            rtPrinter = null
            printerFactory = null
        } catch (error: Exception) {
            logError("Error when disconnect", error)
            Timber.e(error, "Error when disconnect")
        }
    }

    /**
     * Always reports available without asking the device, so every print below that finishes
     * sending returns STATUS_SUCCESS_PRINT.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        return PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
    }

    override suspend fun printReceipt(
        context: Context,
        delay: Long
    ): PrinterResponse {
        try {
            // Set blank top logo if needed
            var addedBlankLogo: Bitmap? = null
            // When the restaurant has no top image, a blank drawable stands in while
            // constructReceipt runs and is removed afterwards.
            if (receiptTemplate?.printerRequest?.restaurant?.topImage == null) {
                val blankTopLogo = BitmapFactory.decodeResource(context.resources, R.drawable.img_blank)
                receiptTemplate?.printerRequest?.restaurant?.apply {
                    addTopImageSpace = true
                    topImage = blankTopLogo
                    addTopImageSpace = false
                }
                addedBlankLogo = blankTopLogo
            }

            // Generate receipt
            receiptTemplate?.constructReceipt(this)
            // The placeholder is cleared and recycled only after constructReceipt returns. If it
            // throws, the catch returns ERROR_FAILURE and the blank image stays on the restaurant.
            addedBlankLogo?.let { blank ->
                receiptTemplate?.printerRequest?.restaurant?.topImage = null
                blank.recycle()
            }

            // Wait for printer
            delay(delay)

            // Get status
            var status = getPrinterStatus()
            // Any other response, such as an Error, is returned unchanged.
            if (status is PrinterResponse.Success) {
                status = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }

            return status
        } catch (error: Exception) {
            logError("Error when print receipt", error)
            return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    override suspend fun printPdf(
        context: Context,
        file: File,
        delay: Long
    ): PrinterResponse {
        try {
            // Convert PDF to bitmap
            val strPdf = PdfConverter(context, file).bitmap ?: run {
                logError("Error when print pdf", Exception("Bitmap is null"))
                // A failed conversion is logged and reported as a failure: nothing was printed.
                return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
            }
            // The PDF prints as one image, followed by three blank lines and a cut.
            appendImage(strPdf)
            appendLine(3)
            cutPaper()

            // Wait for printer
            delay(delay)

            var status = getPrinterStatus()
            if (status is PrinterResponse.Success) {
                status = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }
            return status
        } catch (error: Exception) {
            logError("Error when print pdf", error)
            return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * The text prints centered at REGULAR size without bold, and it is added to the log metadata
     * if sending fails.
     */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        try {
            appendText(text, FontSize.REGULAR, isBold = false, PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()

            // Wait for printer
            delay(delay)

            var status = getPrinterStatus()
            if (status is PrinterResponse.Success) {
                status = PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }
            return status
        } catch (error: Exception) {
            logError("Error when print text", error, hashMapOf("text" to text))
            return PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    // ==================== Commands ====================

    override fun isDelayApplied(): Boolean = true

    /**
     * Each call sends at once: the header, the styled text and a line feed go out together in one
     * writeMsg.
     */
    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        try {
            EscCmd().apply {
                append(getHeaderCmd())
                chartsetName = charsetName

                val textSetting = TextSetting().apply {
                    align = getAlignment(alignment)
                    underline = SettingEnum.Disable
                    isAntiWhite = SettingEnum.Disable
                    bold = if (isBold) SettingEnum.Enable else SettingEnum.Disable
                    // Any size other than REGULAR doubles both dimensions, so MEDIUM, LARGE and
                    // EXTRA_LARGE all print alike.
                    if (size == FontSize.REGULAR) {
                        doubleHeight = SettingEnum.Disable
                        doubleWidth = SettingEnum.Disable
                    } else {
                        doubleHeight = SettingEnum.Enable
                        doubleWidth = SettingEnum.Enable
                    }
                }

                append(getTextCmd(textSetting, text))
                append(getLFCmd())
            }.also { escCmd ->
                rtPrinter?.writeMsg(escCmd.appendCmds)
                hold()
            }
        } catch (error: Exception) {
            // Failures are logged and swallowed. Callers such as printText carry on and can still
            // report STATUS_SUCCESS_PRINT.
            logError(
                "Error when print normal light text", error, hashMapOf(
                    "text" to text,
                    "alignment" to getAlignment(alignment).toString()
                )
            )
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        try {
            EscCmd().apply {
                append(getHeaderCmd())
                // align = 1 centres the image, the same value getAlignment returns for CENTER.
                append(getCommonSettingCmd(CommonSetting().apply { align = 1 }))
                val bitmapSetting = BitmapSetting().apply {
                    bmpPrintMode = BmpPrintMode.MODE_MULTI_COLOR
                    // The width is capped at 72 and multiplied by 8. A 500-pixel-wide bitmap gives
                    // a limit of 576, and a 40-pixel one gives 320.
                    val maxWidth = if (bitmap.width > 72) 72 else bitmap.width
                    bimtapLimitWidth = maxWidth * 8
                }
                // An SdkException from building the image command is only printed. The line feed
                // is still appended and sent, so the output has no image and no logged error.
                try {
                    append(getBitmapCmd(bitmapSetting, Bitmap.createBitmap(bitmap)))
                } catch (e: SdkException) {
                    e.printStackTrace()
                }
                append(getLFCmd())
            }.also { escCmd ->
                rtPrinter?.writeMsg(escCmd.appendCmds)
            }
        } catch (error: Exception) {
            error.printStackTrace()
            logError("Error when append image", error)
        }
    }

    override fun appendQR(qrString: String) {
        try {
            EscCmd().apply {
                append(getHeaderCmd())
                // The QR code uses a height of 72 dots, a width of 3 and a dot size of 5, with the
                // text placed below it.
                append(getBarcodeCmd(BarcodeType.QR_CODE, BarcodeSetting().apply {
                    barcodeStringPosition = BarcodeStringPosition.BELOW_BARCODE
                    heightInDot = 72 //set barcode height
                    barcodeWidth = 3//set barcode Width
                    qrcodeDotSize = 5
                }, qrString))
                append(getLFCmd())
            }.also { escCmd ->
                rtPrinter?.writeMsg(escCmd.appendCmds)
                hold()
            }
        } catch (error: Exception) {
            error.printStackTrace()
            logError("Error when append QR", error, hashMapOf("text" to qrString))
        }
    }

    override fun appendLine(line: Int) {
        try {
            EscCmd().apply {
                append(getHeaderCmd())
                chartsetName = charsetName
                // (0 until line).count() equals line when line is positive and 0 otherwise. So
                // appendLine(3) sends three blank lines, and appendLine(0) or a negative value
                // sends only the header.
                repeat((0 until line).count()) {
                    val textSetting = TextSetting().apply {
                        align = getAlignment(PrintAlignment.LEFT)
                        bold = SettingEnum.Disable
                        underline = SettingEnum.Disable
                        isAntiWhite = SettingEnum.Disable
                        doubleHeight = SettingEnum.Disable
                        doubleWidth = SettingEnum.Disable
                    }
                    // Each blank line is a single space followed by a line feed.
                    append(getTextCmd(textSetting, " "))
                    append(getLFCmd())
                }
            }.also { escCmd ->
                rtPrinter?.writeMsg(escCmd.appendCmds)
                hold()
            }
        } catch (error: Exception) {
            logError("Error when append Line", error, hashMapOf("line" to line.toString()))
        }
    }

    override fun cutPaper() {
        try {
            // Before the half cut, four space lines ending in LF/CR are fed. This adds to the
            // three lines that printPdf and printText already append before calling cutPaper.
            val textSetting = TextSetting().apply {
                align = getAlignment(PrintAlignment.LEFT)
                bold = SettingEnum.Disable
                underline = SettingEnum.Disable
                isAntiWhite = SettingEnum.Disable
                doubleHeight = SettingEnum.Disable
                doubleWidth = SettingEnum.Disable
            }
            EscCmd().apply {
                append(getHeaderCmd())
                append(getTextCmd(textSetting, " "))
                append(getLFCRCmd())
                append(getTextCmd(textSetting, " "))
                append(getLFCRCmd())
                append(getTextCmd(textSetting, " "))
                append(getLFCRCmd())
                append(getTextCmd(textSetting, " "))
                append(getLFCRCmd())
                append(getHalfCutCmd())
            }.also { escCmd ->
                rtPrinter?.writeMsg(escCmd.appendCmds)
                hold()
            }
        } catch (error: Exception) {
            logError("Error when Cut Paper", error)
        }
    }

    /**
     * Maps alignment to the library's integers: CENTER gives 1, RIGHT gives 2, and LEFT or any
     * other value gives 0.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
            else -> 0
        }
    }

    /**
     * Returns a fixed version string rather than one read from the library at runtime.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "library_version" to "10.07.23"
        )
    }

    /**
     * Called after each write except in appendImage. It does nothing, so commands go out back to
     * back with no pause.
     */
    private fun hold() {
        // No-op
    }
}
