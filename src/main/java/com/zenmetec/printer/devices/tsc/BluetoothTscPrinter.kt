/*
 * Prints labels on a TSC printer over Bluetooth. openConnection opens the port at the given
 * address and sends the label setup. printReceipt then lets the template construct itself with
 * this printer and, for a DefaultLabelReceiptTemplate, prints one label per printTemplate entry at
 * fixed coordinates. The port is closed after each print run, so openConnection must be called
 * again before the next one.
 */
package com.zenmetec.printer.devices.tsc

import android.content.Context
import android.graphics.Bitmap
import com.example.tscdll.TSCActivity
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

class BluetoothTscPrinter(private val template: CoreTemplate, private val address:String?) : CorePrinter() {

    /**
     * Always 24, since getMaxCharacters ignores the font size; this is the wrap width for item and
     * modifier text.
     */
    private val maxChar = this.getMaxCharacters(FontSize.REGULAR)

    private var bluetoothTsc = TSCActivity()

    enum class PrinterType {
        BLUETOOTH,
        USB,
        IP
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        return connectBluetooth()
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
       return printLabel()
    }

    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse = PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        val status = bluetoothTsc.printerstatus()
        return getPrinterStatus(status)
    }

    override suspend fun closeConnection(context: Context) {
        bluetoothTsc.closeport()
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("BluetoothTsc setPrinterLanguage is not yet set.")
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
     * A null address becomes an empty string; any exception from opening or setup is returned as
     * ERROR_CONNECT instead of being thrown.
     */
    private fun connectBluetooth(): PrinterResponse {
        return try {
            bluetoothTsc.openport(address ?: "")
            bluetoothTsc.setup(54, 24, 4, 1, 0, 3, 0)
            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (e: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        }
    }

    /**
     * Only "00" maps to STATUS_AVAILABLE; any other string still gives Success, but with
     * STATUS_UNKNOWN.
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
        return printWithBluetooth()
    }

    /**
     * Templates other than DefaultLabelReceiptTemplate get ERROR_ILLEGAL and print nothing; an
     * exception during the run returns ERROR_CRITICAL with the exception's message.
     */
    private fun printWithBluetooth(): PrinterResponse {
        try{

            val tsc = bluetoothTsc

            if(template is DefaultLabelReceiptTemplate){

                tsc.sendcommand("TEXT 100,760,\"ARIAL.TTF\",0,15,15,\"THIS IS ARIAL FONT\"\n")

                template.printTemplate.forEach {

                    tsc.clearbuffer()

                    val queueNum = it["KEY_QUEUE"] ?: ""
                    val orderNum = it["KEY_ITEM_NUM"] ?: ""
                    val date = it["KEY_DATE"] ?: ""
                    // A non-empty buzzer number takes precedence over the name; with both absent
                    // the title is null and its line is skipped.
                    val title = if(!it["KEY_BUZZER_NUM"].isNullOrEmpty()) it["KEY_BUZZER_NUM"] else it["KEY_NAME"]
                    val items = splitItem(maxChar,it["KEY_ITEM"] ?: "")

                    // Modifier lines start 15 below this value, so the first lands at 105, just
                    // under the item's second line at 90.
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

                // Closed after all entries, so the next print needs openConnection again.
                tsc.closeport()

                return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
            }else{
                return  PrinterResponse.Error(PrinterError.ERROR_ILLEGAL)
            }
        }catch (e: Exception){
            return  PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    /**
     * Returns text shorter than maxChar unchanged. Otherwise it adds whole words while the line
     * plus the next word stays under maxChar, then cuts the original string after that prefix,
     * leaving the second line unwrapped. With maxChar 24, "Large Iced Caramel Latte Extra" gives
     * "Large Iced Caramel " (19 chars, trailing space kept) and "Latte Extra". A first word of 24
     * or more characters gives an empty first line.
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
            val remaining = (item.substring(firstLine.length, item.length)).ifEmpty { "" }
            return Pair(firstLine,remaining)
        }
    }
    // endregion
}
