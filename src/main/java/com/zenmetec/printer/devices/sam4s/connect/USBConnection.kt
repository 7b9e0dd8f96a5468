/*
 * Talks to a USB printer through a CommunicationManager built from the port given to setUsbPort.
 * That setter must run before openPrinter, which returns false without a port and otherwise builds
 * a manager and returns its open result. Every later call checks the manager first and returns -1,
 * false or null without one. closePrinter closes the manager and drops it.
 */
package com.zenmetec.printer.devices.sam4s.connect

import android.content.Context
import com.sam4s.printer.Sam4sBuilder
import com.sam4s.usb.driver.UsbPrinterPort
import com.sam4s.usb.util.CommunicationManager
import timber.log.Timber

class USBConnection : PrinterConnection() {
    private var mManager: CommunicationManager? = null
    private var mUsbPort: UsbPrinterPort? = null

    init {
        setDeviceType(DEVTYPE_USB)
    }

    override fun openPrinter(context: Context): Boolean {
        if (mUsbPort == null)
            return false
        // A new manager is built on every open, bound to the context passed in.
        mManager = CommunicationManager(context, mUsbPort)
        return mManager!!.open()
    }

    override fun closePrinter() {
        if (mManager != null) {
            if (mManager != null)
                mManager!!.close()
            mManager = null
        }
    }

    override fun isConnected(): Boolean {
        return if (mManager != null) mManager!!.isConnected else false
    }

    override fun sendData(builder: Sam4sBuilder): Int? {
        try {
            return if (mManager != null) {
                // Writes the raw bytes the builder has collected and returns the manager's write
                // result.
                mManager!!.write(builder.dataOutputStreamEx?.toByteArray())
            } else -1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return -1
    }

    override fun ReceiveData(): String? {
         return if (mManager != null) {
            val data = mManager!!.read()
             // Bytes are decoded as UTF-8, Kotlin's default for String(ByteArray). Exceptions from
             // read are not caught here, unlike the other methods.
             if (data != null)  String(data) else null
        } else null
    }

    override fun getPrinterName(): String? {
        Timber.d("USBConnection ->getPrinterName")

        var result: String? = null
        try {
            if (mManager != null && mManager != null) {
                result = mManager!!.printerName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    override fun getPrinterStatus(): String? {
        var result: String? = null
        try {
            if (mManager != null) {
                Timber.d("USBConnection -> getPrinterStatus")
                val s = mManager!!.printerStatus
                if (s != null) {
                    // First status byte from the printer encodes its state
                    when (s[0].toInt()) {
                        0x12 -> result = "Printer Ready"
                        0x72 -> result = "No Paper"
                        0x56, 0x76 -> result = "Cover Open"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun setUsbPort(mUsbPort: UsbPrinterPort?): USBConnection {
        this.mUsbPort = mUsbPort
        return this
    }
}
