/*
 * Drives a Sunmi external printer through the ExtPrinterService AIDL binder as a CorePrinter.
 * openConnection binds the service and suspends until onServiceConnected stores the binder
 * interface, checks its status code and resumes with connected or unavailable. The print entry
 * points require status 0 first. Then printReceipt hands this object to receiptTemplate, which
 * calls the append methods, while printPdf and printText print a bitmap or a text block followed
 * by line feeds and a cut. The append methods and status queries all read sunmiPrinterService, so
 * a bind must have completed before they are used.
 */
package com.zenmetec.printer.devices.sunmi.aidl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.IBinder
import com.sunmi.extprinterservice.ExtPrinterService
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterError.ERROR_COVER_OPEN
import com.zenmetec.printer.core.constant.PrinterError.ERROR_FAILURE
import com.zenmetec.printer.core.constant.PrinterError.ERROR_MOTOR_OVERHEAT
import com.zenmetec.printer.core.constant.PrinterError.ERROR_PAPER_EMPTY
import com.zenmetec.printer.core.constant.PrinterError.ERROR_UNAVAILABLE
import com.zenmetec.printer.core.constant.PrinterStatus.STATUS_AVAILABLE
import com.zenmetec.printer.core.constant.PrinterStatus.STATUS_CONNECTED
import com.zenmetec.printer.core.constant.PrinterStatus.STATUS_SUCCESS_PRINT
import com.zenmetec.printer.devices.sunmi.utils.ESCUtil
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.adjustWidthBound
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.HashMap
import kotlin.coroutines.resume
import timber.log.Timber

/**
 * receiptTemplate is a public var, so the template printed by printReceipt can be replaced between
 * jobs. When it is null, printReceipt prints nothing but still returns STATUS_SUCCESS_PRINT if the
 * printer is ready.
 */
class SunmiAidlPrinter(var receiptTemplate: CoreTemplate?) : CorePrinter() {

    /**
     * Assigned only in onServiceConnected, so it stays uninitialised until a bind completes. If
     * printReceipt runs before that, isPrinterAvailable throws, and the catch maps it to
     * ERROR_FAILURE because getErrorStatus reads the status inside runCatching.
     */
    private lateinit var sunmiPrinterService : ExtPrinterService
    /**
     * Each init call creates a new connection object here, and bindService and unbindService read
     * it. closeConnection resets it to null, so a later unbind does nothing.
     */
    private var serviceConnection: ServiceConnection? = null

    companion object {

        private const val TAG = "SunmiK2Printer"
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 48
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 43
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 24
    }

    /**
     * Binds to the printer service and reports whether the printer is ready
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        // Exceptions from init, such as the IllegalStateException thrown when the bind is refused,
        // become ERROR_UNAVAILABLE instead of propagating to the caller.
        return try {
           init(context)
        } catch (e: Exception) {
            PrinterResponse.Error(ERROR_UNAVAILABLE)
        }
    }

    /**
     * Manually close the connection to the printer
     */
    override fun clearPrinterService(context: Context) {
       unbindService(context)
    }

