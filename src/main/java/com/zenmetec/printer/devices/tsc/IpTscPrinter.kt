/*
 * Prints labels on a TSC printer reached over the network on port 9100. openConnection opens the
 * port at the given address and sends the label setup. printReceipt lets the template construct
 * itself with this printer and, only for a DefaultLabelReceiptTemplate, prints one label per
 * printTemplate entry with text at fixed coordinates. Each print run closes the port at its end,
 * so openConnection has to run again before printing more.
 */
package com.zenmetec.printer.devices.tsc

import android.content.Context
import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import com.example.tscdll.TscWifiActivity
import com.zenmetec.printer.core.CorePrinter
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

class IpTscPrinter(private val template: CoreTemplate, private val address:String?) : CorePrinter() {

    /**
     * Fixed at 24 because getMaxCharacters returns 24 for every font size; it is the width used to
     * wrap item and modifier text.
     */
    private val maxChar = this.getMaxCharacters(FontSize.REGULAR)

    private var usbDevice: UsbDevice? = null
    private var ethernetTsc = TscWifiActivity()

    enum class PrinterType {
        BLUETOOTH,
        USB,
        IP
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        return connectEthernet()
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
       return printLabel()
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse = PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        val status = ethernetTsc.printerstatus()
        return getPrinterStatus(status)
    }

    override suspend fun closeConnection(context: Context) {
        ethernetTsc.closeport()
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("IpTsc setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName() = "TSC Printer"

    override fun getPaperType() = PaperType.PAPER_LABEL

    override fun getPrinterAttributes(): HashMap<String, String>? = null

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return 24
    }

    override fun appendImage(bitmap: Bitmap) {

    }

    override fun appendQR(qrString: String) {

    }

    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {

    }

    override fun appendLine(line: Int) {

    }

    override fun cutPaper() {

    }

    /**
     * Port 9100 is fixed and a null address is passed as an empty string; a failure in opening or
     * setup comes back as ERROR_CONNECT.
     */
    private fun connectEthernet(): PrinterResponse {
        return try {
            ethernetTsc.openport(address ?: "", 9100)
            ethernetTsc.setup(54, 24, 4, 1, 0, 3, 0)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        }
    }

    /**
     * Anything but "00", including an empty string, reports Success with STATUS_UNKNOWN rather
     * than an error.
     */
    private fun getPrinterStatus(status: String): PrinterResponse {
        return if (status == "00") {
            PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        } else {
            PrinterResponse.Success(PrinterStatus.STATUS_UNKNOWN)
        }
    }

    // region printLabel
    private suspend fun printLabel(): PrinterResponse {
        if (template != null) { template.constructReceipt(this) }
        return printWithEthernet()
    }

    /**
     * Templates other than DefaultLabelReceiptTemplate return ERROR_ILLEGAL; any exception while
     * printing returns ERROR_FAILURE without the exception's message.
     */
    private fun printWithEthernet(): PrinterResponse {
        try{
            val tsc = ethernetTsc

            if(template is DefaultLabelReceiptTemplate){

                tsc.sendcommand("TEXT 100,760,\"ARIAL.TTF\",0,15,15,\"THIS IS ARIAL FONT\"\n")

                template.printTemplate.forEach {

                    // Emptied at the start of each entry so a label never carries the previous
                    // entry's text.
                    tsc.clearbuffer()

                    val queueNum = it["KEY_QUEUE"] ?: ""
                    val orderNum = it["KEY_ITEM_NUM"] ?: ""
                    val date = it["KEY_DATE"] ?: ""
                    // Uses the buzzer number when it is non-empty, else the name; a null name
                    // means no title line.
                    val title = if(!it["KEY_BUZZER_NUM"].isNullOrEmpty()) it["KEY_BUZZER_NUM"] else it["KEY_NAME"]
                    val items = splitItem(maxChar,it["KEY_ITEM"] ?: "")

                    var startingHeight = 90

                    tsc.printerfont( 100, 15, "1", 0, 1, 1, orderNum)
                    tsc.printerfont( 100, 30, "1", 0, 1, 1, queueNum)
                    if(title != null){
                        tsc.printerfont( 100, 55, "1", 0, 1, 1, title)
                    }

                    tsc.printerfont( 230, 55, "1", 0, 1, 1, date)
                    tsc.printerfont( 100, 75, "1", 0, 1, 1, items.first)
                    if(items.second.isNotEmpty()){
                        tsc.printerfont( 100, 90, "1", 0, 1, 1, items.second)
                    }

                    val modifier = it["KEY_MODIFIER"] ?: ""
                    // Heights only grow by 15 per printed line, and a modifier starts only while
                    // the height is at most 175. From 90, one-line modifiers print at 105, 120,
                    // 135, 150, 165 and 180, and any after the sixth are skipped.
                    modifier.split("\n").forEach { mod ->
                        if(mod.isNotEmpty() && startingHeight <= 175){
                            startingHeight += 15
                            val modifiers = splitItem(maxChar,mod)
                            tsc.printerfont( 125, startingHeight, "1", 0, 1, 1, modifiers.first)
                            if(modifiers.second.isNotEmpty()){
                                startingHeight += 15
                                tsc.printerfont( 125, startingHeight, "1", 0, 1, 1, modifiers.second)
                            }
                        }
                    }

                    tsc.printlabel(1,1)
                }

                // Runs after the loop, so one connection serves every label of this template and
                // then ends.
                tsc.closeport()

                return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }else{
                return  PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
            }
        }catch (e: Exception){
            return  PrinterResponse.Error(PrinterError.ERROR_FAILURE)
        }
    }

    /**
     * Wraps into at most two lines: text under maxChar comes back unchanged. Longer text takes
     * whole words while the first line plus the next word stays below maxChar, and the rest of the
     * original string, unwrapped, is the second line. With maxChar 24, "Small Hot Chocolate No
     * Cream" (28 chars) gives "Small Hot Chocolate No " (23 chars) and "Cream", because 23 plus
     * the 5 of "Cream" is not under 24.
     */
    private fun splitItem(maxChar: Int, item: String): Pair<String,String>{
        var firstLine = ""
        if (item.length < maxChar) {
            return Pair(item,"")
        } else {
            val itemsSplit = item.split(" ")

            var index = 0
            while (firstLine.length < maxChar && firstLine.length + (itemsSplit.getOrNull(index)?.length ?: 0) < maxChar) {
                firstLine += "${itemsSplit[index]} "
                index++
            }
            // Cutting at the first line's length lines up because every added word plus its space
            // matches the original text.
            val remaining = (item.substring(firstLine.length, item.length)).ifEmpty { "" }
            return Pair(firstLine,remaining)
        }
    }
    // endregion
}
