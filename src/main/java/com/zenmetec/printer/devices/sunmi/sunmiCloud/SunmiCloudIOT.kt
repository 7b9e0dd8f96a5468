/*
 * Drives a cloud-connected receipt printer through Sunmi's open HTTP API, identified only by its
 * serial number, instead of through a local connection. Text, line feeds, cuts and dithered images
 * are first encoded as ESC/POS command bytes written as lowercase hex text into a shared buffer. A
 * print job then checks that the device is online, pushes the whole buffer in one signed request,
 * and polls the print status using the trade number that the push stored. openConnection and clear
 * reset the buffer and trade number, printText empties the buffer after each job, and
 * closeConnection asks the cloud to clear queued jobs before resetting. Failed or unexpected
 * responses are reported to the logging service with the API's result code.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.gson.Gson
import com.sunmi.externalprinterlibrary2.exceptions.PrinterException
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.iot.SunmiIOTErrorCode
import com.zenmetec.printer.iot.SunmiIOTService
import com.zenmetec.printer.iot.SunmiIOTUtil
import com.zenmetec.printer.iot.request.CheckPrintingRequest
import com.zenmetec.printer.iot.request.CheckPrintingResponse
import com.zenmetec.printer.iot.request.OnlineDeviceResponse
import com.zenmetec.printer.iot.request.OnlineStatusRequest
import com.zenmetec.printer.iot.request.PushContentRequest
import com.zenmetec.printer.iot.response.BaseSunmiIOTResponse
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.printer.util.toQRBitmap
import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

class SunmiCloudIOT(
    private var receiptTemplate: CoreTemplate,
    private var serialNumber: String,
    private val zenmetecLog: ZenmetecLog,
    private val retrofit: Retrofit,
) : CorePrinter() {
    /**
     * Accumulates the pending job as hex digit pairs, two characters per command byte; every
     * append method writes here and pushContent sends the whole string.
     */
    private var orderContent = StringBuilder()
    /**
     * Each call passes its full endpoint URL explicitly, so the Retrofit base URL only matters for
     * creating the service.
     */
    private var sampleService = retrofit.create(SunmiIOTService::class.java)
    private var charHSize = 1
    /**
     * Set by openConnection to a random six-digit value, sent with the push, then replaced by the
     * value the push response returns (or "" if none); retryOperation reads it, so a push must
     * come before a status check.
     */
    private var tradeNo = ""

    /**
     * Sends one error event whose message joins tag, event, serial and code with the remarks
     * looked up for that code; when no exception is given, a bare Exception is passed so the
     * logger always receives one.
     */
    private fun addToLog(event: String, serialNumber: String, code: Int, exception: Exception? = null) {
        val message = SunmiIOTErrorCode.getRemarksByCode(code)
        val loggingData = HashMap<String, Any>()
        loggingData["group"] = TAG
        loggingData["event"] = event
        loggingData["serialNumber"] = serialNumber
        loggingData["code"] = code
        loggingData["remarks"] = message

        zenmetecLog.dataDogError(
            group = TAG,
            message = "$TAG | $event | $serialNumber | $code - $message",
            err = exception ?: Exception(),
            data = mapOf("Sunmi IOT" to loggingData)
        )
    }

    /**
     * Asks the cloud whether this serial number is online and returns true only if the returned
     * device list holds an entry with this serial and isOnline == 1.
     */
    private fun isPrinterAvailable(): Boolean {
        val onlineStatusRequest = OnlineStatusRequest(serialNumber)
        // The signature is computed over the JSON of the same object that is sent as params, so
        // the two must always be built from the same request instance.
        val requestBody = Gson().toJson(onlineStatusRequest)

        val nonce = generateRandomSixDigitNumber()
        val call = sampleService.checkDeviceOnline(
            url = "https://openapi.sunmi.com/v2/printer/open/open/device/onlineStatus",
            appId = SunmiIOTUtil.getAppId(),
            timeStamp = SunmiIOTUtil.getDateTime(),
            nonce = nonce.toString(),
            sign = SunmiIOTUtil.generateSign(requestBody, nonce),
            params = onlineStatusRequest
        )

        var response: Response<BaseSunmiIOTResponse>? = null
        try {
            response = call.execute()

            // Result codes 1 and 10000 are both treated as success; any other code, including a
            // missing body, ends the check as offline.
            if (response.body()?.code != 1 && response.body()?.code != 10000) {
                if (response.body()?.code != 1) addToLog(
                    event = CHECK_DEVICE_STATUS,
                    serialNumber = serialNumber,
                    code = response.body()?.code ?: 0,
                    exception = Exception(response.body()?.msg.toString())
                )
                return false
            }

            val data = SunmiIOTUtil.parseJson(
                response.body()?.data.toString(),
                OnlineDeviceResponse::class.java
            )
            if (data == null) return false
            // The first listed device that is not online ends the scan with false, even before a
            // matching serial is reached; a list with no matching serial falls through to false.
            for (device in data.list) {
                if (device.isOnline != 1) {
                    addToLog(
                        event = CHECK_DEVICE_STATUS,
                        serialNumber = serialNumber,
                        code = response.body()?.code ?: 0,
                        exception = Exception("Device is Offline")
                    )
                    return false
                }
                if (device.sn == serialNumber && device.isOnline == 1) return true
            }

            return false

        } catch (exception: Exception) {
            // Network or parsing failures are logged and reported as unavailable rather than
            // thrown, so callers see only true or false.
            if (response?.body()?.code != 1) addToLog(
                event = CHECK_DEVICE_STATUS,
                serialNumber = serialNumber,
                code = response?.body()?.code ?: 0,
                exception = exception
            )
        }

        return false
    }

    /**
     * Runs the polling on the IO dispatcher because the Retrofit calls inside are blocking
     * executions.
     */
    private suspend fun checkPrintingProcess(): Boolean = withContext(Dispatchers.IO) {
        retryOperation(3, 3000)
    }

    /**
     * Polls the print status of tradeNo up to maxRetries times. Inside repeat, return@repeat only
     * ends the current attempt and moves to the next one, while return true leaves the method.
     * With (3, 3000), a job that stays pending gives three requests with a 3000 ms wait after
     * each, about 9 s of waiting, then false.
     */
    private suspend fun retryOperation(maxRetries: Int, delayTime: Long): Boolean {

        val checkPrintingRequest = CheckPrintingRequest(tradeNo)
        val requestBody = Gson().toJson(checkPrintingRequest)
        val nonce = generateRandomSixDigitNumber()
        // The request, including its nonce, timestamp and signature, is built once and cloned for
        // each attempt.
        val call = sampleService.checkPrintingStatus(
            url = "https://openapi.sunmi.com/v2/printer/open/open/ticket/printStatus",
            appId = SunmiIOTUtil.getAppId(),
            timeStamp = SunmiIOTUtil.getDateTime(),
            nonce = nonce.toString(),
            sign = SunmiIOTUtil.generateSign(requestBody, nonce),
            params = checkPrintingRequest
        )

        var response: Response<BaseSunmiIOTResponse>? = null

        repeat(maxRetries) {
            try {
                // A Retrofit call can only be executed once, so every attempt runs a fresh copy
                response = call.clone().execute()

                // An unsuccessful result code is logged and retried at once, without the delay.
                if (response?.body()?.code != 1 && response?.body()?.code != 10000) {
                    addToLog(
                        event = CHECK_PRINTING_STATUS,
                        serialNumber = serialNumber,
                        code = response?.body()?.code ?: 0,
                        exception = Exception(response?.body()?.msg.toString())
                    )

                    return@repeat
                }

                val checkPrintingResponse = SunmiIOTUtil.parseJson(
                    response?.body()?.data.toString(),
                    CheckPrintingResponse::class.java
                ) ?: return@repeat

                // Only isPrint == 0 with printTime == 0 is treated as still pending and waits; any
                // other combination goes straight to the next attempt.
                if (checkPrintingResponse.isPrint == 1) {
                    return true
                } else if (checkPrintingResponse.isPrint == 0 && checkPrintingResponse.printTime == 0) {
                    delay(delayTime)
                } else return@repeat

            } catch (exception: Exception) {
                // An exception during an attempt is logged and the loop continues with the next
                // attempt.
                if (response?.body()?.code != 1) addToLog(
                    event = CHECK_PRINTING_STATUS,
                    serialNumber = serialNumber,
                    code = response?.body()?.code ?: 0,
                    exception = exception
                )
            }
        }
        return false
    }

    /**
     * Maps the online check to available or connect error; only PrinterException is caught here
     * because isPrinterAvailable handles all other exceptions itself.
     */
    override suspend fun getPrinterStatus(): PrinterResponse {
        try {
            return when (isPrinterAvailable()) {
                true -> PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
                false -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            }
        } catch (exception: PrinterException) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    /**
     * Order matters: online check, then the template writes its commands into orderContent through
     * this printer, then push, then poll. The buffer is not emptied here, so openConnection or
     * clear must run before building the next receipt.
     */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        try {
            val available = isPrinterAvailable()
            if (!available) return PrinterResponse.Error(PrinterError.ERROR_CONNECT)

            receiptTemplate.constructReceipt(this)

            val result = pushContent(orderContent.toString())
            if (!result) return PrinterResponse.Error(PrinterError.ERROR_PROCESSING)

            val printingResult = checkPrintingProcess()
            return if (printingResult) PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT) else PrinterResponse.Error(
                PrinterError.ERROR_PROCESSING
            )

        } catch (exception: PrinterException) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    /**
     * Sends the buffered hex command string for this serial and stores the trade number from the
     * response; returns true only for result code 1 or 10000.
     */
    private fun pushContent(content: String): Boolean {
        val pushContentRequest = PushContentRequest(
            SunmiIOTUtil.stringToUtf8(content), 1, serialNumber, tradeNo
        )
        val requestBody = Gson().toJson(pushContentRequest)
        val nonce = generateRandomSixDigitNumber()
        val call = sampleService.pushContent(
            url = "https://openapi.sunmi.com/v2/printer/open/open/device/pushContent",
            appId = SunmiIOTUtil.getAppId(),
            timeStamp = SunmiIOTUtil.getDateTime(),
            nonce = nonce.toString(),
            sign = SunmiIOTUtil.generateSign(requestBody, nonce),
            params = pushContentRequest
        )

        var response: Response<BaseSunmiIOTResponse>? = null

        try {

            response = call.execute()

            if (response.body()?.code == 1 || response.body()?.code == 10000) {
                // The response data is parsed with the same class as the request only to read its
                // tradeNo.
                val responseContent = SunmiIOTUtil.parseJson(
                    response.body()?.data.toString(),
                    PushContentRequest::class.java
                )
                tradeNo = responseContent?.tradeNo ?: ""
                return true
            }

            addToLog(
                event = PUSH_CONTENT,
                serialNumber = serialNumber,
                code = response.body()?.code ?: 0,
                exception = Exception(response.body()?.msg.toString())
            )
        } catch (exception: Exception) {
            // Logs failures unless the body already reported code 1; any path except a success
            // code ends in false.
            if (response?.body()?.code != 1) addToLog(
                event = PUSH_CONTENT,
                serialNumber = serialNumber,
                code = response?.body()?.code ?: 0,
                exception = exception
            )
        }

        return false

    }

    /**
     * openConnection runs first, so any earlier buffer content is dropped and a new trade number
     * is made before the pages are added.
     */
    override suspend fun printPdf(context: Context, file: File, delay: Long): PrinterResponse {
        openConnection(context)

        try {
            val available = isPrinterAvailable()
            if (!available) return PrinterResponse.Error(PrinterError.ERROR_CONNECT)

            // Each PDF page is rendered to a bitmap sized for the 80 mm paper type and appended as
            // an image, followed by three line feeds and a cut.
            val pdfToBitmapList = PdfConverter(context, file, getPaperType()).bitmapList
            pdfToBitmapList.forEach { item ->
                val bitmap = item.bitmap
                appendImage(bitmap)
            }
            appendLine(3)
            cutPaper()

            val result = pushContent(orderContent.toString())
            if (!result) return PrinterResponse.Error(PrinterError.ERROR_PROCESSING)

            val printingResult = checkPrintingProcess()
            return if (printingResult) PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT) else PrinterResponse.Error(
                PrinterError.ERROR_PROCESSING
            )

        } catch (exception: PrinterException) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    /**
     * Prints one centred, regular, non-bold text block with three feeds and a cut. Status polling
     * only runs if the push succeeded, because && short-circuits, and the buffer is emptied
     * whatever the outcome while tradeNo is left as it is.
     */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        try {
            return when (isPrinterAvailable()) {
                true -> {
                    appendText(text = text, size = FontSize.REGULAR, isBold = false, alignment = PrintAlignment.CENTER)
                    appendLine(3)
                    cutPaper()

                    val result = pushContent(orderContent.toString())
                    val printingResult = result && checkPrintingProcess()
                    orderContent.delete(0, orderContent.length)
                    if (printingResult) PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT) else PrinterResponse.Error(
                        PrinterError.ERROR_PROCESSING
                    )
                }

                false -> PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            }
        } catch (exception: PrinterException) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }

    }

    /**
     * Asks the cloud to clear queued jobs for this serial, reusing the online-status request
     * shape; the response is ignored, a failure is logged with code 0, and the local state is
     * reset either way.
     */
    override suspend fun closeConnection(context: Context) {
        val onlineStatusRequest = OnlineStatusRequest(serialNumber)
        val requestBody = Gson().toJson(onlineStatusRequest)

        val nonce = generateRandomSixDigitNumber()
        val call = sampleService.clearPrintJob(
            url = "https://openapi.sunmi.com/v2/printer/open/open/device/clearPrintJob",
            appId = SunmiIOTUtil.getAppId(),
            timeStamp = SunmiIOTUtil.getDateTime(),
            nonce = nonce.toString(),
            sign = SunmiIOTUtil.generateSign(requestBody, nonce),
            params = onlineStatusRequest
        )
        try {
            val response = call.execute()
            response.body()
        } catch (exception: Exception) {
            addToLog(
                event = CLOSE_CONNECTION,
                serialNumber = serialNumber,
                code = 0,
                exception = exception
            )
        }
        clear()
    }

    /**
     * Resets the shared job state: empties the command buffer and blanks the trade number.
     */
    fun clear() {
        orderContent.delete(0, orderContent.length)
        tradeNo = ""
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.tag(TAG).d("SunmiCloudIOT setPrinterLanguage is not yet set.")
    }

    /**
     * Appends one text block as alignment, size and mode commands, the text bytes, a line feed,
     * and "1b2100", which is setPrintModes with no flags, so bold does not carry over into later
     * blocks.
     */
    override fun appendText(text: String, size: FontSize, isBold: Boolean, alignment: PrintAlignment) {
        try {
            val addToPrintString = StringBuilder()

            addToPrintString.append(
                when (alignment) {
                    PrintAlignment.LEFT -> setAlignment(0)
                    PrintAlignment.CENTER -> setAlignment(1)
                    PrintAlignment.RIGHT -> setAlignment(2)
                }
            )

            addToPrintString.append(
                when (size) {
                    FontSize.SMALL -> setCharacterSize(1, 1)
                    FontSize.REGULAR -> setCharacterSize(1, 1)
                    FontSize.MEDIUM -> setCharacterSize(2, 2)
                    FontSize.LARGE -> setCharacterSize(3, 3)
                    FontSize.EXTRA_LARGE -> setCharacterSize(3, 3)
                    else -> setCharacterSize(1, 1)
                }
            )

            addToPrintString.append(
                when (isBold) {
                    true -> setPrintModes(bold = true, doubleHeight = false, doubleWidth = false)
                    else -> setPrintModes(bold = false, doubleHeight = false, doubleWidth = false)
                }
            )

            val charset = Charset.forName("UTF-8")
            // Each UTF-8 byte becomes two hex digits, with negative bytes formatted as their
            // unsigned value; "A" gives "41" and "é" gives "c3a9".
            val stringBytes = text.toByteArray(charset)
            for (b in stringBytes) {
                val hex = String.format("%02x", b)
                addToPrintString.append(hex)
            }

            addToPrintString.append("0a").append("1b2100")
            orderContent.append(addToPrintString.toString())

        } catch (exception: UnsupportedEncodingException) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    /**
     * Always uses diffuse dithering at the full 384-dot width; errors are swallowed and nothing is
     * added to the buffer.
     */
    override fun appendImage(bitmap: Bitmap) {
        try {
            appendImageToPrinter(bitmap, DIFFUSE_DITHER, DOTS_PER_LINE)
        } catch (exception: Exception) {
            PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    override fun appendQR(qrString: String) {
        // A null bitmap appends nothing; a bitmap wider than 384 dots is scaled down by
        // appendImageToPrinter.
        val bitmap = qrString.toQRBitmap(600)
        if (bitmap != null) appendImage(bitmap)
    }

    override fun appendLine(line: Int) {
        // Each line is a single "0a" line-feed byte, so appendLine(3) adds "0a0a0a" and zero or
        // negative counts add nothing.
        for (i in 0 until line) {
            orderContent.append("0a")
        }
    }

    override fun cutPaper() {
        orderContent.append("1d5631")
    }

    /**
     * Character limits per line for 80 mm paper: 45 for small, regular and label text, 22 for
     * medium, 16 for large and extra large, in step with the size multipliers in appendText.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            FontSize.SMALL -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.REGULAR -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.REGULAR_LABEL -> MAX_CHAR_PER_LINE_REGULAR_FONT
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM_FONT
            FontSize.LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
            FontSize.EXTRA_LARGE -> MAX_CHAR_PER_LINE_LARGE_FONT
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }

    /**
     * Starts a fresh job by clearing the buffer and assigning a new random six-digit trade number;
     * no network call is made.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        clear()
        tradeNo = Random.nextInt(100000, 1000000).toString()
        try {
            // There's no connection in IOT.
            return PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
        } catch (exception: Exception) {
            return PrinterResponse.Error(PrinterError.ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    override fun getPrinterName(): String {
        return "SUNMI Cloud Printer via IOT"
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        val attributes = hashMapOf(
            "Name" to getPrinterName(),
            "Target" to serialNumber
        )
        return attributes
    }

    /**
     * Returns a value from 100000 to 999999 inclusive, used as the per-request nonce.
     */
    private fun generateRandomSixDigitNumber(): Int {
        return Random.nextInt(100000, 1000000)
    }

    /**
     * Sets alignment: 0=left, 1=center, 2=right
     */
    private fun setAlignment(alignment: Int): String {
        // Out-of-range values produce no command at all, so the previous alignment stays in
        // effect.
        if (alignment < 0 || alignment > 2) return ""
        return "1b61" + String.format("%02x", alignment)
    }

    /**
     * Sets character size with width and height multiplier (1..8)
     */
    private fun setCharacterSize(heightMultiplier: Int, widthMultiplier: Int): String {
        // Height goes in the low nibble and width in the high nibble, each stored as multiplier
        // minus one; (2,2) gives 0x11 and "1d2111", (3,3) gives 0x22. A multiplier outside 1..8
        // contributes 0, meaning 1x.
        var size = 0
        if (heightMultiplier in 1..8) size = heightMultiplier - 1
        if (widthMultiplier in 1..8) {
            size = size or ((widthMultiplier - 1) shl 4)
            charHSize = widthMultiplier
        }
        return "1d21" + String.format("%02x", size)
    }

    /**
     * Set print modes: bold, double height, double width
     */
    private fun setPrintModes(bold: Boolean, doubleHeight: Boolean, doubleWidth: Boolean): String {
        // Flags are OR-ed into one mode byte: bold alone gives 0x08 and "1b2108", no flags gives
        // "1b2100".
        var flag = 0
        if (bold) flag = flag or 0x08
        if (doubleHeight) flag = flag or 0x10
        if (doubleWidth) flag = flag or 0x20
        charHSize = if (doubleWidth) 2 else 1
        return "1b21" + String.format("%02x", flag)
    }

    /**
     * Error-diffusion dithering of 0..255 gray values into packed 1-bit rows, most significant bit
     * first, where a set bit marks a dark dot. Returns null for non-positive sizes or too little
     * input. Only two row buffers are kept: the current row and the next source row, which
     * receives the diffused error.
     */
    private fun diffuseDither(srcData: IntArray, width: Int, height: Int): IntArray? {
        if (width <= 0 || height <= 0 || srcData.size < width * height) return null
        val w = width
        val h = height
        val bytesPerRow = (w + 7) / 8
        val dstData = IntArray(bytesPerRow * h)
        val dErr = Array(2) { IntArray(w) }
        // Before the loop, dErr[1] holds source row 0 and is the current row; nextRow (index 0) is
        // loaded with the following row on each pass.
        for (x in 0 until w) {
            dErr[0][x] = 0
            dErr[1][x] = srcData[x]
        }
        var nextRow = 0
        var row = 1
        for (y in 0 until h) {
            val hasNextRow = y < h - 1
            if (hasNextRow) {
                // Load the next source row; the current row's error is diffused into it
                var pos = (y + 1) * w
                for (x in 0 until w) {
                    dErr[nextRow][x] = srcData[pos]
                    pos++
                }
            }
            var dstOffset = y * bytesPerRow
            for (i in 0 until bytesPerRow) {
                dstData[dstOffset + i] = 0
            }
            var bits = 0x80
            for (x in 0 until w) {
                var error = dErr[row][x]
                // A value below 128 prints dark and keeps its value as error; otherwise it stays
                // white and the error is value minus 255, so 200 carries -55.
                if (error < 128) {
                    dstData[dstOffset] = dstData[dstOffset] or bits
                } else {
                    error -= 255
                }
                // After eight pixels, output moves to the next byte; a width of 10 uses 2 bytes
                // per row, and the last 6 bits of the second byte stay 0.
                if (bits == 1) {
                    dstOffset++
                    bits = 0x80
                } else {
                    bits = bits shr 1
                }

                // The shr infix call binds after the arithmetic, so q1 is (error*7+8) shr 4,
                // roughly 7/16 rounded. For error 100: q1 = 44, q2 = 31, q3 = 19, and q4 = 6 takes
                // the remainder so the total is kept. For -55, the arithmetic shift floors: -24,
                // -17, -10, -4.
                val q1 = error * 7 + 8 shr 4
                val q2 = error * 5 + 8 shr 4
                val q3 = error * 3 + 8 shr 4
                val q4 = error - (q1 + q2 + q3)
                // Error goes to the right neighbour in this row and to the pixels below,
                // below-left and below-right in the next row, skipping edges and the last row.
                if (x < w - 1) {
                    dErr[row][x + 1] = dErr[row][x + 1] + q1
                }
                if (hasNextRow) {
                    dErr[nextRow][x] = dErr[nextRow][x] + q2
                    if (x > 0) {
                        dErr[nextRow][x - 1] = dErr[nextRow][x - 1] + q3
                    }
                    if (x < w - 1) {
                        dErr[nextRow][x + 1] = dErr[nextRow][x + 1] + q4
                    }
                }
            }
            // Swaps the two row indices, so the row that just received error becomes the current
            // row.
            row = nextRow.also { nextRow = row }
        }
        return dstData
    }

    /**
     * Plain cut at 128 with no error spreading: each pixel below 128 sets its bit, using the same
     * MSB-first packing and null checks as diffuseDither.
     */
    private fun thresholdDither(srcData: IntArray, width: Int, height: Int): IntArray? {
        if (width <= 0 || height <= 0 || srcData.size < width * height) return null
        val w = width
        val h = height
        val bytesPerRow = (w + 7) / 8
        val dstData = IntArray(bytesPerRow * h)
        var dstOffset = 0
        var pos = 0
        var y = 0
        while (y < h) {
            var bits = 0x80
            var xOffset = dstOffset
            var x = 0
            while (x < w) {
                if (srcData[pos] < 128) {
                    dstData[xOffset] = dstData[xOffset] or bits
                }
                pos++
                if (bits == 1) {
                    xOffset++
                    bits = 0x80
                } else {
                    bits = bits shr 1
                }
                x++
            }
            dstOffset += bytesPerRow
            y++
        }
        return dstData
    }

    /**
     * Weights 11/32 red, 16/32 green and 5/32 blue, so white gives 255 and black gives 0. Alpha is
     * ignored, so a fully transparent pixel with zero colour channels becomes black.
     */
    private fun convertToGray(img: Bitmap, width: Int, height: Int): IntArray {
        val graysData = IntArray(width * height)
        var grayPos = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                val rgb = img.getPixel(x, y)
                val red = Color.red(rgb) * 11
                val green = Color.green(rgb) * 16
                val blue = Color.blue(rgb) * 5
                val gray = (red + green + blue) / 32
                graysData[grayPos] = gray and 0xFF
                grayPos++
            }
        }
        return graysData
    }

    /**
     * Appends image to the printer.
     *
     * @param bitmap      The bitmap to print.
     * @param dither      Dither mode: 0 = diffuse, 2 = threshold; other modes are ignored.
     * @param targetWidth Target width in pixels (max 384).
     */
    private fun appendImageToPrinter(bitmap: Bitmap, dither: Int, targetWidth: Int) {
        // Scales down to at most 384 dots wide while keeping the aspect ratio, but never scales
        // up; 800x600 becomes 384x288.
        var bmp = bitmap
        var width = bmp.width
        var height = bmp.height
        val printWidth = if (targetWidth in 1..DOTS_PER_LINE) targetWidth else DOTS_PER_LINE
        if (width > printWidth) {
            height = height * printWidth / width
            bmp = Bitmap.createScaledBitmap(bmp, printWidth, height, true)
            width = printWidth
        }

        val srcData = convertToGray(bmp, width, height)
        // Any dither mode other than the two constants returns without appending anything.
        val dstData: IntArray? = when (dither) {
            DIFFUSE_DITHER -> diffuseDither(srcData, width, height)
            THRESHOLD_DITHER -> thresholdDither(srcData, width, height)
            else -> return
        }

        val sb = StringBuilder()
        // The image command prefix is followed by width in bytes and height in dots, each as two
        // bytes with the low byte first. For 384x288 that is 48 → "3000" and 288 → "2001", and
        // then the packed rows.
        sb.append("1d763000")

        val bytesPerRow = (width + 7) / 8
        sb.append(
            String.format("%02x%02x", bytesPerRow and 0xFF, (bytesPerRow shr 8) and 0xFF)
        ).append(
            String.format("%02x%02x", height and 0xFF, (height shr 8) and 0xFF)
        )

        for (b in dstData!!) {
            sb.append(String.format("%02x", b and 0xFF))
        }

        orderContent.append(sb.toString())
    }

    /**
     * DOTS_PER_LINE is the widest image in dots that appendImageToPrinter will send; wider bitmaps
     * are scaled to it.
     */
    companion object {
        private const val TAG = "SunmiCloudPrinterIOT"
        const val CHECK_DEVICE_STATUS = "CHECK_DEVICE_STATUS"
        const val PUSH_CONTENT = "PUSH_CONTENT"
        const val CHECK_PRINTING_STATUS = "CHECK_PRINTING_STATUS"
        const val CLOSE_CONNECTION = "CLOSE_CONNECTION"

        const val MAX_CHAR_PER_LINE_MEDIUM_FONT = 22
        const val MAX_CHAR_PER_LINE_LARGE_FONT = 16
        const val MAX_CHAR_PER_LINE_REGULAR_FONT = 45
        const val DOTS_PER_LINE = 384

        const val DIFFUSE_DITHER = 0
        const val THRESHOLD_DITHER = 2
    }
}
