/*
 * Adapts the epos2 Printer to the CorePrinter contract. openConnection only creates the SDK
 * Printer. Each print method first queues commands into that Printer's buffer, either directly or
 * through the append methods, and only then connects. It checks the live status and hands over to
 * sendData, which suspends until the SDK's receive event reports the outcome. mPrinter, the
 * inherited isConnected flag, isBeginTransaction and selectedLang persist between calls, so a
 * successful job leaves the connection and transaction open for the next one. finalizePrinter or
 * internalCloseConnection reset that state after failures.
 */
package com.zenmetec.printer.devices.epson

import android.content.Context
import android.graphics.Bitmap
import com.epson.epos2.Epos2CallbackCode
import com.epson.epos2.Epos2Exception
import com.epson.epos2.Log
import com.epson.epos2.discovery.DeviceInfo
import com.epson.epos2.discovery.Discovery
import com.epson.epos2.discovery.DiscoveryListener
import com.epson.epos2.discovery.FilterOption
import com.epson.epos2.printer.Printer
import com.epson.epos2.printer.PrinterStatusInfo
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.getErrorFromStatus
import com.zenmetec.printer.util.toQRBitmap
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * printerTarget is the address handed to connect and compared with discovered targets, and
 * printerType selects the SDK printer model and the reported model label.
 */
