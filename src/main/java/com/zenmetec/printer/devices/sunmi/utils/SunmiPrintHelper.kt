package com.zenmetec.printer.devices.sunmi.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.RemoteException
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterException
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.InnerResultCallback
import com.sunmi.peripheral.printer.SunmiPrinterService

class SunmiPrintHelper private constructor() {

    /**
     * Starts as CheckSunmiPrinter until binding fails or the connection callback reports whether a
     * printer exists.
     */
    var sunmiPrinter = CheckSunmiPrinter

    private var sunmiPrinterService: SunmiPrinterService? = null

    private var isBound = false

    companion object {
        /**
         * These state codes are plain vars, not constants, so any caller can reassign them.
         */
        var NoSunmiPrinter = 0
        var CheckSunmiPrinter = 1
        var FoundSunmiPrinter = 2
        var LostSunmiPrinter = 3


        const val SUNMI_PAPER_58 = "58mm"
        const val SUNMI_PAPER_80 = "80mm"

        // singleton instance
        private val instance = SunmiPrintHelper()

        fun getInstance(): SunmiPrintHelper = instance
    }

    // init sunmi print service
    fun initSunmiPrinterService(context: Context) {
        try {
            // A true result only means binding started. The printer state is set later by
            // onConnected. If an exception is thrown, the state stays unchanged.
            val ret = InnerPrinterManager.getInstance().bindService(
                context,
                innerPrinterCallback
            )
            isBound = ret
            // Binding was refused, so no service will arrive and the state is settled at once.
            if (!ret) {
                sunmiPrinter = NoSunmiPrinter
            }
        } catch (e: InnerPrinterException) {
            e.printStackTrace()
        }
    }

    // deInit sunmi print service
    fun deInitSunmiPrinterService(context: Context) {
        try {
            // Unbinding happens only while a binding is registered, so calling this twice is harmless.
            if (isBound) {
                InnerPrinterManager.getInstance().unBindService(
                    context,
                    innerPrinterCallback
                )
                isBound = false
                sunmiPrinterService = null
                // Set after clearing the service so that state and service agree once unbound.
                sunmiPrinter = LostSunmiPrinter
            }
        } catch (e: InnerPrinterException) {
            e.printStackTrace()
        }
    }

    /**
     * Connection events arrive here, and they are the only place sunmiPrinterService is set to a
     * live service.
     */
    private val innerPrinterCallback = object : InnerPrinterCallback() {
        override fun onConnected(service: SunmiPrinterService) {
            sunmiPrinterService = service
            checkSunmiPrinterService(service!!)
        }

        override fun onDisconnected() {
            sunmiPrinterService = null
            // After a disconnect every print call becomes a no-op until the service reconnects.
            sunmiPrinter = LostSunmiPrinter
        }
    }

    /**
     * Check whether the printer service is normal
     * @param service Service object to check if printer needs to be inspected
     */
    private fun checkSunmiPrinterService(service: SunmiPrinterService) {
        // Starts false, so a failing hasPrinter check is treated as no printer.
        var ret = false
        try {
            ret = InnerPrinterManager.getInstance().hasPrinter(service)
        } catch (e: InnerPrinterException) {
            e.printStackTrace()
        }
        if (ret) {
            sunmiPrinter = FoundSunmiPrinter
        } else {
            sunmiPrinter = NoSunmiPrinter
        }
    }

