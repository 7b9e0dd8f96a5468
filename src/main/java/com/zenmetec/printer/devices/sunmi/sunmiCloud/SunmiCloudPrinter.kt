/*
 * Adapts a Sunmi cloud printer from the external printer library to the shared CorePrinter
 * interface. Formatting calls such as appendText, appendImage, appendQR, appendLine and cutPaper
 * write through the optional _cloudPrinter, and do nothing when it is null. printText, printPdf
 * and printReceipt fill that printer's transaction buffer and then commit it, suspending until a
 * callback object resumes the coroutine with a PrinterResponse. openConnection either connects the
 * existing _cloudPrinter or, when autoSearch is enabled, searches through SunmiCloudFinderDelegate
 * and connects the printer it finds. Each public entry point writes its name under "action" in the
 * shared datadogParam map before logging.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud

import android.content.Context
import android.graphics.Bitmap
import com.sunmi.externalprinterlibrary2.exceptions.PrinterException
import com.sunmi.externalprinterlibrary2.printer.CloudPrinter
import com.sunmi.externalprinterlibrary2.style.AlignStyle
import com.sunmi.externalprinterlibrary2.style.EncodeType
import com.sunmi.externalprinterlibrary2.style.ImageAlgorithm
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.core.request.SunmiCloudModel
import com.zenmetec.printer.devices.sunmi.sunmiCloud.finder.SunmiCloudFinder
import com.zenmetec.printer.devices.sunmi.sunmiCloud.finder.SunmiCloudFinderDelegate
import com.zenmetec.printer.devices.sunmi.sunmiCloud.finder.SunmiCloudFinderResult
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.toQRBitmap
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Implements SunmiCloudFinder only by forwarding search, getCloudPrinter and stop to
 * sunmiCloudFinderDelegate.
 */
