/*
 * Drives a TSC label printer over USB, filling the BaseUsbPrinter contract with a template-based
 * label flow. openConnection finds an attached device whose vendor id is 4611, opens a port on the
 * shared TSCUSBActivity and sends a setup call. printReceipt then has the template build its data
 * through constructReceipt and prints one label for each map in
 * DefaultLabelReceiptTemplate.printTemplate. The text, image, QR, line and cut appends do nothing,
 * and PDF and plain-text printing return ERROR_ILLEGAL, so output comes only from those template
 * maps. openConnection has to succeed before printing, and a successful print run closes the port
 * at its end.
 */
package com.zenmetec.printer.devices.tsc

import android.content.Context
import android.graphics.Bitmap
import android.hardware.usb.UsbManager
import com.example.tscdll.TSCUSBActivity
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.templates.label.DefaultLabelReceiptTemplate
import com.zenmetec.printer.util.PrinterResponse
import java.io.File
import timber.log.Timber

class UsbTscPrinter(private val template: CoreTemplate) : BaseUsbPrinter() {
    /**
     * This single library handle is shared by connect, status, print and close, so they all act on
     * whichever port connectUsb last opened.
     */
    private var usbTsc: TSCUSBActivity = TSCUSBActivity()

    /**
     * This is set once at construction. getMaxCharacters returns 24 for every size, so splitItem
     * wraps names and modifiers at 24 characters.
     */
    private val maxChar: Int = getMaxCharacters(FontSize.REGULAR)


    /**
     * This string matches the numeric vendor id that connectUsb checks against each attached
     * device.
     */
    override fun getVendorList(): List<String> {
        return listOf("4611")
    }

    override fun getPrinterName() = "TSC Printer"

    override suspend fun openConnection(context: Context): PrinterResponse {
        return connectUsb(context)
    }

