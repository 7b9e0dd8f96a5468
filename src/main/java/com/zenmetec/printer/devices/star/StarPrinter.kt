/*
 * Drives a USB receipt printer through the StarIO library, giving the shared printer interface for
 * connecting, checking status, building commands and printing. openConnection must run first: it
 * checks USB access, stores the settings of the ports it finds in slot 0, creates the command
 * builder and opens the port. Each print call checks the port and connection, opens a checked
 * block, fills the builder through the append methods, writes the builder's bytes to the port and
 * resets the builder. It then waits for the checked block to end and maps the printer's status
 * flags to a PrinterResponse. closeConnection releases the port, and any later print call returns
 * ERROR_UNINITIALIZED.
 */
package com.zenmetec.printer.devices.star

import android.content.Context
import android.graphics.Bitmap

import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario.StarIOPortException
import com.starmicronics.starioextension.ICommandBuilder
import com.starmicronics.starioextension.StarIoExt
import com.zenmetec.printer.core.BaseUsbPrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError.ERROR_ALREADY_OPEN
import com.zenmetec.printer.core.constant.PrinterError.ERROR_AUTO_CUTTER_ERROR
import com.zenmetec.printer.core.constant.PrinterError.ERROR_BLACK_MARK
import com.zenmetec.printer.core.constant.PrinterError.ERROR_COVER_OPEN
import com.zenmetec.printer.core.constant.PrinterError.ERROR_CRITICAL
import com.zenmetec.printer.core.constant.PrinterError.ERROR_DISCONNECTED
import com.zenmetec.printer.core.constant.PrinterError.ERROR_HEAD
import com.zenmetec.printer.core.constant.PrinterError.ERROR_MECHANICAL_ERROR
import com.zenmetec.printer.core.constant.PrinterError.ERROR_OFFLINE
import com.zenmetec.printer.core.constant.PrinterError.ERROR_PAGEMODE_CMD
import com.zenmetec.printer.core.constant.PrinterError.ERROR_PAPER_EMPTY
import com.zenmetec.printer.core.constant.PrinterError.ERROR_PAPER_FEED_ERROR
import com.zenmetec.printer.core.constant.PrinterError.ERROR_STACKER_FULL
import com.zenmetec.printer.core.constant.PrinterError.ERROR_UNINITIALIZED
import com.zenmetec.printer.core.constant.PrinterError.ERROR_VOLTAGE
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.star.util.StarModelCapability
import com.zenmetec.printer.devices.star.util.StarPrinterSettingManager
import com.zenmetec.printer.devices.star.util.StarPrinterSettings
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse

import java.io.File
import java.nio.charset.StandardCharsets
import java.util.HashMap

import timber.log.Timber

/**
 * Every append method writes into the one shared builder, and each print call sends the builder's
 * accumulated commands. The builder is created in openConnection and recreated after each print
 * sends its commands, so before openConnection every append is a no-op through the null-safe calls.
 */
class StarPrinter(receiptTemplate: CoreTemplate) : BaseUsbPrinter() {
    /**
     * printReceipt passes this printer to the template's constructReceipt, and appendText uses it
     * to pad left- and right-aligned text; being a var, it can be replaced between prints.
     */
    var receiptTemplate: CoreTemplate = receiptTemplate
    private var builder: ICommandBuilder? = null
    /**
     * Prefix passed to searchPrinter, so only USB ports are listed.
     */
    private val connectionType = "USB:"
    private var printerPort: StarIOPort? = null
    /**
     * Milliseconds, used both as the getPort timeout and as the wait for endCheckedBlock in every
     * print call.
     */
    private val timeout: Int = 30000
    /**
     * Recreated on each openConnection; this class writes and reads settings only at slot 0.
     */
    private var settingManager: StarPrinterSettingManager? = null
    /**
     * Matches the UTF8 code page that resetBuilder writes into every new builder, so text bytes
     * and printer decoding agree.
     */
    private val encoding = StandardCharsets.UTF_8