class SunmiCloudPrinter constructor(
    var receiptTemplate: CoreTemplate,
    var sunmiCloudModel: SunmiCloudModel?,
    internal val zenmetecLog: ZenmetecLog
) : CorePrinter(), SunmiCloudFinder {

    private val sunmiCloudFinderDelegate = SunmiCloudFinderDelegate(zenmetecLog)

    /**
     * Null means there is no printer yet. Every formatting call uses safe calls, so it silently
     * does nothing while this is null. closeConnection sets it back to null.
     */
    internal var _cloudPrinter: CloudPrinter? = null
    internal val sunmiCloudPrinterDefaultMsg = "SUNMI_CLOUD_PRINTER"
    /**
     * Built once at construction, when _cloudPrinter is still null, so "Target" is stored as an
     * empty string and is not refreshed later. Only the "action" key is updated after that.
     */
    val datadogParam: HashMap<String, String> =
        hashMapOf(
            "printerAttributes" to getPrinterAttributes().toString(),
            "event" to "SunmiCloudPrinter"
        )

    /**
     * Alignment, bold and size are set before each piece of text. Any exception is logged and
     * swallowed, so one failed line does not abort the rest of a receipt.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        try{
            _cloudPrinter?.apply {
                setEncodeMode(EncodeType.UTF_8)
                setBoldMode(isBold)
                // Alignments not listed here leave the printer's current alignment unchanged.
                when(alignment){
                    PrintAlignment.LEFT -> setAlignment(AlignStyle.LEFT)
                    PrintAlignment.CENTER -> setAlignment(AlignStyle.CENTER)
                    PrintAlignment.RIGHT -> setAlignment(AlignStyle.RIGHT)
                    else -> {}
                }
                // SMALL and REGULAR both map to 1x1, and LARGE and EXTRA_LARGE both map to 3x3.
                // getMaxCharacters pairs line widths with these scales.
                when(size) {
                    FontSize.SMALL -> setCharacterSize(1, 1)
                    FontSize.REGULAR -> setCharacterSize(1, 1)
                    FontSize.MEDIUM -> setCharacterSize(2, 2)
                    FontSize.LARGE -> setCharacterSize(3, 3)
                    FontSize.EXTRA_LARGE -> setCharacterSize(3, 3)
                    else -> setCharacterSize(1, 1)
                }
                // Inside apply, both single-argument calls resolve to CloudPrinter's own methods,
                // not to this class's overrides. The model flag picks between appendText and
                // printText.
                if (sunmiCloudModel?.isLineSpacingRemove == true){
                    appendText(text)
                }else{
                    printText(text)
                }
            }
        }catch (e: Exception){
            zenmetecLog.dataDogError(TAG, "$sunmiCloudPrinterDefaultMsg | appendText | ${e.localizedMessage}", Exception(Throwable(e)), datadogParam)

        }
    }

    override fun appendImage(bitmap: Bitmap) {
        // The bitmap is passed through resize(384) and then printed with dithering. printPdf skips
        // this resize for its pages.
        val inputBitmap = bitmap.resize(384)
        _cloudPrinter?.printImage(inputBitmap, ImageAlgorithm.DITHERING)
    }

    override fun appendQR(qrString: String) {
        // Centering is set before the image. If toQRBitmap returns null, nothing is printed, but
        // the alignment stays at CENTER for whatever follows.
        _cloudPrinter?.setAlignment(AlignStyle.CENTER)
        val qrBitmap = qrString.toQRBitmap(600)
        qrBitmap?.let {
            appendImage(bitmap = qrBitmap)
        }
    }

    override fun appendLine(line: Int) {
        _cloudPrinter?.lineFeed(line)
    }

    override fun cutPaper() {
        _cloudPrinter?.cutPaper(false)
    }

    /**
     * Falls back to the regular width of 45 for SMALL, REGULAR and any other size. For example,
     * MEDIUM gives 22 and EXTRA_LARGE gives 16.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when(fontSize){
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            FontSize.LARGE, FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            else -> MAX_CHAR_PER_LINE_REGULAR_FONT
        }
    }

    /**
     * Fixed for this device. printPdf passes it to PdfConverter, so PDF pages are rendered for
     * this paper type.
     */
    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * Intentionally a no-op; it only writes a debug log.
     */
    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("SunmiCloud setPrinterLanguage is not yet set.")
    }

    /**
     * Unlike printPdf and printReceipt, this does not call openConnection. The caller must already
     * have a connected printer, otherwise ERROR_CONNECT is returned. Only PrinterException is
     * mapped to ERROR_CRITICAL, because appendText already swallows its own exceptions.
     */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return try {
            if (isPrinterAvailable()) {
                appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
                appendLine(3)
                cutPaper()
                // Suspends until SunmiCloudPrinterReceiptCallback resumes with the outcome of
                // committing the buffered text, feed and cut.
                suspendCancellableCoroutine<PrinterResponse> { continuation ->
                    _cloudPrinter?.commitTransBuffer(SunmiCloudPrinterReceiptCallback(continuation, this))
                }
            } else {
                PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            }
        }catch (e: PrinterException) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    /**
     * openConnection's response is not checked. The isPrinterAvailable test that follows decides
     * whether anything is printed.
     */
    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        openConnection(context)
        return suspendCancellableCoroutine { continuation ->
            try {
                if (isPrinterAvailable()) {
                    // Each rendered page is printed with dithering, followed by a three-line feed
                    // and a cut. All of this is committed as one buffer.
                    PdfConverter(context, file, getPaperType()).bitmapList.forEach {
                        _cloudPrinter?.printImage(it.bitmap, ImageAlgorithm.DITHERING)
                    }
                    appendLine(3)
                    cutPaper()
                    _cloudPrinter?.commitTransBuffer(SunmiCloudPrinterPdfCallback(continuation))
                    PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
                } else {
                    continuation.resume(PrinterResponse.Error(PrinterError.ERROR_CONNECT))
                }
            }catch (e: PrinterException) {
                // Resuming a continuation twice throws an exception, so this only resumes if the
                // commit callback has not already done so.
                if (continuation.isActive) {
                    continuation.resume(PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage)))
                }
            }
        }
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        // Connection and availability are settled before the template is asked to build anything.
        // If the printer is unavailable, a warning is logged and ERROR_CONNECT is returned without
        // touching the template.
        datadogParam["action"] = "printReceipt"
        openConnection(context = context)
        try {
            if (isPrinterAvailable()) {
                receiptTemplate.constructReceipt(this)
            }else {
                zenmetecLog.dataDogWarning(TAG, "$sunmiCloudPrinterDefaultMsg | printReceipt | on else part | " , Exception("printReceipt on else part"), datadogParam)
                return PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            }
            // The buffer is committed only after constructReceipt returns, and the receipt
            // callback supplies the final response.
            return suspendCancellableCoroutine { continuation ->
                _cloudPrinter?.commitTransBuffer(SunmiCloudPrinterReceiptCallback(continuation, this))
            }
        }catch (e: PrinterException){
            // A PrinterException is logged as a warning with an empty message if localizedMessage
            // is null, then reported as ERROR_CRITICAL.
            zenmetecLog.dataDogWarning(TAG, "$sunmiCloudPrinterDefaultMsg | printReceipt | ${e.localizedMessage}", Exception(e.localizedMessage ?: ""), datadogParam)
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun disconnectPrinter() {
        // Only removes this model's entry from MultitonSunmiCloudPrinter and does nothing when the
        // model is null. It neither releases the printer nor clears _cloudPrinter.
        sunmiCloudModel?.let { MultitonSunmiCloudPrinter.removeInstance(it) }
    }

    /**
     * There are three cases: no printer with search off gives ERROR_DISCONNECTED; no printer with
     * search on searches then connects; an existing printer reconnects. Each case resumes the
     * continuation only while it is still active.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        datadogParam["action"] = "openConnection"
        return suspendCancellableCoroutine { continuation ->
            try {
                when {
                    _cloudPrinter == null && sunmiCloudModel?.autoSearch != true -> {
                        val errorResponse = PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
                        if (continuation.isActive) {
                            continuation.resume(errorResponse)
                        }else{
                            zenmetecLog.dataDogWarning(
                                TAG,
                                "$sunmiCloudPrinterDefaultMsg | openConnection | Error Not Found",
                                Exception(Throwable("openConnection")),
                                datadogParam
                            )
                        }
                    }
                    _cloudPrinter == null && sunmiCloudModel?.autoSearch == true -> {
                        // Search for a printer first, then connect to the one found
                        runBlocking {
                            try {
                                // Unset model values fall back to a 5000 ms timeout, an empty
                                // printer source and a search method of 3000.
                                val timeout = sunmiCloudModel?.searchTimeOut ?: DEFAULT_SEARCH_TIMEOUT
                                val printerSource = sunmiCloudModel?.printerSource ?: ""
                                val method = sunmiCloudModel?.searchMethod ?: 3000
                                val cloudPrinter = search(timeout, printerSource, context, method)
                                // When the search returns null, connect is never called, so
                                // ERROR_CONNECT is resumed here instead. Otherwise
                                // OpenConnectionCallback receives the found printer and the
                                // continuation.
                                cloudPrinter?.connect(context, OpenConnectionCallback(this@SunmiCloudPrinter, cloudPrinter, continuation)) ?: run {
                                    val errorResponse = PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                                    if (continuation.isActive) {
                                        continuation.resume(errorResponse)
                                    }else{
                                        zenmetecLog.dataDogError(
                                            TAG,
                                            "$sunmiCloudPrinterDefaultMsg | openConnection | ERROR_CONNECT ",
                                            Exception(Throwable("ERROR_CONNECT")),
                                            datadogParam
                                        )
                                    }
                                }
                            }catch (e: Exception) {
                                val errorResponse = PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                                if (continuation.isActive) {
                                    continuation.resume(errorResponse)
                                }else{
                                    zenmetecLog.dataDogError(
                                        TAG,
                                        "$sunmiCloudPrinterDefaultMsg | openConnection | ERROR_CONNECT ",
                                        Exception(Throwable("ERROR_CONNECT")),
                                        datadogParam
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // This branch is reached only when _cloudPrinter is non-null, because both
                        // null cases are handled above.
                        _cloudPrinter?.connect(context, OpenConnectionLogCallback(continuation, this@SunmiCloudPrinter))
                    }
                }
            }catch (e: Exception) {
                // Any exception not caught by the search branch is logged, then resumed as
                // ERROR_CRITICAL if the continuation is still active.
                zenmetecLog.dataDogError(
                    TAG,
                    "$sunmiCloudPrinterDefaultMsg | openConnection | ${e.localizedMessage}",
                    Exception(Throwable(e)),
                    datadogParam
                )
                val errorResponse = PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                if (continuation.isActive) {
                    continuation.resume(errorResponse)
                }
            }
        }
    }

    override suspend fun closeConnection(context: Context) {
        // The buffer is cleared first so uncommitted content is discarded. release runs only while
        // connected, but the field is always set to null, so the next openConnection takes a
        // null-printer path.
        _cloudPrinter?.clearTransBuffer()
        if (isPrinterAvailable()) _cloudPrinter?.release(context)
        _cloudPrinter = null
        datadogParam["action"] = "closeConnection"
        zenmetecLog.dataDogDebug(TAG, "$sunmiCloudPrinterDefaultMsg | closeConnection | closeConnection ", datadogParam)
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        datadogParam["action"] = "getPrinterStatus"
        // A connected printer answers asynchronously through PrinterStatusCallback. Otherwise
        // ERROR_CONNECT is resumed immediately.
        return suspendCancellableCoroutine { continuation ->
            try {
                when {
                    isPrinterAvailable() -> {
                        _cloudPrinter?.getDeviceState(PrinterStatusCallback(continuation, this))
                    }
                    else -> {
                        val errorResponse = PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                        if (continuation.isActive) {
                            continuation.resume(errorResponse)
                        }else{
                            zenmetecLog.dataDogWarning(TAG, "$sunmiCloudPrinterDefaultMsg | getPrinterStatus | on else part", Exception(Throwable("getPrinterStatus on else part")), datadogParam)
                        }
                    }
                }
            }catch (e: PrinterException) {
                val errorResponse = PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                if (continuation.isActive) {
                    continuation.resume(errorResponse)
                }else{
                    zenmetecLog.dataDogWarning(
                        TAG,
                        "$sunmiCloudPrinterDefaultMsg | getPrinterStatus | ${e.localizedMessage}",
                        Exception(e),
                        datadogParam
                    )
                }
            }
        }
    }

    override fun getPrinterName(): String {
        return "SUNMI Cloud Printer via BT"
    }

    /**
     * "Target" is empty when there is no printer or getCloudPrinterInfo yields no name.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "Name" to getPrinterName(),
            "Target" to _cloudPrinter?.getCloudPrinterInfo()?.name.orEmpty()
        )
    }

    override suspend fun getCloudPrinter(timeout: Long, context: Context, method: Int): SunmiCloudFinderResult? {
        return sunmiCloudFinderDelegate.getCloudPrinter(timeout, context, method)
    }

    override suspend fun search(timeout: Long, printerSource: String, context: Context, method: Int): CloudPrinter? {
        return sunmiCloudFinderDelegate.search(timeout, printerSource, context, method)
    }

    override fun stop(context: Context, method: Int) {
        sunmiCloudFinderDelegate.stop(context, method)
    }

    /**
     * True only when a printer object exists and reports itself connected.
     */
    private fun isPrinterAvailable(): Boolean {
        return if (_cloudPrinter == null) {
            false
        }else{
            _cloudPrinter!!.isConnected()
        }
    }

    /**
     * The per-line character limits match the character scales used in appendText: 45 at 1x1, 22
     * at 2x2 and 16 at 3x3.
     */
    companion object {
        private const val TAG = "SunmiCloudPrinter"
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 16
        private const val DEFAULT_SEARCH_TIMEOUT = 5000L
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 45
        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 22
    }
}
