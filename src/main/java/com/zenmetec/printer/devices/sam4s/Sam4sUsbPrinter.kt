/*
 * Drives a USB receipt printer through the Sam4s driver library, behind the CorePrinter interface.
 * openConnection finds the printer port, checks that the device is still attached and that
 * permission is granted, and opens a USBConnection; its status text then decides whether the
 * printer counts as connected. The append methods queue commands in the shared builder, and
 * printReceipt and printText send that buffer through mSam4sPrint and clear it. printPdf instead
 * sends a one-off buffer holding a single image. A USB event receiver is registered while
 * connected, and closeConnection unregisters it and releases the port.
 */
package com.zenmetec.printer.devices.sam4s

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.sam4s.printer.Sam4sBuilder
import com.sam4s.usb.driver.UsbPrinterPort
import com.sam4s.usb.driver.UsbPrinterProber
import com.zenmetec.printer.core.CorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.FontSize
import com.zenmetec.printer.core.constant.PaperType
import com.zenmetec.printer.core.constant.PrintAlignment
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.devices.sam4s.connect.PrinterConnection
import com.zenmetec.printer.devices.sam4s.connect.USBConnection
import com.zenmetec.printer.devices.sam4s.connect.USBPrinterInfo
import com.zenmetec.printer.devices.sam4s.enum_.Sam4sPrintStatus
import com.zenmetec.printer.util.PdfConverter
import com.zenmetec.printer.util.PrinterResponse

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Objects

import timber.log.Timber

/**
 * The receipt template is held so that printReceipt can have it fill the builder through this
 * class's append methods.
 */