    override fun getVendorList(): List<String> {
        return listOf("1305")
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        try {
            settingManager = StarPrinterSettingManager(context)
            // Any result other than Success is returned to the caller unchanged, and no port
            // search is done.
            var result = getUsbConnectivity(context)
            if (result is PrinterResponse.Success) {
                // Each port found is stored at slot 0 and overwrites the one before it, so with
                // several printers the last one listed is the one opened. If the list is empty,
                // nothing is stored, and a null from getPrinterSettings(0) gives
                // ERROR_UNINITIALIZED.
                val portInfoList = StarIOPort.searchPrinter(connectionType, context)
                for (portInfo in portInfoList) {
                    Timber.i("Port Name:%s", portInfo.portName)
                    Timber.i("MAC Address:%s", portInfo.macAddress)
                    Timber.i("Model Name:%s", portInfo.modelName)
                    settingManager?.storePrinterSettings(
                        0,
                        StarPrinterSettings(
                            13,
                            portInfo.portName,
                            StarModelCapability.getPortSettings(13),
                            portInfo.macAddress,
                            portInfo.modelName,
                            false,
                            832 // use the default printable area
                        )
                    )
                }

                // The builder is created before getPort, so it exists even when opening the port
                // fails afterwards.
                resetBuilder()

                settingManager?.getPrinterSettings(0)?.let {
                    val port = StarIOPort.getPort(
                        it.portName,
                        it.portSettings,
                        timeout,
                        context
                    )

                    // isConnected becomes true only once a non-null port has been stored.
                    if (port == null) {
                        return PrinterResponse.Error(ERROR_ALREADY_OPEN)
                    } else {
                        printerPort = port
                        isConnected = true
                        return PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                    }
                } ?: run {
                    return PrinterResponse.Error(ERROR_UNINITIALIZED)
                }
            } else {
                return result
            }
        } catch (e: StarIOPortException) {
            isConnected = false
            Timber.e(e, "STAR PRINTER: No Printer found")
            return PrinterResponse.Error(ERROR_DISCONNECTED)
        } catch (e: Exception) {
            Timber.e(e, "STAR PRINTER: got error exception")
            isConnected = false
            return PrinterResponse.Error(ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun getPrinterStatus(): PrinterResponse {
        // isConnected is checked before the port, so a port that is still set but marked
        // disconnected reports ERROR_DISCONNECTED.
        if (!isConnected) {
            return PrinterResponse.Error(ERROR_DISCONNECTED)
        }

        if (printerPort == null) {
            return PrinterResponse.Error(ERROR_UNINITIALIZED)
        }

        return try {
            val status = printerPort?.retreiveStatus()
            // The first true flag wins, so the order of these checks sets the priority. The
            // etbAvailable check comes after every error and near-end check. A null status leaves
            // every check false, which gives STATUS_AVAILABLE.
            return if (status?.coverOpen == true) {
                PrinterResponse.Error(ERROR_COVER_OPEN)
            } else if (status?.receiptPaperEmpty == true) {
                PrinterResponse.Error(ERROR_PAPER_EMPTY)
            } else if (status?.offline == true) {
                PrinterResponse.Error(ERROR_OFFLINE)
            } else if (status?.cutterError == true) {
                PrinterResponse.Error(ERROR_AUTO_CUTTER_ERROR)
            } else if (status?.mechError == true) {
                PrinterResponse.Error(ERROR_MECHANICAL_ERROR)
            } else if (status?.pageModeCmdError == true) {
                PrinterResponse.Error(ERROR_PAGEMODE_CMD)
            } else if (status?.blackMarkError == true) {
                PrinterResponse.Error(ERROR_BLACK_MARK)
            } else if (status?.presenterPaperJamError == true) {
                PrinterResponse.Error(ERROR_PAPER_FEED_ERROR)
            } else if (status?.headUpError == true) {
                PrinterResponse.Error(ERROR_HEAD)
            } else if (status?.voltageError == true) {
                PrinterResponse.Error(ERROR_VOLTAGE)
            } else if (status?.receiptPaperNearEmptyInner == true) {
                // Paper near end, whether inner or outer, is reported as a Success with
                // STATUS_PAPER_NEAR_END, while stackerFull, checked after it, is an Error. For
                // example, near-end and stacker-full flags both set give STATUS_PAPER_NEAR_END.
                PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
            } else if (status?.receiptPaperNearEmptyOuter == true) {
                PrinterResponse.Success(PrinterStatus.STATUS_PAPER_NEAR_END)
            } else if (status?.stackerFull == true) {
                PrinterResponse.Error(ERROR_STACKER_FULL)
            } else if (status?.etbAvailable == true) {
                PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
            } else PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE)
        } catch (exception: Exception) {
            PrinterResponse.Error(ERROR_CRITICAL(exception.localizedMessage))
        }
    }

    override suspend fun closeConnection(context: Context) {
        printerPort?.let {
            // isConnected is cleared only when releasePort succeeds, but printerPort is set to
            // null either way.
            try {
                StarIOPort.releasePort(it)
                isConnected = false
            } catch (e: java.lang.Exception) {
                Timber.e(e, "Error close connection star printer")
            }
            printerPort = null
        }
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("StarPrinter setPrinterLanguage is not yet set.")
    }

    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        try {
            // The port is checked before isConnected here, the reverse of getPrinterStatus, so a
            // closed port gives ERROR_UNINITIALIZED.
            if (printerPort == null) {
                return PrinterResponse.Error(ERROR_UNINITIALIZED)
            }

            if (!isConnected) {
                return PrinterResponse.Error(ERROR_DISCONNECTED)
            }

            // Only the offline flag from the starting status stops the job here; other faults show
            // up in the endCheckedBlock status.
            val status = printerPort?.beginCheckedBlock()
            if (status?.offline == true) {
                return PrinterResponse.Error(ERROR_OFFLINE)
            }

            // The template calls back into this printer's append methods, and those calls fill the
            // builder.
            receiptTemplate.constructReceipt(this)

            // The whole job goes to the port in one write of the builder's accumulated bytes.
            val commands = builder?.commands
            printerPort?.writePort(commands, 0, commands?.size ?: 0)
            // Resetting right after the write makes the next job start from a fresh builder with
            // the code page and international set. If writePort throws, this step is skipped and
            // the builder keeps the old commands.
            resetBuilder()

            // endCheckedBlock waits up to the timeout for the job to finish. Only cover open,
            // paper empty and offline, in that order, turn into errors; any other flag still gives
            // STATUS_SUCCESS_PRINT.
            printerPort?.setEndCheckedBlockTimeoutMillis(timeout)
            val endCheckedBlockStatus =  printerPort?.endCheckedBlock()


            return if (endCheckedBlockStatus?.coverOpen == true) {
                PrinterResponse.Error(ERROR_COVER_OPEN)
            } else if (endCheckedBlockStatus?.receiptPaperEmpty == true) {
                PrinterResponse.Error(ERROR_PAPER_EMPTY)
            } else if (endCheckedBlockStatus?.offline == true) {
                PrinterResponse.Error(ERROR_OFFLINE)
            } else PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (e: Exception) {
            return PrinterResponse.Error(ERROR_CRITICAL(e.localizedMessage))
        }
    }

    override suspend fun printPdf(
        context: Context,
        file: File,
        delay: Long,
    ): PrinterResponse {
        try {
            if (printerPort == null) {
                return PrinterResponse.Error(ERROR_UNINITIALIZED)
            }

            if (!isConnected) {
                return PrinterResponse.Error(ERROR_DISCONNECTED)
            }

            val status = printerPort?.beginCheckedBlock()
            if (status?.offline == true) {
                return PrinterResponse.Error(ERROR_OFFLINE)
            }

            // Render a Bitmap from the PDF file
            val pdfConverter = PdfConverter(context, file)
            // The bitmap is appended at the converter's reported width, so PdfConverter sets the
            // printed width rather than the fixed 384 used by appendImage.
            val bitmap = pdfConverter.bitmap
            val width = pdfConverter.width

            // Append the bitmap to the printer
            builder?.appendBitmapWithAlignment(
                bitmap,
                true,
                width,
                true,
                ICommandBuilder.AlignmentPosition.Center
            )

            // Add a cut command to the printer
            cutPaper()

            // Send the command to the printer
            val commands = builder?.commands
            printerPort?.writePort(commands, 0, commands?.size ?: 0)
            resetBuilder()

            printerPort?.setEndCheckedBlockTimeoutMillis(timeout)
            val endCheckedBlockStatus =  printerPort?.endCheckedBlock()


            // Same status mapping as printReceipt; when none of the three flags is set, control
            // falls through to the Success after the try.
            if (endCheckedBlockStatus?.coverOpen == true) {
                return PrinterResponse.Error(ERROR_COVER_OPEN)
            } else if (endCheckedBlockStatus?.receiptPaperEmpty == true) {
                return PrinterResponse.Error(ERROR_PAPER_EMPTY)
            } else if (endCheckedBlockStatus?.offline == true) {
                return PrinterResponse.Error(ERROR_OFFLINE)
            }
        } catch (e: Exception) {
            return PrinterResponse.Error(ERROR_CRITICAL(e.localizedMessage))
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        try {
            if (printerPort == null) {
                return PrinterResponse.Error(ERROR_UNINITIALIZED)
            }

            if (!isConnected) {
                return PrinterResponse.Error(ERROR_DISCONNECTED)
            }

            val status = printerPort?.beginCheckedBlock()
            if (status?.offline == true) {
                return PrinterResponse.Error(ERROR_OFFLINE)
            }

            // The text is always centred in the regular size, followed by three line feeds and a
            // cut, whatever the text contains.
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            appendLine(3)
            cutPaper()

            val commands = builder?.commands
            printerPort?.writePort(commands, 0, commands?.size ?: 0)
            resetBuilder()

            printerPort?.setEndCheckedBlockTimeoutMillis(timeout)
            val endCheckedBlockStatus =  printerPort?.endCheckedBlock()


            if (endCheckedBlockStatus?.coverOpen == true) {
                return PrinterResponse.Error(ERROR_COVER_OPEN)
            } else if (endCheckedBlockStatus?.receiptPaperEmpty == true) {
                return PrinterResponse.Error(ERROR_PAPER_EMPTY)
            } else if (endCheckedBlockStatus?.offline == true) {
                return PrinterResponse.Error(ERROR_OFFLINE)
            }
        } catch (e: Exception) {
            return PrinterResponse.Error(ERROR_CRITICAL(e.localizedMessage))
        }
        return PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
    }

    override fun appendImage(bitmap: Bitmap) {
        try {
            // The bitmap goes through resize(480) and is then appended centred with 384 as the
            // width argument. A failure is logged and the image is left out, while the rest of the
            // job still prints.
            val resized = bitmap.resize(480)
            builder?.appendBitmapWithAlignment(
                resized,
                true,
                384, true,
                ICommandBuilder.AlignmentPosition.Center
            )
        } catch (e: Exception) {
            Timber.e(e, "Error appending bitmap")
        }
    }

    override fun appendQR(qrString: String) {
        try {
            // The string's bytes come from Kotlin's default UTF-8 toByteArray, with QR model 2,
            // error correction level L and 24 as the cell argument; errors are logged and the code
            // is left out.
            builder?.appendQrCodeWithAlignment(
                qrString.toByteArray(),
                ICommandBuilder.QrCodeModel.No2,
                ICommandBuilder.QrCodeLevel.L,
                24,
                ICommandBuilder.AlignmentPosition.Center
            )
        } catch (e: Exception) {
            Timber.e(e, "Error appending QR")
        }
    }

    override fun appendLine(line: Int) {
        try {
            // Adds the given number of line feeds; printText uses 3 before cutting.
            builder?.appendLineFeed(line)
        } catch (e: Exception) {
            Timber.e(e, "Error appending QR")
        }
    }

    override fun cutPaper() {
        try {
            // A partial cut with a feed first, added at the end of printPdf and printText jobs.
            builder?.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed)
        } catch (e: Exception) {
            Timber.e(e, "Error appending QR")
        }
    }

    override fun getMaxCharacters(fontSize: FontSize): Int {
        return when (fontSize) {
            // Every non-regular size shares one limit because appendText prints all of them with
            // the same 2x2 magnification; REGULAR and any other value get 41.
            FontSize.MEDIUM, FontSize.LARGE, FontSize.EXTRA_LARGE -> 22
            else -> 41
        }
    }

    override fun getPaperType(): PaperType {
        return PaperType.PAPER_80
    }


    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment,
    ) {
        try {
            // Alignment is always Center in the printer command; LEFT and RIGHT are produced by
            // the template padding the text instead.
            builder?.appendAlignment(ICommandBuilder.AlignmentPosition.Center)
            // Emphasis is sent with every call, so each text run sets its own bold state rather
            // than inheriting the previous one.
            builder?.appendEmphasis(isBold)

            val message = when (alignment) {
                PrintAlignment.RIGHT -> {
                    receiptTemplate.textRightToCenter(text)
                }

                PrintAlignment.LEFT -> {
                    receiptTemplate.textLeftToCenter(text)
                }

                else -> {
                    text
                }
            }

            // REGULAR is appended as plain bytes; any other size goes through appendMultiple with
            // width and height multipliers of 2 and 2.
            if (size == FontSize.REGULAR) {
                builder?.append(message.toByteArray(encoding))
            } else {
                builder?.appendMultiple(message.toByteArray(encoding), 2, 2)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error appending QR")
        }
    }

    override fun getPrinterAttributes(): HashMap<String, String>? {
        return null
    }

    override fun getPrinterName(): String {
        return "Star"
    }

    /**
     * Every builder is made for the emulation returned for model 13 and starts with the UTF8 code
     * page and the USA international set, so text encoded with the encoding field prints as
     * intended.
     */
    private fun resetBuilder() {
        builder = StarIoExt.createCommandBuilder(StarModelCapability.getEmulation(13))
        builder?.appendCodePage(ICommandBuilder.CodePageType.UTF8)
        builder?.appendInternational(ICommandBuilder.InternationalType.USA)
    }

}