    /**
     * Suspends the caller until the first onServiceConnected callback resumes it. If the service
     * never connects, the coroutine stays suspended until it is cancelled.
     */
    private suspend fun init(context: Context): PrinterResponse =
        suspendCancellableCoroutine { continuation ->
            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    sunmiPrinterService = ExtPrinterService.Stub.asInterface(service)
                    // status 0 means the printer is ready
                    if (sunmiPrinterService.printerStatus == 0) {
                        // printerInit and flush run on this callback before the caller is resumed
                        // with STATUS_CONNECTED.
                        sunmiPrinterService.printerInit()
                        sunmiPrinterService.flush()
                        continuation.resume(PrinterResponse.Success(STATUS_CONNECTED))
                    } else {
                        continuation.resume(PrinterResponse.Error(ERROR_UNAVAILABLE))
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                }
            }
            // The connection object must be stored before binding, because bindService reads
            // serviceConnection and returns without binding when it is null.
            bindService(context)
        }

    private fun bindService(context: Context) {
        val intent = Intent()
        // Setting the package makes the intent explicit, which Android requires for bindService,
        // and the action selects the printer service inside that package.
        intent.setPackage("com.sunmi.extprinterservice")
        intent.action = "com.sunmi.extprinterservice.PrinterService"
        val conn = serviceConnection ?: return
        // BIND_AUTO_CREATE creates the service if it is not running. A false return means the
        // system could not bind it, and openConnection reports that as ERROR_UNAVAILABLE.
        if (!context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            throw IllegalStateException("Printer service could not be bound")
        }
    }


    private fun unbindService(context: Context) {
        serviceConnection?.also { connection ->
            context.unbindService(connection)
        }
    }

    /**
     * Maps the current printer status to a specific error
     *
     * @return PrinterError
     */

    private fun getErrorStatus(): PrinterError {
        // Because of runCatching, the catch blocks can call this even when the binder call fails
        // or the service was never connected: the failed read yields null and falls to
        // ERROR_FAILURE. For example, code 2 gives ERROR_PAPER_EMPTY and code 3 gives
        // ERROR_FAILURE.
        return when (runCatching { sunmiPrinterService.printerStatus }.getOrNull()) {
            1 -> {
                ERROR_COVER_OPEN
            }
            2 -> {
                ERROR_PAPER_EMPTY
            }
            4 -> {
                ERROR_MOTOR_OVERHEAT
            }
            else -> {
                ERROR_FAILURE
            }
        }
    }

    /**
     * Uses the same ready code 0 that init checks before resuming with STATUS_CONNECTED.
     */
    private fun isPrinterAvailable(): Boolean {
        return sunmiPrinterService.printerStatus == 0
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // Unlike getErrorStatus, this reads the status without runCatching, so a failing binder
        // call propagates to the caller.
        return when(sunmiPrinterService.printerStatus) {
            0 -> {
                PrinterResponse.Success(STATUS_AVAILABLE)
            } 1 -> {
                PrinterResponse.Error(ERROR_COVER_OPEN)
            } 2 -> {
                PrinterResponse.Error(ERROR_PAPER_EMPTY)
            } 4 -> {
                PrinterResponse.Error(ERROR_MOTOR_OVERHEAT)
            } else -> {
                // Status codes other than 0, 1, 2 and 4 map to ERROR_FAILURE, as in getErrorStatus.
                PrinterResponse.Error(ERROR_FAILURE)
            }
        }

    }

    /**
     * Start receipt printing
     *
     * @return PrinterResponse
     *
     * @see PrinterResponse
     */
    override suspend fun printReceipt(
        context: Context,
        delay: Long
    ): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                // constructReceipt calls the append methods on this printer inside the same try,
                // so an exception from any of them turns the job into an error response.
                receiptTemplate?.constructReceipt(this)
                PrinterResponse.Success(STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }


    /**
     * Print receipt from a pdf file
     *
     */
    override suspend fun printPdf(
        context: Context,
        file: File,
        delay: Long
    ) : PrinterResponse {
        // Unbinds and rebinds on every PDF print, replacing serviceConnection. The returned
        // response is ignored, and readiness is checked again below.
        closeConnection(context)
        openConnection(context)
        return try {
            // The PDF is converted before the ready check, so a conversion failure lands in the
            // catch and is reported through getErrorStatus.
            val bitmap = PdfConverter(context, file).bitmap
            if (isPrinterAvailable()) {
                // The bitmap is printed as converted, without the 576 width bound that appendImage
                // applies. Three line feeds follow before the cut, as in printText.
                sunmiPrinterService.printBitmap(bitmap, 0)
                sunmiPrinterService.lineWrap(3)
                cutPaper()
                PrinterResponse.Success(STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    override suspend fun printText (
        text: String,
        delay: Long
    ): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                // The whole text goes out as one centred REGULAR block. appendText resets zoom to
                // 1 afterwards, so the following feeds and cut use default settings.
                appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(3)
                cutPaper()
                PrinterResponse.Success(STATUS_SUCCESS_PRINT)
            } else {
                PrinterResponse.Error(getErrorStatus())
            }
        } catch (e: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }



    /**
     * Closes current connection
     */
    override suspend fun closeConnection(context: Context) {
        try {
            if (context != null) {
                unbindService(context)
            }
        }catch (e: Exception) {
            Timber.tag("android_kiosk_log").d("Sunmi Aidl Close ${e.message}")
        }
        // Cleared even when unbinding throws, so a later closeConnection or clearPrinterService
        // does not try to unbind the same connection again.
        serviceConnection = null
    }



    /**
     * Printer language is not supported here; this only logs.
     */
    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sunmi setPrinterLanguage is not yet set.")
    }


    /**
     * Gets the printer attributes
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        // The Name entry comes from getPrinterName, so both always report the same string.
        return hashMapOf(
            Pair("Name",
                getPrinterName()
            ),
            Pair("Integration Mode",
                "Sunmi with Aidl")
        )
    }

    /**
     * TEXT
     */

    override fun appendText(text: String,
                            size: FontSize,
                            isBold: Boolean,
                            alignment: PrintAlignment
    ) {
        // Alignment, bold and zoom are sent before printText so that they apply to it. For
        // example, LARGE bold text sends boldOn, zoom 2,2, the text, then boldOff.
        sunmiPrinterService.setAlignMode(getAlignment(alignment))
        if (isBold) {
            sunmiPrinterService.sendRawData(ESCUtil.boldOn());
        }
        val textSize = getFontSize(size)
        sunmiPrinterService.setFontZoom(textSize, textSize)
        sunmiPrinterService.printText(text)
        if(isBold) {
            sunmiPrinterService.sendRawData(ESCUtil.boldOff());
        }
        // Resetting zoom to 1,1 keeps a large size from carrying into later text or QR output.
        // Alignment is not reset, so the next call's setAlignMode decides it.
        sunmiPrinterService.setFontZoom(1, 1)
    }


    /**
     * IMAGE
     */
    override fun appendImage(
        bitmap: Bitmap
    ) {
        // The bitmap is bounded to width 576 before printing. printPdf does not go through this
        // method.
        val imageBitmap = adjustWidthBound(bitmap, 576)
        sunmiPrinterService.printBitmap(imageBitmap, 0)
    }


    /**
     * QR
     */
    override fun appendQR(
        qrString: String
    ) {
        sunmiPrinterService.printQrCode(qrString, 10, 0);
    }

    /**
     * LINE
     */
    override fun appendLine(
        line: Int
    ) {
        sunmiPrinterService.lineWrap(line)
    }

    override fun cutPaper() {
        // Every cut uses the fixed arguments 2 and 1, and printPdf and printText both finish
        // through this method.
        sunmiPrinterService.cutPaper(2, 1)
    }

    override fun getPrinterName(): String {
        return "Sunmi K2 Pro Printer"
    }
    /**
     * Zoom 2 doubles glyph width, so LARGE and EXTRA_LARGE fit 48 / 2 = 24 characters. MEDIUM
     * prints at the same zoom as REGULAR but allows 43.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.REGULAR -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            FontSize.LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            else -> MAX_CHAR_PER_LINE_REGULAR_FONT
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * Returns the zoom factor that appendText applies to both width and height: REGULAR and MEDIUM
     * give 1, LARGE and EXTRA_LARGE give 2. Any other FontSize value falls to 1.
     */
    private fun getFontSize(size: FontSize): Int {
        return when (size) {
            FontSize.REGULAR -> 1
            FontSize.MEDIUM -> 1
            FontSize.LARGE -> 2
            FontSize.EXTRA_LARGE -> 2
            else -> 1
        }
    }

    /**
     * Converts to the integer mode passed to setAlignMode: LEFT is 0, CENTER is 1, RIGHT is 2. The
     * when has no else, so it must cover every PrintAlignment value to compile.
     */
    private fun getAlignment(alignment: PrintAlignment): Int {
        return when (alignment) {
            PrintAlignment.LEFT -> 0
            PrintAlignment.CENTER -> 1
            PrintAlignment.RIGHT -> 2
        }
    }

}