    /**
     * Commonly used API
     */
    /**
     * Cutter operation
     */
    fun cutPaper() {
        // Like most helpers here, this does nothing when no service is bound, and remote errors
        // are dropped without retry.
        sunmiPrinterService?.let {
            try {
                it.cutPaper(null)
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
    }

    fun isLabelMode(): Boolean {
        sunmiPrinterService?.let {
            try {
                // printer mode 2 is label mode
                return it.printerMode == 2
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
        return false
    }

    /**
     * sunmi label locate
     *
     */
    fun sunmiLabelLocate() {
        sunmiPrinterService?.let {
            try {
                it.labelLocate()
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
    }

    /**
     * sunmi label output
     *
     */
    fun sunmiLabelOutput() {
        sunmiPrinterService?.let {
            try {
                it.labelOutput()
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
    }
    /**
     * Initialize printer
     *
     */
    fun initPrinter() {
        sunmiPrinterService?.let {
            try {
                it.printerInit(null);
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
    }

    /**
     * Automatically move forward 3 lines
     *
     */
    fun print3Line() {
        sunmiPrinterService?.let {
            try {
                it.lineWrap(3, null)
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
    }

    /**
     * Automatically move forward n lines
     *
     */
    fun printLines(line: Int?) {
        sunmiPrinterService?.let {
            try {
                // The count must be non-null. A null count throws NullPointerException, which the
                // RemoteException handler does not catch.
                it.lineWrap(line!!, null)
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
    }

    /**
     * Get printer serial number
     *
     */
    fun getPrinterSerialNo(): String {
        // An empty string means no service is bound or the remote call failed. The model, version
        // and paper getters follow the same rule.
        var sn = ""
        sunmiPrinterService?.let {
            try {
                sn = it.printerSerialNo
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
        return sn
    }

    /**
     * Get device model
     *
     */
    fun getDeviceModel(): String {
        var modal = ""
        sunmiPrinterService?.let {
            try {
                modal = it.printerModal
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
        return modal
    }

    /**
     * Get firmware version
     *
     */
    fun getPrinterVersion(): String {
        var version = ""
        sunmiPrinterService?.let {
            try {
                version = it.printerVersion
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
        return version;
    }

    /**
     * Get paper size (58/80 paper)
     *
     */
    val printerPaper: String
        get() {
            var paper = ""
            sunmiPrinterService?.let {
                try {
                    // Only code 1 maps to 58mm. Any other value reports 80mm. The strings match
                    // SUNMI_PAPER_58 and SUNMI_PAPER_80.
                    paper = if (it.printerPaper === 1) "58mm" else "80mm"
                } catch (e: RemoteException) {
                    handleRemoteException(e)
                }
            }
            return paper
        }

    /**
     * Get head information
     *
     * @param callback Result callback
     */
    fun getPrinterHead(callback: InnerResultCallback) {
        sunmiPrinterService?.let {
            try {
                it.getPrinterFactory(callback)
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
    }

    /**
     * Get printed length
     *
     * @param callback Result callback
     */
    fun getPrinterDistance(callback: InnerResultCallback) {
        sunmiPrinterService?.let {
            try {
                it.getPrintedLength(callback)
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }

    }

    /**
     * Set print alignment for the next printed line
     *
     * @param align <li>0 - left aligned</li>
     * <li>1 - centered</li>
     * <li>2 - right aligned</li>
     */
    fun setAlign(align: Int) {
        sunmiPrinterService?.let {
            try {
                it.setAlignment(align, null)
            } catch (e: RemoteException) {
                handleRemoteException(e)
            }
        }
    }

    /**
     * Feed the paper out automatically, falling back to three line feeds on failure
     */
    fun feedPaper() {
        sunmiPrinterService?.let {
            try {
                // When the remote call fails, three line feeds are used instead. Nothing happens
                // when no service is bound.
                it.autoOutPaper(null)
            } catch (e: RemoteException) {
                print3Line()
            }
        }
    }

    /**
     * Print text
     *
     * @param content Printing content
     * @param size Font size
     * @param isBold Print in bold
     * @param alignment <li>0 - left</li>
     * <li>1 - centered</li>
     * <li>2 - right</li>
     * @param isUnderLine Underline
     * @param typeface Default font can be empty
     */
    fun printText(
        content: String,
        size: Float,
        isBold: Boolean,
        alignment: Int,
        isUnderLine: Boolean,
        typeface: String
    ) {
        sunmiPrinterService?.let {
            try {
                // style 1002 - bold, 1003 - underline; value 1 - enable, 2 - disable
                try {
                    it!!.setPrinterStyle(
                        1002,
                        if (isBold) 1 else 2
                    )
                } catch (e: RemoteException) {
                    // If the style call fails, the same effect is sent as raw ESC bytes. If that
                    // also fails, the text is not printed at all.
                    try {
                        if (isBold) sunmiPrinterService!!.sendRAWData(
                            ESCUtil.boldOn(),
                            null
                        ) else sunmiPrinterService!!.sendRAWData(ESCUtil.boldOff(), null)
                    } catch (e1: RemoteException) {
                        e1.printStackTrace()
                        return
                    }
                }
                try {
                    it!!.setPrinterStyle(
                        1003,
                        if (isUnderLine) 1 else 2
                    )
                } catch (e: RemoteException) {
                    // This is the same fallback as for bold, using one-dot-width underline bytes.
                    try {
                        if (isUnderLine) sunmiPrinterService!!.sendRAWData(
                            ESCUtil.underlineWithOneDotWidthOn(),
                            null
                        ) else sunmiPrinterService!!.sendRAWData(
                            ESCUtil.underlineOff(),
                            null
                        )
                    } catch (e1: RemoteException) {
                        e1.printStackTrace()
                        return
                    }
                }
                // Alignment and text go out only after both styles are applied. Failures here are
                // caught by the outer handler.
                sunmiPrinterService!!.setAlignment(alignment, null)
                sunmiPrinterService!!.printTextWithFont(content, typeface,size, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @param data QR content
     * @param moduleSize QR code block size
     * @param errorLevel <li>0 - L (7% error correction)</li>
     * <li>1 - M (15% error correction)</li>
     * <li>2 - Q (25% error correction)</li>
     * <li>3 - H (30% error correction)</li>
     * @param innerResultCallback Result callback
     */
    fun printQr(
        data: String,
        moduleSize: Int,
        errorLevel: Int,
        innerResultCallback: InnerResultCallback? = null
    ) {
        sunmiPrinterService?.let {
            try {
                it.printQRCode(data, moduleSize, errorLevel, innerResultCallback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Print table
     *
     * @param text Text of each cell
     * @param width Cell widths
     * @param align Cell content alignment, 0-left/1-center/2-right
     */
    fun printTable(text: Array<String>, width: IntArray, align: IntArray) {
        sunmiPrinterService?.let {
            try {
                it.printColumnsString(text, width, align, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Print image
     *
     * @param bitmap bitmap object
     */
    fun printBitmap(bitmap: Bitmap?) {
        sunmiPrinterService?.let {
            try {
                it.printBitmap(bitmap, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Print image with a custom processing type
     *
     * @param bitmap Bitmap
     * @param type 0-threshold algorithm processing, 1-dithering algorithm
     */
    fun printBitmapCustom(bitmap: Bitmap?, type: Int) {
        sunmiPrinterService?.let {
            try {
                it.printBitmapCustom(bitmap, type, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Enter printer buffer mode and commit it, reporting the result to the callback
     *
     * @param callback Result callback
     */
    fun printTrans(context: Context?, callback: InnerResultCallback) {

        sunmiPrinterService?.let {
            try {
                // The buffer is entered and then committed straight away, and the callback
                // receives the result of the commit.
                it.enterPrinterBuffer(true)
                sunmiPrinterService!!.exitPrinterBufferWithCallback(true, callback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @return Printer status description
     */
    fun showPrinterStatus(context: Context): String {
        var result = ""
        sunmiPrinterService?.let {
            // This default stays when updatePrinterState throws. Unlisted codes also map to it.
            // With no service bound, an empty string is returned.
            result = "Interface is too low to implement interface"
            try {
                var res = it.updatePrinterState()
                result = when (res) {
                    1 -> "printer is running"
                    2 -> "printer found but still initializing"
                    3 -> "printer hardware interface is abnormal and needs to be reprinted"
                    4 -> "printer is out of paper"
                    5 -> "printer is overheating"
                    6 -> "printer's cover is not closed"
                    7 -> "printer's cutter is abnormal"
                    8 -> "printer's cutter is normal"
                    9 -> "not found black mark paper"
                    505 -> "printer does not exist"
                    else -> "Interface is too low to implement interface"
                }
            } catch (e: RemoteException) {
                e.printStackTrace();
            }
        }
        return result
    }

    /**
     * Returns the raw state code from updatePrinterState. The value 0 means no service is bound or
     * the remote call failed.
     */
    fun showPaperPrinterStatus(): Int {
        return sunmiPrinterService?.let {
            try {
                return it.updatePrinterState()
            } catch (e: RemoteException) {
                e.printStackTrace()
                return 0
            }
        } ?: 0
    }

    /**
     * Deliberately empty: callers treat a failed remote call as if nothing happened.
     */
    private fun handleRemoteException(e: RemoteException) {
        // remote errors are ignored
    }


}
