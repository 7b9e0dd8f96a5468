/*
 * Drives an Epson ePOS2 printer behind the shared printer interface by building a command buffer
 * on one SDK Printer object, connecting to the target, checking live status and sending the
 * buffer, with SDK failures mapped to PrinterError values. Each print call (PDF, receipt, text)
 * first appends commands to mPrinter, then connects through connectPrinter, checks isPrintable on
 * the current status, and hands off to sendData, which suspends until the SDK's receive callback
 * reports the result. The isConnected and isBeginTransaction flags mirror the SDK session, and
 * finalizePrinter resets both and empties the command buffer, so every failure path calls it
 * before returning. openConnection must run first to create mPrinter; until then the print calls
 * return ERROR_UNINITIALIZED and the append methods do nothing.
 */
package com.zenmetec.printer.devices.epson

import android.content.Context
import android.graphics.Bitmap
import com.epson.epos2.Epos2CallbackCode
import com.epson.epos2.Epos2Exception
import com.epson.epos2.printer.Printer
import com.epson.epos2.printer.PrinterStatusInfo
import com.epson.epos2.printer.ReceiveListener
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
import java.util.HashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * printerTarget is handed to the SDK connect call, and a null target makes openConnection fail
 * with ERROR_NOT_FOUND. printerType goes to the SDK constructor and to getPrinterAttributes.
 * receiptTemplate is invoked with this printer by printReceipt to fill the command buffer.
 */