class Sam4sUsbPrinter(
    var receiptTemplate: CoreTemplate
) : CorePrinter() {

    /**
     * Set on the first openConnection by defineNewUsbPort and replaced by checkExist when the
     * device shows up under a new name; the receiver and closeConnection close it.
     */
    private var mUsbPort: UsbPrinterPort? = null
    /**
     * Set only inside openConnection; its printerStatus string drives isConnected,
     * getPrinterStatus and getErrorStatus, and every send goes through it.
     */
    private var mSam4sPrint: PrinterConnection? = null
    /**
     * A non-null value means the receiver is registered on this context; setUpBroadcastListener
     * checks it to avoid registering twice, and closeConnection uses it to unregister.
     */
    private var receiverContext: Context? = null
    /**
     * Shared command buffer: the append methods add to it; it is cleared after each send and by
     * closeConnection.
     */
    var builder = Sam4sBuilder("GIANT-100W".trim(), 0)

    /**
     * The line widths are returned by getMaxCharacters, and the action string is one of those in
     * the receiver's filter.
     */
    companion object {
        const val MAX_CHAR_PER_LINE_LARGE = 15
        const val MAX_CHAR_PER_LINE_MEDIUM = 20
        const val MAX_CHAR_PER_LINE_SMALL = 41
        const val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"
    }

    override suspend fun openConnection(context: Context): PrinterResponse {
        // The port is probed only while none is held; later calls reuse it unless checkExist swaps
        // it.
        if (mUsbPort == null) mUsbPort = defineNewUsbPort(context)
        return if (mUsbPort == null) {
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        } else if (!checkExist(context)) {
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        } else if (!checkPermission(context)) {
            PrinterResponse.Error(PrinterError.ERROR_CONNECT)
        } else {
            val usbManager = ContextCompat.getSystemService(context, UsbManager::class.java)
            if (usbManager == null) {
                PrinterResponse.Error(PrinterError.ERROR_CONNECT)
            } else {
                // openDevice gives null when the device cannot be opened, for example without
                // permission, so isConnected is reset before failing.
                val usbConnection: UsbDeviceConnection? = usbManager.openDevice(mUsbPort?.driver?.device)
                if (usbConnection == null) {
                    isConnected = false
                    PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                } else {
                    // After the port opens, every attached driver is probed again; each driver
                    // with permission gets a USBConnection opened on every one of its ports, and
                    // mSam4sPrint keeps the last one opened. Devices without permission get a
                    // request and are skipped for now.
                    val result = try {
                        mUsbPort?.open(usbConnection)
                        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                        for (usbDriver in UsbPrinterProber.getDefaultProber().findAllDrivers(
                            Objects.requireNonNull(context.getSystemService(Context.USB_SERVICE)) as UsbManager
                        )) {
                            if (usbManager.hasPermission(usbDriver.device)) {
                                for (usbPrinterPort in usbDriver.ports) {
                                    val usbPrinterInfo = USBPrinterInfo(usbPrinterPort)
                                    val sam4sConnection = USBConnection()
                                    sam4sConnection.setUsbPort(usbPrinterInfo.port)
                                    sam4sConnection.openPrinter(context)
                                    mSam4sPrint = sam4sConnection
                                    isConnected = true
                                }
                            } else {
                                usbManager.requestPermission(usbDriver.device, getPermissionIntent(context))
                            }
                        }
                        Timber.i("SAM4S PRINTER STATUS :::: " + mSam4sPrint?.printerStatus)
                        // isConnected follows the status text, so it is true only when the printer
                        // reports "Printer Ready", and the response follows it.
                        isConnected = mSam4sPrint?.printerStatus == "Printer Ready"
                        if (isConnected) {
                            PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                        } else {
                            PrinterResponse.Error(getErrorStatus())
                        }
                    } catch (e: IOException) {
                        PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
                        try {
                            mUsbPort?.close()
                            usbConnection.close()
                        } catch (e1: IOException) {
                            PrinterResponse.Error(getErrorStatus())
                        }
                        isConnected = false
                        PrinterResponse.Error(PrinterError.ERROR_CONNECT)
                    }
                    // The receiver is registered once and stays registered until closeConnection.
                    setUpBroadcastListener(context)
                    result
                }
            }
        }
    }

    /**
     * Returns true at once if the held device's name is still in the device list; otherwise it
     * searches by product and vendor id, and returns false when nothing matches or no UsbManager
     * is available.
     */
    private fun checkExist(context: Context): Boolean {
        val manager = ContextCompat.getSystemService(context, UsbManager::class.java)
        if (manager != null) {
            if (mUsbPort != null) {
                val device = mUsbPort?.driver?.device as UsbDevice
                if (manager.deviceList.containsKey(device.deviceName)) {
                    return true
                }
                // The device may have been re-enumerated; look it up again by product and vendor id
                val deviceList = manager.deviceList.values
                val prober = UsbPrinterProber.getDefaultProber()
                // The first attached device that matches and has a driver replaces the port.
                for (device1 in deviceList) {
                    if (device.productId == device1.productId && device.vendorId == device1.vendorId) {
                        val usbPrinterDriver = prober.probeDevice(device1)
                        if (usbPrinterDriver != null) {
                            mUsbPort = usbPrinterDriver.ports[0] as UsbPrinterPort
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Every attached device is probed and the loop never stops early, so with two supported
     * printers attached the later one in the map wins, using its first port. Returns null when no
     * device has a driver or there is no UsbManager.
     */
    private fun defineNewUsbPort(context: Context): UsbPrinterPort? {
        var usbPort: UsbPrinterPort? = null
        val manager = ContextCompat.getSystemService(context, UsbManager::class.java)
        if (manager != null) {
            val deviceList = manager.deviceList.values
            val prober = UsbPrinterProber.getDefaultProber()
            for (device in deviceList) {
                val usbPrinterDriver = prober.probeDevice(device)
                if (usbPrinterDriver != null) {
                    usbPort = usbPrinterDriver.ports[0] as UsbPrinterPort
                }
            }
        }
        return usbPort
    }

    /**
     * When permission is missing, this asks the system for it and returns false, so the current
     * openConnection fails and a later call can succeed once the user grants it. With no
     * UsbManager, no request is made.
     */
    private fun checkPermission(context: Context): Boolean {
        val manager = ContextCompat.getSystemService(context, UsbManager::class.java)
        if (manager != null) {
            val device = mUsbPort?.driver?.device
            if (manager.hasPermission(device)) {
                return true
            }
        }

        manager?.requestPermission(
            mUsbPort?.driver?.device,
            getPermissionIntent(context)
        )
        return false
    }

    /**
     * Builds the broadcast sent back with the permission result; its action is the app's package
     * name. From Android 12, a PendingIntent must state its mutability, so FLAG_MUTABLE is used
     * there and the intent is also made explicit with setPackage.
     */
    private fun getPermissionIntent(context: Context): PendingIntent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context.applicationInfo.packageName).setPackage(context.packageName),
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context.applicationInfo.packageName),
                0
            )
        }

    /**
     * Registers on the application context so the receiver is not tied to the lifetime of the
     * caller's context.
     */
    private fun setUpBroadcastListener(context: Context) {
        if (receiverContext != null) return
        val broadcastReceiver: IntentFilter = IntentFilter()
        broadcastReceiver.addAction(ACTION_USB_PERMISSION)
        broadcastReceiver.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        broadcastReceiver.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)

        context.applicationContext.registerReceiver(mUsbEventReceiver, broadcastReceiver)
        receiverContext = context.applicationContext
    }

    /**
     * On any attach or detach event, the held port is closed and close errors are only logged; the
     * next openConnection reopens it.
     */
    private val mUsbEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE) as UsbDevice
                intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action ||
                UsbManager.ACTION_USB_DEVICE_DETACHED == action
            ) {
                try {
                    mUsbPort?.close()
                } catch (e: Exception) {
                    Timber.d("SAM4S USB " + e.localizedMessage)
                }
            }
        }
    }

    /**
     * Needs isConnected, which only openConnection sets to true. Both cover-open labels map to
     * ERROR_COVER_OPEN, and any other text, null included, maps to ERROR_DISCONNECTED; an
     * exception while reading the status becomes ERROR_CRITICAL with its message.
     */
    override suspend fun getPrinterStatus(): PrinterResponse =
        if (!this.isConnected) {
            PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
        } else {
            Timber.d("SAM4S Printer Status ::::: ${mSam4sPrint?.printerStatus}")
            try {
                val status = mSam4sPrint?.printerStatus
                when (status) {
                    Sam4sPrintStatus.PrinterReady.label ->
                        PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED)
                    Sam4sPrintStatus.CoverOpen86.label,
                    Sam4sPrintStatus.CoverOpen118.label ->
                        PrinterResponse.Error(PrinterError.ERROR_COVER_OPEN)
                    Sam4sPrintStatus.NoPaper.label ->
                        PrinterResponse.Error(PrinterError.ERROR_PAPER_EMPTY)
                    else ->
                        PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED)
                }
            } catch (e: Exception) {
                PrinterResponse.Error(PrinterError.ERROR_CRITICAL(e.localizedMessage))
            }
        }

    /**
     * The template fills builder through the append methods. If construction throws, nothing is
     * sent and the queued commands stay in builder until the next successful send or
     * closeConnection.
     */
    override suspend fun printReceipt(context: Context, delay: Long): PrinterResponse {
        try {
            receiptTemplate.constructReceipt(this)
        } catch (ex: Exception) {
            return PrinterResponse.Error(getErrorStatus())
        }
        return try {
            mSam4sPrint?.sendData(builder)
            builder.clearCommandBuffer()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * Reconnects before printing and ignores the result of openConnection. The image goes in a
     * fresh builder, so commands queued in the shared builder are neither sent nor cleared. A null
     * bitmap sends an empty buffer.
     */
    override suspend fun printPdf(
        context: Context,
        file: File,
        delay: Long
    ): PrinterResponse {
        closeConnection(context)
        openConnection(context)
        return try {
            val pdfToBitmap = PdfConverter(context, file)
            val bitmap = pdfToBitmap.bitmap
            val sam4sBuild = Sam4sBuilder("GIANT-100W".trim(), 0)
            bitmap?.let { sam4sBuild.addImage(it, bitmap.width, bitmap.height) }
            mSam4sPrint?.sendData(sam4sBuild)
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            PrinterResponse.Error(getErrorStatus())
        }
    }

    /**
     * Reduces the last status text to an error: either cover label gives ERROR_COVER_OPEN, the
     * no-paper label gives ERROR_PAPER_EMPTY, and anything else, including null, gives
     * ERROR_DISCONNECTED.
     */
    private fun getErrorStatus(): PrinterError {
        val status = mSam4sPrint?.printerStatus
        return if (status == Sam4sPrintStatus.CoverOpen86.label
            || status == Sam4sPrintStatus.CoverOpen118.label
        ) {
            PrinterError.ERROR_COVER_OPEN
        } else if (status == Sam4sPrintStatus.NoPaper.label) {
            PrinterError.ERROR_PAPER_EMPTY
        } else {
            PrinterError.ERROR_DISCONNECTED
        }
    }

    /**
     * On failure the result is whatever getPrinterStatus reports, which can be
     * Success(STATUS_CONNECTED) if the printer still reads ready; the builder is not cleared on
     * that path.
     */
    override suspend fun printText(text: String, delay: Long): PrinterResponse {
        return try {
            // The commands are queued in builder, sent at once, and the buffer is cleared.
            appendText(text, FontSize.REGULAR, false, PrintAlignment.CENTER)
            cutPaper()
            mSam4sPrint?.sendData(builder)
            builder.clearCommandBuffer()
            PrinterResponse.Success(PrinterStatus.STATUS_SUCCESS_PRINT)
        } catch (ex: Exception) {
            getPrinterStatus()
        }
    }

    /**
     * Marks the printer disconnected first and drops queued commands. It then unregisters the
     * receiver and nulls receiverContext so the next openConnection registers again, and closes
     * the port before the printer connection. An IOException from either close is swallowed.
     */
    override suspend fun closeConnection(context: Context) {
        isConnected = false
        builder.clearCommandBuffer()
        receiverContext?.unregisterReceiver(mUsbEventReceiver)
        receiverContext = null
        if (mUsbPort != null) {
            try {
                mUsbPort?.close()
                mSam4sPrint?.closePrinter()
            } catch (ex: IOException) {
                // ignored
            }
        }
    }

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("Sam4sUsb setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName(): String {
        // Kotlin's toString on a null receiver gives the text "null", so this returns "null"
        // before any connection is made.
        return mSam4sPrint?.printerName.toString()
    }

    /**
     * The library name and version are fixed strings, not read from the driver.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        val attribute = hashMapOf<String, String>()
        attribute["printer_name"] = getPrinterName()
        attribute["library_name"] = "com.sam4s.usb.driver"
        attribute["library_version"] = "1.0.1"
        return attribute
    }

    override fun appendText(
        text: String,
        size: FontSize,
        isBold: Boolean,
        alignment: PrintAlignment
    ) {
        // The driver's alignment codes are 0 for left, 1 for center and 2 for right; any other
        // alignment leaves the previous setting in the buffer.
        when (alignment) {
            PrintAlignment.CENTER -> {
                builder.addTextAlign(1)
            }
            PrintAlignment.RIGHT -> {
                builder.addTextAlign(2)
            }
            PrintAlignment.LEFT -> {
                builder.addTextAlign(0)
            }
            else -> {
                // Do Nothing
            }
        }
        // The same factor is used for width and height, so MEDIUM queues addTextSize(2, 2).
        builder.addTextSize(
            getTextSize(size),
            getTextSize(size)
        )
        // Only the bold flag varies; the other style arguments are fixed for every call.
        builder.addTextStyle(
            false,
            false,
            isBold,
            1
        )
        builder.addText(
            text
        )
    }

    /**
     * REGULAR falls to the else branch and prints at factor 1, like SMALL, while EXTRA_LARGE
     * shares factor 3 with LARGE.
     */
    fun getTextSize(size: FontSize): Int {
        return when (size) {
            FontSize.SMALL -> 1
            FontSize.MEDIUM -> 2
            FontSize.LARGE -> 3
            FontSize.EXTRA_LARGE -> 3
            else -> 1
        }
    }

    override fun appendImage(bitmap: Bitmap) {
        // The image is queued at its own pixel width and height, with no scaling.
        builder.addImage(bitmap, bitmap.width, bitmap.height)
    }

    override fun appendQR(qrString: String) {
        builder.addSymbol(qrString, 1, 9, 10, -1, -1)
    }

    override fun appendLine(line: Int) {
        // Queues a feed of the given number of lines.
        builder.addFeedLine(line)
    }

    override fun cutPaper() {
        // Feeds two lines before the cut command is queued; printText adds this after its text.
        builder.addFeedLine(2)
        builder.addCut(1)
    }

    /**
     * Matches the size factors: SMALL and REGULAR (factor 1) fit 41 characters, MEDIUM fits 20,
     * and LARGE and EXTRA_LARGE fit 15.
     */
    override fun getMaxCharacters(fontSize: FontSize): Int =
        when (fontSize) {
            FontSize.SMALL, FontSize.REGULAR -> MAX_CHAR_PER_LINE_SMALL
            FontSize.MEDIUM -> MAX_CHAR_PER_LINE_MEDIUM
            else -> MAX_CHAR_PER_LINE_LARGE
        }

    /**
     * Always reports 80 mm paper, whatever printer is attached.
     */
    override fun getPaperType(): PaperType = PaperType.PAPER_80
}