class EpsonPrinter(
    var printerTarget: String?,
    private val printerType: Int = Printer.TM_M30,
    var receiptTemplate: CoreTemplate,
) : CorePrinter() {
    /**
     * Created lazily by openConnection and then reused. While it is null every append call is a
     * no-op through the safe calls, and the print methods return ERROR_UNINITIALIZED.
     */
    private var mPrinter: Printer? = null
    /**
     * True only between a successful beginTransaction and endTransaction or finalizePrinter.
     * connectPrinter skips beginTransaction while it is set.
     */
    private var isBeginTransaction = false
    /**
     * Empty means appendText emits no language command at all.
     */
    private var selectedLang: String = ""

    override suspend fun openConnection(context: Context): PrinterResponse {
        try {
            // A missing target fails before any SDK object is created.
            if (printerTarget == null) {
                return PrinterResponse.Error(PrinterError.ERROR_NOT_FOUND)
            }
            // Repeated calls keep the existing Printer and still report STATUS_INITIALIZED. No
            // connection is made here, because connecting happens lazily in connectPrinter.
            if (mPrinter == null) {
                mPrinter =
                    withContext(Dispatchers.IO) { Printer(printerType, Printer.MODEL_ANK, context) }
            }
            return PrinterResponse.Success(PrinterStatus.STATUS_INITIALIZED)
        }catch (e: Exception){
            // SDK errors keep their specific code through getZenmetecException. Any other
            // exception becomes ERROR_UNKNOWN.
            return if (e is Epos2Exception) {
                PrinterResponse.Error(getZenmetecException(e.errorStatus))
            } else {
                PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
            }
        }
    }

    /**
     * Connects and begins a transaction before reading status. On failure the flags and buffer are
     * reset and the last known status is mapped. With mPrinter null, every comparison in
     * getErrorStatus is false, so the result is ERROR_CONNECT.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        val connect: Boolean = connectPrinter()
        if (!connect) {
            finalizePrinter()
            return PrinterResponse.Error(getErrorStatus(mPrinter?.status))
        } else {
            return getPrinterStatusWithTimeout()
        }
    }

    override suspend fun closeConnection(context: Context) {
        internalCloseConnection()
    }

    /**
     * Commands are buffered before connecting, so a conversion failure never opens a connection,
     * and finalizePrinter clears whatever was partly buffered.
     */
    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        if (mPrinter == null){
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }
        try {
            // Pages are rendered for PAPER_80. Each bitmap is added from origin 0,0 at its own
            // width and height with brightness 1.0.
            val pdfConverter = PdfConverter(context, file, getPaperType())
            pdfConverter.bitmapList.forEach {
                mPrinter?.addImage(
                    it.bitmap,
                    0,
                    0,
                    it.width,
                    it.height,
                    Printer.PARAM_DEFAULT,
                    Printer.PARAM_DEFAULT,
                    Printer.PARAM_DEFAULT,
                    1.0,
                    Printer.PARAM_DEFAULT
                )
            }
            // A single feed-and-cut after the last page, not one per page.
            mPrinter?.addCut(Printer.CUT_FEED)
        } catch (e: Exception) {
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
        val connect: Boolean = connectPrinter()
        if (!connect) {
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        } else {
            val status: PrinterStatusInfo? = mPrinter?.status
            // Only connection, online and paper-empty block printing here. The direct disconnect
            // is followed by finalizePrinter, which clears both flags so the next connectPrinter
            // connects afresh.
            if (!isPrintable(status)) {
                try {
                    mPrinter?.disconnect()
                } catch (e: Exception) {
                    Timber.e(e, "Epson error when not printable")
                }
                finalizePrinter()
                return PrinterResponse.Error(getErrorStatus(status))
            }
            return sendData()
        }
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        if (mPrinter == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }
        try {
            // The template calls back into this printer's append methods, filling the command
            // buffer before any connection exists.
            receiptTemplate.constructReceipt(this)
        } catch (e: Exception) {
            // Unlike the other print paths, a template failure goes through
            // internalCloseConnection, ending any open transaction and disconnecting before the
            // state is finalized.
            internalCloseConnection()
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
        val connect: Boolean = connectPrinter()
        if (!connect) {
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        } else {
            val status: PrinterStatusInfo? = mPrinter?.status
            if (!isPrintable(status)) {
                try {
                    mPrinter?.disconnect()
                } catch (e: Exception) {
                    Timber.e(e, "Epson error when not printable")
                }
                finalizePrinter()
                return PrinterResponse.Error(getErrorStatus(status))
            }
            return sendData()
        }
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        if (mPrinter == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }
        try {
            // A plain test print: centered regular text, three feed lines and a cut.
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            appendLine(3)
            mPrinter?.addCut(Printer.CUT_FEED)
        } catch (e: Exception) {
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
        val connect: Boolean = connectPrinter()
        if (!connect) {
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        } else {
            val status: PrinterStatusInfo? = mPrinter?.status
            if (!isPrintable(status)) {
                try {
                    mPrinter?.disconnect()
                } catch (e: Exception) {
                    Timber.e(e, "Epson error when not printable")
                }
                finalizePrinter()
                return PrinterResponse.Error(getErrorStatus(status))
            }
            return sendData();
        }
    }

    /**
     * Line widths follow the scale factors in appendCommand. SMALL, REGULAR and any other size
     * print at 1x and fit 48 characters, MEDIUM and LARGE print at 2x and fit 22, and EXTRA_LARGE
     * prints at 3x and fits 16.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.MEDIUM -> 22
            FontSize.LARGE -> 22
            FontSize.EXTRA_LARGE -> 16
            else -> 48
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // The language command is emitted before every text item, not once per job. The three
        // named branches return after appending, so the shared appendCommand at the end runs only
        // for the fall-through case.
        if (selectedLang.isNotEmpty()){
            when (selectedLang) {
                "English" -> {
                    mPrinter?.addTextLang(Printer.LANG_EN)
                    appendCommand(text, size, alignment, isBold)
                    return
                }
                "Simplified Chinese" -> {
                    mPrinter?.addTextLang(Printer.LANG_ZH_CN)
                    appendCommand(text, size, alignment, isBold)
                    return
                }
                "Traditional Chinese" -> {
                    mPrinter?.addTextLang(Printer.LANG_ZH_TW)
                    appendCommand(text, size, alignment, isBold)
                    return
                }
                else -> {
                    // Any other non-empty language name selects the multi-language mode and then
                    // falls through to the common append below.
                    mPrinter?.addTextLang(Printer.LANG_MULTI)
                }
            }
        }

        appendCommand(text, size, alignment, isBold)
    }

    override fun appendLine(line: Int) {
        mPrinter?.addFeedLine(line)
    }

    override fun cutPaper() {
        mPrinter?.addCut(Printer.CUT_FEED)
    }

    override fun appendImage(bitmap: Bitmap) {
        // The value 576 is passed to resize. The region added is then the full width and height of
        // whatever bitmap comes back.
        val imageResize = bitmap.resize(576)
        // Text alignment also governs image placement, so the image is centered and this alignment
        // stays in effect until the next appendCommand sets its own.
        mPrinter?.addTextAlign(Printer.ALIGN_CENTER)
        // The image is added as 1-bit mono with dithering, default brightness and automatic
        // compression.
        mPrinter?.addImage(
            imageResize,
            0,
            0,
            imageResize.width,
            imageResize.height,
            Printer.COLOR_1,
            Printer.MODE_MONO,
            Printer.HALFTONE_DITHER,
            Printer.PARAM_DEFAULT.toDouble(),
            Printer.COMPRESS_AUTO
        )
    }

    override fun appendQR(qrString: String) {
        // If toQRBitmap returns null, nothing is appended and no error is raised.
        val qr = qrString.toQRBitmap(300)
        qr?.let { appendImage(it) }
    }

    /**
     * Size, alignment and style are set on every call, so no attribute from the previous text item
     * carries over.
     */
    private fun appendCommand(
        text: String,
        textSize: FontSize,
        alignment: PrintAlignment,
        isBold: Boolean
    ) {
        when (textSize) {
            FontSize.SMALL -> {
                mPrinter?.addTextSize(1, 1)
            }
            FontSize.REGULAR -> {
                mPrinter?.addTextSize(1, 1)
            }
            FontSize.MEDIUM -> {
                mPrinter?.addTextSize(2, 2)
            }
            FontSize.LARGE -> {
                mPrinter?.addTextSize(2, 2)
            }
            FontSize.EXTRA_LARGE -> {
                mPrinter?.addTextSize(3, 3)
            }
            else -> {
                mPrinter?.addTextSize(1, 1)
            }
        }

        when (alignment) {
            PrintAlignment.CENTER -> {
                mPrinter?.addTextAlign(Printer.ALIGN_CENTER)
            }
            PrintAlignment.LEFT -> {
                mPrinter?.addTextAlign(Printer.ALIGN_LEFT)
            }
            PrintAlignment.RIGHT -> {
                mPrinter?.addTextAlign(Printer.ALIGN_RIGHT)
            }
        }

        // Only the third flag of addTextStyle changes between the two branches. The others stay
        // FALSE, and the color is always COLOR_1.
        if (isBold) {
            mPrinter?.addTextStyle(
                Printer.FALSE,
                Printer.FALSE,
                Printer.TRUE,
                Printer.COLOR_1,
            )
        } else {
            mPrinter?.addTextStyle(
                Printer.FALSE,
                Printer.FALSE,
                Printer.FALSE,
                Printer.COLOR_1,
            )
        }

        mPrinter?.addText(text)
    }

    /**
     * Conditions are tested in priority order and the first match wins. For example, a status with
     * paper empty and cover open yields ERROR_PAPER_EMPTY. A null status fails every safe-call
     * comparison and falls through to ERROR_CONNECT.
     */
    private fun getErrorStatus(status: PrinterStatusInfo?): PrinterError {
        if (status?.paper == Printer.PAPER_EMPTY) {
            return PrinterError.ERROR_PAPER_EMPTY
        } else if (status?.coverOpen == Printer.TRUE) {
            return PrinterError.ERROR_COVER_OPEN
        } else if (status?.paperFeed == Printer.TRUE || status?.panelSwitch == Printer.SWITCH_ON) {
            return PrinterError.ERROR_PAPER_FEED_ERROR
        } else if (status?.errorStatus == Printer.MECHANICAL_ERR) {
            return PrinterError.ERROR_MECHANICAL_ERROR
        } else if (status?.errorStatus == Printer.AUTOCUTTER_ERR) {
            return PrinterError.ERROR_AUTO_CUTTER_ERROR
        } else if (status?.errorStatus == Printer.UNRECOVER_ERR) {
            return PrinterError.ERROR_NOT_RECOVER_ERROR
        } else if (status?.errorStatus == Printer.AUTORECOVER_ERR) {
            // Within auto-recover errors, the three overheat causes get their own codes and any
            // other cause becomes ERROR_WRONG_PAPER.
            when (status.autoRecoverError) {
                Printer.HEAD_OVERHEAT ->
                    return PrinterError.ERROR_HEAD_OVERHEAT
                Printer.MOTOR_OVERHEAT ->
                    return PrinterError.ERROR_MOTOR_OVERHEAT
                Printer.BATTERY_OVERHEAT ->
                    return PrinterError.ERROR_BATTERY_OVERHEAT
                else ->
                    return PrinterError.ERROR_WRONG_PAPER
            }
        } else if (status?.online == Printer.FALSE) {
            return PrinterError.ERROR_OFFLINE
        } else if (status?.connection == Printer.FALSE) {
            return PrinterError.ERROR_NO_RESPONSE
        }
        // Reached when none of the status checks match, including a fully healthy status.
        return PrinterError.ERROR_CONNECT
    }

    /**
     * Maps each SDK exception code one-to-one onto a PrinterError. Codes not listed become
     * ERROR_UNKNOWN.
     */
    private fun getZenmetecException(state: Int): PrinterError {
        return when (state) {
            Epos2Exception.ERR_PARAM ->
                PrinterError.ERROR_PARAM
            Epos2Exception.ERR_CONNECT ->
                PrinterError.ERROR_CONNECT
            Epos2Exception.ERR_TIMEOUT ->
                PrinterError.ERROR_TIMEOUT
            Epos2Exception.ERR_MEMORY ->
                PrinterError.ERROR_MEMORY
            Epos2Exception.ERR_ILLEGAL ->
                PrinterError.ERROR_ILLEGAL
            Epos2Exception.ERR_PROCESSING ->
                PrinterError.ERROR_PROCESSING
            Epos2Exception.ERR_NOT_FOUND ->
                PrinterError.ERROR_NOT_FOUND
            Epos2Exception.ERR_IN_USE ->
                PrinterError.ERROR_IN_USE
            Epos2Exception.ERR_TYPE_INVALID ->
                PrinterError.ERROR_TYPE_INVALID
            Epos2Exception.ERR_DISCONNECT ->
                PrinterError.ERROR_DISCONNECTED
            Epos2Exception.ERR_ALREADY_OPENED ->
                PrinterError.ERROR_ALREADY_OPEN
            Epos2Exception.ERR_ALREADY_USED -> {
                PrinterError.ERROR_ALREADY_USED
            }
            Epos2Exception.ERR_BOX_COUNT_OVER ->
                PrinterError.ERROR_BOX_COUNT_OVER
            Epos2Exception.ERR_BOX_CLIENT_OVER ->
                PrinterError.ERROR_BOX_CLIENT_OVER
            Epos2Exception.ERR_UNSUPPORTED ->
                PrinterError.ERROR_UNSUPPORTED
            Epos2Exception.ERR_FAILURE ->
                PrinterError.ERROR_FAILURE
            else -> PrinterError.ERROR_UNKNOWN
        }
    }

    /**
     * A null status is never printable. PAPER_NEAR_END passes, and cover-open or error states are
     * not examined here.
     */
    private fun isPrintable(status: PrinterStatusInfo?): Boolean {
        return if (status == null) {
            false
        } else status.connection != Printer.FALSE && status.online != Printer.FALSE && status.paper != Printer.PAPER_EMPTY
    }

    /**
     * Resets the local flags without disconnecting or ending the transaction. It empties the
     * command buffer so the next job starts clean and detaches the receive listener. Any exception
     * is only logged.
     */
    private fun finalizePrinter() {
        try {
            Timber.d("Epson - Finalize Printer")
            isConnected = false
            isBeginTransaction = false
            mPrinter?.clearCommandBuffer()
            mPrinter?.setReceiveEventListener(null)
        } catch (e: Exception){
            Timber.e(e, "Epson - Finalize Error")
        }
    }

    /**
     * Ends the transaction and then disconnects, each in its own try, so a failing endTransaction
     * does not skip the disconnect. Each flag is cleared even when its call throws, and
     * finalizePrinter always runs at the end.
     */
    private fun internalCloseConnection() {
        Timber.d("Epson Disconnect")
        val printer = mPrinter ?: return
        try {
            if (isBeginTransaction) {
                printer.endTransaction()
                Timber.d("Epson - Internal Close End Transaction")
                isBeginTransaction = false;
            }
        } catch (e: java.lang.Exception) {
            isBeginTransaction = false;
            if (e is Epos2Exception) {
                Timber.e(e, "Epson Error End Transaction " + getZenmetecException(e.errorStatus))
            } else {
                Timber.e(e, "Epson error on disconnect end transaction")
            }
        }

        try {
            if (isConnected) {
                mPrinter?.disconnect()
                Timber.d("Epson - Internal Close Disconnect")
                isConnected = false;
            }
        } catch (e: Exception) {
            isConnected = false;
            if (e is Epos2Exception) {
                Timber.e(e, "Epson Error Disconnect " + getZenmetecException(e.errorStatus))
            } else {
                Timber.e(e, "Epson Error Disconnect")
            }
        }
        finalizePrinter()
    }

    /**
     * Connects only when not already connected and begins a transaction only when none is open, so
     * repeated calls on a live session return true without touching the SDK. Any failure returns
     * false.
     */
    private fun connectPrinter(): Boolean {
        if (mPrinter == null) {
            return false
        }
        if (!isConnected) {
            try {
                // The SDK connect call receives printerTarget with a timeout of 10000 ms.
                mPrinter?.connect(printerTarget, 10000)
                isConnected = true
            } catch (e: Exception) {
                isConnected = false
                if (e is Epos2Exception)  {
                    val code = getZenmetecException(e.errorStatus)
                    Timber.e(e,"Epson Error Connect. Code: ${code.message}")
                }else{
                    Timber.e(e,"Epson Error Connect")
                }
                return false;
            }
        }
        if (!isBeginTransaction){
            try {
                mPrinter?.beginTransaction()
                isBeginTransaction = true;
            } catch (e: Exception){
                // A failed beginTransaction also drops the connection, so the next call connects
                // again from scratch.
                isConnected = false;
                isBeginTransaction = false;
                val response = if (e is Epos2Exception) {
                    PrinterResponse.Error(getZenmetecException(e.errorStatus))
                } else {
                    PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                }
                Timber.e(e, "Epson Error Begin Transaction: " + response.status.message)
                try {
                    mPrinter?.disconnect()
                } catch (disconnectError: Exception) {
                    Timber.e(e,"Epson Error disconnect after can't start Transaction: $response")
                }
                return false
            }
        }
        return true;
    }

    /**
     * The listener is registered before sendData, so a completion event that arrives quickly is
     * not missed. The first event decides the result: an error from getErrorFromStatus, then a
     * failure for a non-success result code, otherwise print success.
     */
    private suspend fun internalSendData(): PrinterResponse = suspendCancellableCoroutine { continuation ->
        mPrinter?.setReceiveEventListener { printer, code, status, _ ->
            Timber.tag("PRINTING_ORDER").d("Epson Receiving Event --> online=${status.online}, paper=${status.paper}, error=${status.errorStatus}, coverOpen=${status.coverOpen}")
            // Clearing the buffer on the event keeps these commands from being sent again with the
            // next job.
            mPrinter?.clearCommandBuffer()
            // Status errors take precedence, so even a CODE_SUCCESS event is reported as an error
            // when getErrorFromStatus finds one.
            getErrorFromStatus(status)?.let {
                continuation.resume(PrinterResponse.Error(it))
            } ?: run {
                if (code != Epos2CallbackCode.CODE_SUCCESS) {
                    continuation.resume(PrinterResponse.Error(PrinterError.ERROR_FAILURE))
                } else {
                    // On success the connection and transaction stay open, and the next print goes
                    // straight to the status check in connectPrinter.
                    continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT))
                }
            }
        }
        try {
            Timber.tag("PRINTING_ORDER").d("Epson Send Data")
            mPrinter?.sendData(Printer.PARAM_DEFAULT)
        } catch (e: Exception) {
            Timber.tag("PRINTING_ORDER").e(e, "Epson Error printer")
            val response = if (e is Epos2Exception) {
                PrinterResponse.Error(getZenmetecException(e.errorStatus))
            } else {
                PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
            }
            try {
                mPrinter?.disconnect()
            } catch (e: Exception) {
                Timber.tag("PRINTING_ORDER").e(e, "Epson error when not printable")
            }
            finalizePrinter()
            continuation.resume(response)
        }
    }

    /**
     * Caps the wait for the receive event at 60 seconds. On timeout the suspension is cancelled
     * and ERROR_UNKNOWN is returned.
     */
    private suspend fun sendData(): PrinterResponse {
        val result = withTimeoutOrNull(60_000L) {
            Timber.d("Epson Sending Data to printer")
            return@withTimeoutOrNull internalSendData()
        }
        return result ?: PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
    }

    /**
     * Returns null when no matching printer is discovered within 60 seconds.
     */
    private suspend fun searchPrinterWithTimeout(context: Context): String? {
        val result = withTimeoutOrNull(60_000L) {
            Timber.d("Epson start discovery with timeout")
            return@withTimeoutOrNull searchPrinter(context)
        }
        return result
    }

    /**
     * Discovery is limited to printers over Bluetooth with the name filter. The coroutine resumes
     * only when a discovered target equals printerTarget; otherwise it stays suspended until
     * cancelled.
     */
    private suspend fun searchPrinter(context: Context): String = suspendCancellableCoroutine { continuation ->
        Timber.d("Searching epson printer")
        val filterOption = FilterOption()
        filterOption.deviceType = Discovery.TYPE_PRINTER
        filterOption.epsonFilter = Discovery.FILTER_NAME
        filterOption.portType = Discovery.PORTTYPE_BLUETOOTH
        try {
            Timber.d("starting discovery epson printer")
            Discovery.start(
                context,
                filterOption,
                object : DiscoveryListener {
                    override fun onDiscovery(deviceInfo: DeviceInfo) {
                        Timber.d("Epson discovery find target ${deviceInfo.deviceName}")
                        Timber.d("Epson discovery find target ${deviceInfo.target}")
                        if (printerTarget == deviceInfo.target) {
                            continuation.resume(deviceInfo.target)
                        }
                    }
                },
            )
        } catch (e: Exception) {
            // A start failure is only logged, so the caller keeps waiting until its timeout
            // cancels the search.
            Timber.e(e, "Error start discovery")
        }
    }

    private suspend fun getPrinterStatusWithTimeout(): PrinterResponse {
        val result = withTimeoutOrNull(60_000L) {
            Timber.d("Epson get printer status")
            return@withTimeoutOrNull getInternalPrinterStatus()
        }
        return result ?: PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
    }

    /**
     * Reads the status once and resumes immediately. A non-printable status returns its mapped
     * error, near-end paper returns STATUS_PAPER_NEAR_END, and anything else returns
     * STATUS_AVAILABLE.
     */
    private suspend fun getInternalPrinterStatus(): PrinterResponse = suspendCancellableCoroutine { continuation ->
        val status = mPrinter?.status
        if (!isPrintable(status)) {
            val e = getErrorStatus(status)
            val res = PrinterResponse.Error(e)
            continuation.resume(res)
        } else {
            val res = if (status?.paper == Printer.PAPER_NEAR_END) {
                PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
            } else {
                PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            }
            continuation.resume(res)
        }
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        // Only TM_M30 gets a specific label. Every other printerType is reported as "Other model".
        val model = if (printerType == Printer.TM_M30) "TM-m30" else "Other model"
        return hashMapOf(
            "model" to model,
            "target" to (printerTarget ?: ""),
            "lib_version" to Log.getSdkVersion()
        )
    }

    override fun getPrinterName(): String {
        return "Epson"
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        // Only stored. It affects subsequent appendText calls, which match the exact names
        // "English", "Simplified Chinese" and "Traditional Chinese".
        selectedLang = selectedLanguage
    }

}