class NewEpsonPrinter(
    var printerTarget: String?,
    private val printerType: Int = Printer.TM_M30,
    var receiptTemplate: CoreTemplate,
): CorePrinter() {

    /**
     * True only between a successful beginTransaction and internalEndTransaction or
     * finalizePrinter. It stops a second begin from being sent and skips endTransaction when none
     * is open.
     */
    private var isBeginTransaction = false
    /**
     * Created lazily by openConnection and then reused. Every builder call goes through ?., so
     * appending before openConnection is silently ignored.
     */
    var mPrinter: Printer? = null
    /**
     * An empty value means appendText sends no language command at all.
     */
    private var selectedLang = ""

    /**
     * Creates the SDK Printer only once, then connects with retries. A thrown SDK exception is
     * mapped through its error code, and any other exception becomes ERROR_UNKNOWN.
     */
    override suspend fun openConnection(context: Context) : PrinterResponse {
        try {
            // A null target cannot be connected, so this returns before any SDK object is built.
            if (printerTarget == null) {
                return (PrinterResponse.Error(PrinterError.ERROR_NOT_FOUND))
            }

            if (mPrinter == null) {
                // The SDK constructor runs on Dispatchers.IO. An existing object is kept, so its
                // buffered commands and listener stay as they are.
                withContext(Dispatchers.IO) {
                    //create new printer object if its not already created
                    mPrinter = Printer(printerType, Printer.MODEL_ANK, context)
                }
            }
            return attemptConnectPrinter()
        } catch (e: Exception) {
            return if (e is Epos2Exception) {
                PrinterResponse.Error(getZenmetecException(e.errorStatus))
            } else {
                PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)
            }
        }
    }

    /**
     * Tries connectPrinter up to maxRetries times and waits only between attempts. With the
     * default of 3, that is at most three connects (each with a 10000 ms SDK timeout) and 200 ms
     * of added delay. After the last failure it tears everything down and reports the mapped
     * status.
     */
    private suspend fun attemptConnectPrinter(
        maxRetries: Int = 3,
    ) : PrinterResponse {
        var retries = 0
        while (retries < maxRetries) {
            val isConnected = connectPrinter()
            if (isConnected) {
                return PrinterResponse.Success(PrinterStatus.STATUS_INITIALIZED)
            }
            retries++
            if (retries < maxRetries) {
                delay(100) // Wait 100ms before next retry
            }
        }
        // if we reach this point, all retries failed
        disconnectPrinter()
        finalizePrinter()
        // The status is read after the teardown. If it is null, every branch in getErrorStatus
        // fails, so the result is ERROR_CONNECT.
        val errorStatusInfo = getErrorStatus(mPrinter?.status)
        return PrinterResponse.Error(errorStatusInfo)
    }

    /**
     * Makes a single connect attempt with no retry. On failure it finalizes and maps whatever
     * status the SDK reports; otherwise it reads the status under a 60 s cap.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        if (!connectPrinter()) {
            finalizePrinter()
            return PrinterResponse.Error(getErrorStatus(mPrinter?.status))
        }
        return getPrinterStatusWithTimeout()
    }

    /**
     * Ends only an open transaction. The connection and mPrinter are kept, so the next print
     * reuses them.
     */
    override suspend fun closeConnection(context: Context) {
        internalEndTransaction()
    }

    /**
     * This will immediately disconnect connection without giving any delay,
     * DO NOT USE this method unless you want to immediately cut it off
     * and clean up the resources associated
     * */
    override suspend fun disconnectPrinter() {
        // After the disconnect and finalize, the instance for this target is removed from
        // MultitonEpsonPrinter; this step is skipped when the target is null.
        internalCloseConnection()
        printerTarget?.let { MultitonEpsonPrinter.removeInstance(it) }
    }

    /**
     * Handles PDF printing by converting to bitmaps then sending to printer
     * */
    override suspend fun printPdf(
        context: Context,
        file: File,
        delay: Long
    ): PrinterResponse {
        // Without openConnection there is no SDK object to buffer commands into.
        if (mPrinter == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }

        try {
            // Convert the PDF into bitmaps
            val bitmapList = PdfConverter(context, file, getPaperType()).bitmapList
            // Each page is added at its own bitmap size, so pages print back to back with one cut
            // after the last.
            bitmapList.forEach { item ->
                mPrinter?.addImage(item.bitmap, 0, 0, item.width, item.height, Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT, 1.0, Printer.PARAM_DEFAULT)
            }
            // CUT_FEED feeds the paper before cutting, so the last page clears the cutter.
            mPrinter?.addCut(Printer.CUT_FEED)

        } catch (e: Exception) {
            finalizePrinter()
            return if (e is Epos2Exception) PrinterResponse.Error(getZenmetecException(e.errorStatus)) else PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }

        // Reconnect
        if (!connectPrinter()) {
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        // Get printer status
        val status = mPrinter?.status
        // isPrintable blocks only a lost connection, an offline printer and empty paper. Other
        // faults, such as an open cover, don't stop the send here and surface through the receive
        // callback instead.
        if (!isPrintable(status)) {
            try {
                mPrinter?.disconnect()
            } catch (ex: Exception) {
                Timber.e(ex, "Epson error when not printable")
            }
            finalizePrinter()
            return PrinterResponse.Error(getErrorStatus(status))
        }

        // Suspends until the printer reports the job or a timeout fires.
        return sendData()
    }

    /**
     * Handles receipt printing by constructing the receipt from the template then sending to printer
     * */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        // Same guard as printPdf: the template would have nowhere to append.
        if (mPrinter == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }

        try {
            // Construct receipt using the template
            receiptTemplate.constructReceipt(this)
        } catch (e: Exception) {
            finalizePrinter()
            return if (e is Epos2Exception) PrinterResponse.Error(getZenmetecException(e.errorStatus)) else PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }

        // Reconnect
        if (!connectPrinter()) {
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        // Need to begin transaction to allow sending multiple data to printer
        if (!beginTransaction()) {
            // beginTransaction has already disconnected on failure; this call only resets the
            // flags and the buffer.
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        // Get printer status
        val status = mPrinter?.status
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

    /**
     * Prints the text centered at regular size, feeds three lines and cuts. The print flow after
     * that matches printPdf.
     */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        if (mPrinter == null) {
            return PrinterResponse.Error(PrinterError.ERROR_UNINITIALIZED)
        }

        try {
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            appendLine(3)
            mPrinter?.addCut(Printer.CUT_FEED)
        } catch (e: Exception) {
            finalizePrinter()
        }

        // Reconnect
        if (!connectPrinter()) {
            finalizePrinter()
            return PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        }

        // Get printer status
        val status = mPrinter?.status
        if (!isPrintable(status)) {
            try {
                mPrinter?.disconnect()
            } catch (ex: Exception) {
                Timber.e(ex, "Epson error when not printable")
            }
            finalizePrinter()
            return PrinterResponse.Error(getErrorStatus(status))
        }

        return sendData()
    }

    /**
     * These are columns per line at the magnifications appendCommand sets: 48 at 1x1, 22 at 2x2
     * (MEDIUM and LARGE share it), and 16 at 3x3.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int  = when(fontSize) {
        FontSize.SMALL, FontSize.REGULAR, FontSize.REGULAR_LABEL -> 48
        FontSize.MEDIUM, FontSize.LARGE -> 22
        FontSize.EXTRA_LARGE -> 16
    }

    /**
     * Also passed to PdfConverter, so PDF pages are rendered for this width.
     */
    override fun getPaperType(): PaperType  = PaperType.PAPER_80

    /**
     * Append line to the builder for printing
     * */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        // The language command is buffered before every piece of text, not once. Matching is on
        // these exact strings; any other non-empty value, for example "Japanese", falls to
        // LANG_MULTI.
        if (selectedLang.isNotEmpty()) {
            when(selectedLang){
                "English" -> {
                    mPrinter?.addTextLang(Printer.LANG_EN)
                    appendCommand(text, size, alignment, isBold)
                }
                "Simplified Chinese" -> {
                    mPrinter?.addTextLang(Printer.LANG_ZH_CN)
                    appendCommand(text, size, alignment, isBold)
                }
                "Traditional Chinese" -> {
                    mPrinter?.addTextLang(Printer.LANG_ZH_TW)
                    appendCommand(text, size, alignment, isBold)
                }
                else -> {
                    mPrinter?.addTextLang(Printer.LANG_MULTI)
                    appendCommand(text, size, alignment, isBold)
                }
            }
        } else {
            appendCommand(text, size, alignment, isBold)
        }
    }


    /**
     * Append empty lines to the builder for printing
     * @param line is the total line to appended for printing
     * */
    override fun appendLine(line: Int) {
        // Feeds the given number of blank lines. It is the only way text gets a line break, since
        // appendCommand adds none.
        mPrinter?.addFeedLine(line)
    }

    /**
     * Sends command to automatically cut the paper from the printer
     * */
    override fun cutPaper() {
        mPrinter?.addCut(Printer.CUT_FEED)
    }

    override fun appendImage(bitmap: Bitmap) {
        // resize to the 80mm paper width
        val resizeBitmap = resize(bitmap, 576)
        // appendCommand sets its own alignment for every text, so this centering doesn't carry
        // over to text appended later.
        mPrinter?.addTextAlign(Printer.ALIGN_CENTER)
        // Renders in one color, monochrome, with dithering for gray tones, and lets the SDK choose
        // compression.
        mPrinter?.addImage(resizeBitmap, 0, 0, resizeBitmap.width, resizeBitmap.height, Printer.COLOR_1, Printer.MODE_MONO, Printer.HALFTONE_DITHER, Printer.PARAM_DEFAULT.toDouble(), Printer.COMPRESS_AUTO)
    }

    /**
     * Converts text to QR Bitmap
     *
     * Automatically uses [appendImage] method
     * */
    override fun appendQR(qrString: String) {
        // The QR is generated at 300 and then scaled by appendImage. A null bitmap from toQRBitmap
        // appends nothing and raises no error.
        val qrSize = 300
        val bitmap = qrString.toQRBitmap(qrSize)
        bitmap?.let {
            appendImage(it)
        }
    }

    /**
     * Does not create new line after appending text,
     * new line needs to be added using [appendLine]
     * */
    private fun appendCommand(text: String, textSize: FontSize, alignment: PrintAlignment, isBold: Boolean) {
        // SMALL and REGULAR both map to 1x1, and MEDIUM and LARGE both map to 2x2, matching the
        // shared column counts in getMaxCharacters.
        when(textSize) {
            FontSize.SMALL -> {
                mPrinter?.addTextSize(1
                    ,1)
            }
            FontSize.REGULAR, FontSize.REGULAR_LABEL -> {
                mPrinter?.addTextSize(1
                    ,1)
            }
            FontSize.MEDIUM -> {
                mPrinter?.addTextSize(2
                    ,2)
            }
            FontSize.LARGE -> {
                mPrinter?.addTextSize(2
                    ,2)
            }
            FontSize.EXTRA_LARGE -> {
                mPrinter?.addTextSize(3
                    ,3)
            }
        }

        when(alignment) {
            PrintAlignment.CENTER -> {
                mPrinter?.addTextAlign(Printer.ALIGN_CENTER)
            }
            PrintAlignment.RIGHT -> {
                mPrinter?.addTextAlign(Printer.ALIGN_RIGHT)
            }
            PrintAlignment.LEFT -> {
                mPrinter?.addTextAlign(Printer.ALIGN_LEFT)
            }
        }

        // The third argument of addTextStyle is emphasis. Reverse and underline are always off,
        // and style is set on every call so a previous bold doesn't persist.
        if (isBold) {
            mPrinter?.addTextStyle(Printer.FALSE, Printer.FALSE, Printer.TRUE, Printer.COLOR_1)
        } else {
            mPrinter?.addTextStyle(Printer.FALSE, Printer.FALSE, Printer.FALSE, Printer.COLOR_1)
        }

        mPrinter?.addText(text)

    }

    /**
     * The first match wins. For example, with empty paper and an open cover the result is
     * ERROR_PAPER_EMPTY. A null status skips every branch and yields ERROR_CONNECT.
     */
    private fun getErrorStatus(status: PrinterStatusInfo?): PrinterError {
        return when {
            status?.paper == Printer.PAPER_EMPTY -> PrinterError.ERROR_PAPER_EMPTY
            status?.coverOpen == Printer.TRUE -> PrinterError.ERROR_COVER_OPEN
            status?.paperFeed == Printer.TRUE || status?.panelSwitch == Printer.TRUE -> PrinterError.ERROR_PAPER_FEED_ERROR
            status?.errorStatus == Printer.MECHANICAL_ERR -> PrinterError.ERROR_MECHANICAL_ERROR
            status?.errorStatus == Printer.AUTOCUTTER_ERR -> PrinterError.ERROR_AUTO_CUTTER_ERROR
            status?.errorStatus == Printer.UNRECOVER_ERR -> PrinterError.ERROR_NOT_RECOVER_ERROR
            status?.errorStatus == Printer.AUTORECOVER_ERR -> {
                // Any auto-recover reason other than the three overheat codes is reported as
                // ERROR_WRONG_PAPER.
                when (status.autoRecoverError) {
                    Printer.HEAD_OVERHEAT -> PrinterError.ERROR_HEAD_OVERHEAT
                    Printer.MOTOR_OVERHEAT -> PrinterError.ERROR_MOTOR_OVERHEAT
                    Printer.BATTERY_OVERHEAT -> PrinterError.ERROR_BATTERY_OVERHEAT
                    else -> PrinterError.ERROR_WRONG_PAPER
                }
            }
            status?.online == Printer.FALSE -> PrinterError.ERROR_OFFLINE
            status?.connection == Printer.FALSE -> PrinterError.ERROR_NO_RESPONSE
            else -> PrinterError.ERROR_CONNECT
        }
    }

    /**
     * Translates an SDK exception code one to one. Codes not listed become ERROR_UNKNOWN.
     */
    private fun getZenmetecException(state: Int): PrinterError {
        return when (state) {
            Epos2Exception.ERR_PARAM -> PrinterError.ERROR_PARAM
            Epos2Exception.ERR_CONNECT -> PrinterError.ERROR_CONNECT
            Epos2Exception.ERR_TIMEOUT -> PrinterError.ERROR_TIMEOUT
            Epos2Exception.ERR_MEMORY -> PrinterError.ERROR_MEMORY
            Epos2Exception.ERR_ILLEGAL -> PrinterError.ERROR_ILLEGAL
            Epos2Exception.ERR_PROCESSING -> PrinterError.ERROR_PROCESSING
            Epos2Exception.ERR_NOT_FOUND -> PrinterError.ERROR_NOT_FOUND
            Epos2Exception.ERR_IN_USE -> PrinterError.ERROR_IN_USE
            Epos2Exception.ERR_TYPE_INVALID -> PrinterError.ERROR_TYPE_INVALID
            Epos2Exception.ERR_DISCONNECT -> PrinterError.ERROR_DISCONNECTED
            Epos2Exception.ERR_ALREADY_OPENED -> PrinterError.ERROR_ALREADY_OPEN
            Epos2Exception.ERR_ALREADY_USED -> PrinterError.ERROR_ALREADY_USED
            Epos2Exception.ERR_BOX_COUNT_OVER -> PrinterError.ERROR_BOX_COUNT_OVER
            Epos2Exception.ERR_BOX_CLIENT_OVER -> PrinterError.ERROR_BOX_CLIENT_OVER
            Epos2Exception.ERR_FAILURE -> PrinterError.ERROR_FAILURE
            Epos2Exception.ERR_UNSUPPORTED -> PrinterError.ERROR_UNSUPPORTED
            else -> PrinterError.ERROR_UNKNOWN
        }
    }

    /**
     * Null counts as not printable, so callers then map it to ERROR_CONNECT through
     * getErrorStatus.
     */
    private fun isPrintable(status: PrinterStatusInfo?): Boolean {
        if (status == null) {
            return false
        }
        return status.connection != Printer.FALSE && status.online != Printer.FALSE && status.paper != Printer.PAPER_EMPTY
    }

    /**
     * Resets both session flags without calling disconnect. It clears the buffer so a failed job's
     * commands aren't sent with the next one, and it drops the receive listener. Errors are only
     * logged.
     */
    private fun finalizePrinter() {
        try {
            Timber.d("Epson - Finalize Printer")
            isConnected = false
            isBeginTransaction = false
            mPrinter?.clearCommandBuffer()
            mPrinter?.setReceiveEventListener(null)

        } catch (e: Exception) {
            Timber.e(e, "Epson - Finalize Error")
        }
    }

    /**
     * Will not disconnect or dispose the class itself, only closing transaction,
     * better use this when want to do multiple transaction
     * */
    private fun internalEndTransaction() {
        if (mPrinter == null) {
            return
        }

        try {
            // endTransaction is sent only if a begin succeeded; the buffer is cleared after it.
            if (isBeginTransaction) {
                mPrinter?.endTransaction()
                mPrinter?.clearCommandBuffer()
                Timber.d("Epson - Internal Close End Transaction")
                isBeginTransaction = false
            }
        } catch (e: Exception) {
            // The flag is cleared even when the SDK throws, so the next receipt tries
            // beginTransaction again.
            isBeginTransaction = false
            if (e is Epos2Exception) {
                Timber.e(e,"Epson Error End Transaction ${getZenmetecException(e.errorStatus)}")
            } else {
                Timber.e(e,"Epson error on disconnect end transaction")
            }
        }
    }

    /**
     * This will immediately disconnect connection without giving any delay,
     * DO NOT USE this method unless you want to immediately cut it off
     * and clean up the resources associated
     * */
    private fun internalCloseConnection() {
        if (mPrinter == null) {
            return
        }

        try {
            // disconnect is called only while marked connected. The flag is cleared even if it
            // throws, and finalizePrinter runs in every case where mPrinter exists.
            if (isConnected) {
                mPrinter?.disconnect()
                isConnected = false
            }
        } catch (e: Exception) {
            isConnected = false
            if (e is Epos2Exception) {
                Timber.e(e,"Epson Error Disconnect ${getZenmetecException(e.errorStatus)}")
            } else {
                Timber.e(e,"Epson Error Disconnect")
            }
        }

        finalizePrinter()
    }

    /**
     *  Returns a [Boolean] whether the process of connection is successful or not,
     *  True = Connected already,
     *  False = Failed to connect or printer is null
     * */
    private fun connectPrinter(): Boolean {
        if (mPrinter == null) {
            return false
        }

        // When already marked connected, this returns true without touching the SDK, so a dropped
        // link shows up only at a later status read or send.
        if (!isConnected) {
            try {
                // Waits up to 10000 ms for the target to answer.
                mPrinter?.connect(printerTarget, 10000)
                isConnected = true

            } catch (e: Exception) {
                isConnected = false
                if (e is Epos2Exception) {
                    val errCode = getZenmetecException(e.errorStatus)
                    Timber.e(e,"Epson Error Connect. Code: ${errCode.message}")
                } else {
                    Timber.e(e,"Epson Error Connect")
                }
                return false
            }
        }
        return true
    }

    /**
     * Start transaction on the Epson Printer,
     * can do multiple printing with single transaction
     * */
    private fun beginTransaction(): Boolean {
        // A transaction that is already open counts as success.
        if (isBeginTransaction == false) {
            try {
                mPrinter?.beginTransaction()
                isBeginTransaction = true

            } catch (e: Exception) {
                // Marking the printer disconnected and disconnecting here makes the next
                // connectPrinter open a fresh connection.
                isConnected = false
                isBeginTransaction = false
                val errorCode = if (e is Epos2Exception) {
                    PrinterResponse.Error(getZenmetecException(e.errorStatus))
                } else {
                    PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                }
                Timber.e(e,"Epson Error Begin Transaction: ${errorCode.status.message}")

                try {
                    mPrinter?.disconnect()
                } catch (ex: Exception) {
                    Timber.e(e,"Epson Error disconnect after can't start Transaction: $errorCode")
                }
                return false
            }
        }

        return true
    }

    /**
     * Waits at most 30 s for the printer's receive event and returns ERROR_NO_RESPONSE if none
     * arrives. The event comes once the job has printed, so a long receipt or PDF still printing
     * is waited for. The listener must be registered before sendData is called, or a fast reply
     * could be missed.
     */
    private suspend fun internalSendData(): PrinterResponse = withTimeoutOrNull(30000) {
        // The listener handles one job: it resolves the continuation once and then unregisters
        // itself.
        suspendCancellableCoroutine { continuation ->
            mPrinter?.setReceiveEventListener(object : ReceiveListener {
                override fun onPtrReceive(printer: Printer?, code: Int, status: PrinterStatusInfo, printJobId: String?) {
                    Timber.tag("PRINTING_ORDER").d("NewEpsonPrinter Receiving Event --> online=${status.online}, paper=${status.paper}, error=${status.errorStatus}, coverOpen=${status.coverOpen}")

                    // Clears what was sent so the next job starts from an empty buffer.
                    mPrinter?.clearCommandBuffer()
                    // A fault decoded from the status takes priority over the callback code. Only
                    // a clean status together with CODE_SUCCESS yields STATUS_SUCCESS_PRINT.
                    val result = getErrorFromStatus(status)?.let { errorStatus ->
                        PrinterResponse.Error(errorStatus)
                    } ?: if (code != Epos2CallbackCode.CODE_SUCCESS) {
                        PrinterResponse.Error(PrinterError.ERROR_FAILURE)
                    } else PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)

                    // A second resume on this continuation throws; runCatching turns that into a
                    // log line.
                    runCatching {
                        continuation.resume(result)
                    }.onFailure { ex ->
                        Timber.tag("PRINTING_ORDER").e(ex, "Epson continuation already resumed")
                    }
                    mPrinter?.setReceiveEventListener(null)
                }
            })

            try {
                mPrinter?.sendData(Printer.PARAM_DEFAULT)
            } catch (e: Exception) {
                Timber.tag("PRINTING_ORDER").e(e,"Epson Error printer")

                val errorCode = if (e is Epos2Exception) {
                    PrinterResponse.Error(getZenmetecException(e.errorStatus))
                } else {
                    PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                }

                try {
                    mPrinter?.disconnect()
                } catch (ex: Exception) {
                    Timber.tag("PRINTING_ORDER").e(ex, "Epson error when not printable")
                }

                finalizePrinter()
                // When sendData throws, the caller gets the mapped SDK error right away instead of
                // waiting for the 30 s timeout.
                continuation.resume(errorCode)
            }
        }

    } ?: PrinterResponse.Error(PrinterError.ERROR_NO_RESPONSE)

    /**
     * Places a 60 s cap over internalSendData. The inner 30 s timeout returns ERROR_NO_RESPONSE
     * first, so ERROR_UNKNOWN comes from this outer cap alone.
     */
    private suspend fun sendData(): PrinterResponse = withTimeoutOrNull(60000) {
        internalSendData()
    } ?: PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)

    /**
     * Same 60 s cap used for the status query.
     */
    private suspend fun getPrinterStatusWithTimeout(): PrinterResponse = withTimeoutOrNull(60000) {
        Timber.d("Epson get printer status")
        getInternalPrinterStatus()
    } ?: PrinterResponse.Error(PrinterError.ERROR_UNKNOWN)

    private suspend fun getInternalPrinterStatus(): PrinterResponse{
        // Doesn't connect by itself; getPrinterStatus connects before calling this.
        val status = mPrinter?.status

        // Blocking faults are reported first. For example, an online printer with paper near its
        // end returns STATUS_PAPER_NEAR_END as a success, not an error.
        if (!isPrintable(status)) {
            return PrinterResponse.Error(getErrorStatus(status))
        } else if (status?.paper == Printer.PAPER_NEAR_END) {
            return PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        // Only the default model constant gets a named label; every other type is reported
        // generically.
        val printer = if (printerType == Printer.TM_M30) "TM-m30" else "Other model"
        val result = HashMap<String, String>()
        result["model"] = printer
        result["target"] = printerTarget ?: ""
        // The version string comes from the SDK at run time.
        result["lib_version"] = com.epson.epos2.Log.getSdkVersion()
        return result
    }

    override fun getPrinterName(): String  = "Epson"


    override fun setPrinterLanguage(selectedLanguage : String) {
        // Stored as is and applied only on the next appendText; text already buffered keeps its
        // language.
        selectedLang = selectedLanguage
    }
}