    /**
     * The delay is ignored. Whether anything prints depends on the template's runtime type in
     * printWithUsb.
     */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
       return printLabel()
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        return PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
    }

    /**
     * The raw status string from the library is mapped by the private overload below.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        val status: String = usbTsc.printerstatus()
        return getPrinterStatus(status)
    }

    override suspend fun closeConnection(context: Context) {
        usbTsc.closeport()
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("UsbTsc setPrinterLanguage is not yet set.")
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_LABEL
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return 24
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
    }

    override fun appendImage(bitmap: Bitmap) {
    }

    override fun appendQR(qrString: String) {
    }

    override fun appendLine(line: Int) {
    }

    override fun getPrinterAttributes(): HashMap<String, String>? {
        return null
    }

    override fun cutPaper() {
    }

    /*
       USB Connect
    */
    private suspend fun connectUsb(context: Context): PrinterResponse {
        return try {
            // This base-class check must return Success before devices are scanned. Any other
            // response is passed back unchanged.
            val response = getUsbConnectivity(context)
            if (response is PrinterResponse.Success) {
                val mUsbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                // A null device list is treated as empty. If several devices match, the last one
                // iterated wins. If none match, usbDevice is not cleared here and keeps any
                // earlier value.
                for (entry in (mUsbManager.deviceList ?: emptyMap()).entries) {
                    if (entry.value != null && entry.value.vendorId == 4611) {
                        usbDevice = entry.value
                    }
                }

                if (usbDevice != null) {
                    usbTsc.openport(mUsbManager, usbDevice)
                    usbTsc.setup(54,24,4,1,0,3,0);
                    PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                } else {
                    PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                }
            } else {
                response
            }
        } catch (e: Exception) {
            // Any exception from the USB stack or the library becomes ERROR_CRITICAL carrying its
            // message, so callers never see a throw.
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    private fun getPrinterStatus(status: String): PrinterResponse {
        // Only the exact string "00" counts as available. Any other string, including an empty
        // one, gives STATUS_UNKNOWN, and that is still wrapped in Success.
        return if(status == "00") {
            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        } else {
            PrinterResponse.Success(PrinterStatus.STATUS_UNKNOWN)
        }
    }

    private suspend fun printLabel(): PrinterResponse {
        // The template must be filled before printWithUsb reads its printTemplate maps.
        template.constructReceipt(this)
        return printWithUsb()
    }

    private fun printWithUsb(): PrinterResponse {
        return try {
            // Only DefaultLabelReceiptTemplate prints. Any other template returns ERROR_ILLEGAL
            // without sending anything to the printer.
            when(template) {
                is DefaultLabelReceiptTemplate -> {
                    usbTsc.sendcommand("TEXT 100,760,\"ARIAL.TTF\",0,15,15,\"THIS IS ARIAL FONT\"" + "\n")
                    (template as DefaultLabelReceiptTemplate).printTemplate.forEach {
                        // Each map in the list becomes one label. The buffer is cleared first so
                        // text from the previous label is not carried over.
                        usbTsc.clearbuffer()
                        val queueNum = it["KEY_QUEUE"].orEmpty()
                        val itemNum = it["KEY_ITEM_NUM"].orEmpty()
                        val paidDate = it["KEY_DATE"].orEmpty()
                        // If there is no buzzer number, the customer name is used instead. If both
                        // are missing the value is null and that line is skipped.
                        val buzzerNum = if (it["KEY_BUZZER_NUM"].isNullOrEmpty()) {
                            it["KEY_NAME"]
                        } else {
                            it["KEY_BUZZER_NUM"]
                        }
                        val item = it["KEY_ITEM"].orEmpty()

                        // Split Item to separate line
                        val productName = splitItem(maxChar, item)

                        // lastY starts at the y of the second product-name line, so the first
                        // modifier always lands at 105, even when the name fits on one line.
                        var lastY = 90
                        usbTsc.printerfont(100,15,"1",0,1,1,itemNum)
                        usbTsc.printerfont(100,30,"1",0,1,1,queueNum)
                        buzzerNum?.let { line ->
                            usbTsc.printerfont(100,55,"1",0,1,1,line)
                        }
                        usbTsc.printerfont(230,55,"1",0,1,1,paidDate)
                        usbTsc.printerfont(100,75,"1",0,1,1,productName.first)
                        if (productName.second.isNotEmpty()) {
                            usbTsc.printerfont(100,90,"1",0,1,1,productName.second)
                        }
                        // Append Modifier
                        it["KEY_MODIFIER"].orEmpty().split("\n").forEach { modifier ->
                            if (modifier.isNotEmpty() && lastY <= 175) {
                                lastY += 15 //90+15=105
                                // Split Modifier to separate line
                                val extraName = splitItem(maxChar, modifier)
                                usbTsc.printerfont(125,lastY,"1",0,1,1,extraName.first)
                                if (extraName.second.isNotEmpty()) {
                                    lastY += 15 //105+15=120
                                    usbTsc.printerfont(125,lastY,"1",0,1,1,extraName.second)
                                }
                            }
                        }
                        usbTsc.printlabel(1,1)
                    }

                    usbTsc.closeport()
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                }
                else -> { PrinterResponse.Error(PrinterError.ERROR_ILLEGAL) }
            }
        } catch (exception: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    /**
     * This splits text into two lines at a word boundary. Texts shorter than maxChar come back
     * whole. For example, with maxChar 24, "Chicken rice with extra egg" (27 characters) adds
     * words while the next one still fits: "Chicken rice with extra " reaches 24 characters, so
     * the loop stops, and the second line is "egg".
     */
    private fun splitItem(maxChar: Int, item: String): Pair<String, String> {
        if (item.length < maxChar) return Pair(item, "")
        val itemSplit = item.split(" ")
        var nameLine1 = ""
        var i = 0
        while (nameLine1.length < maxChar) {
            if ((nameLine1.length + (itemSplit.getOrNull(i)?.length ?: 0)) >= maxChar) {
                break
            }
            nameLine1 += "${itemSplit[i]} "
            i += 1
        }
        // The first line keeps the trailing space after each word, so its length points exactly at
        // the start of the next word. The second line can still be longer than maxChar, because it
        // is never wrapped again.
        var nameLine2 = item.substring(nameLine1.length, item.length)
        if (nameLine2.isEmpty()) {
            nameLine2 = ""
        }
        return Pair(nameLine1, nameLine2)
    }

    enum class PrinterType{
        BLUETOOTH, USB, IP
    }
}
