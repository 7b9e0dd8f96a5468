/*
 * Drives a Sam4s printer over the network through the inherited mSam4sPrinter object. An address
 * and port are set first, either by the chained setters or from a SocketInfo, and openPrinter then
 * creates the print object if needed and opens it with those values. Sending, receiving, name and
 * status calls pass through to that object, catch exceptions, and return -1 or null when it is
 * absent or the call fails. closePrinter closes and discards the object, so the next openPrinter
 * builds a new one.
 */
package com.zenmetec.printer.devices.sam4s.connect

import android.content.Context
import com.sam4s.io.ethernet.SocketInfo
import com.sam4s.printer.Sam4sBuilder
import com.sam4s.printer.Sam4sPrint

class EthernetConnection : PrinterConnection() {
    private var deviceName: String? = null
    /**
     * Default port, kept unless setPort, setAdressAndPort or a SocketInfo with a port replaces it.
     */
    private var devicePort: Int = 6001
    private var mSocketInfo: SocketInfo? = null

    init {
        setDeviceType(DEVTYPE_ETHERNET)
    }

    fun setSocketInfo(mSocketInfo: SocketInfo?): EthernetConnection {
        this.mSocketInfo = mSocketInfo
        deviceName = this.mSocketInfo?.address
        // A null SocketInfo clears the address but keeps the current port, e.g. 6001 stays 6001.
        devicePort = this.mSocketInfo?.port ?: this.devicePort
        return this
    }

    override fun openPrinter(context: Context): Boolean {
        return try {
            if (mSam4sPrinter == null) {
                mSam4sPrinter = Sam4sPrint()
            }
            if (mSam4sPrinter != null) {
                // Only a thrown exception makes openPrinter return false; the library's own open
                // result is not examined.
                mSam4sPrinter?.openPrinter(0, deviceName, devicePort)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    override fun closePrinter() {
        if (mSam4sPrinter != null) {
            if (mSam4sPrinter != null) {
                mSam4sPrinter?.closePrinter()
            }
            // Clearing the reference makes isConnected return false and forces openPrinter to
            // create a fresh instance.
            mSam4sPrinter = null
        }
    }

    override fun isConnected(): Boolean {
        // The library check receives this connection's deviceType; without a print object the
        // answer is false.
        return mSam4sPrinter != null && mSam4sPrinter != null && mSam4sPrinter?.IsConnected(deviceType) ?: false
    }

    override fun sendData(builder: Sam4sBuilder): Int? {
        try {
            if (mSam4sPrinter != null) {
                // -1 stands for a null result from the library, a missing print object, or a
                // caught exception.
                return mSam4sPrinter?.sendData(builder) ?: -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    override fun ReceiveData(): String? {
        return if (mSam4sPrinter != null) {
            try {
                mSam4sPrinter?.ReceiveData()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        } else null
    }

    override fun getPrinterName(): String? {
        var result: String? = null
        try {
            if (mSam4sPrinter != null && mSam4sPrinter != null) {
                result = mSam4sPrinter?.printerName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    override fun getPrinterStatus(): String? {
        var result: String? = null
        try {
            if (mSam4sPrinter != null) {
                result = mSam4sPrinter?.getPrinterStatus()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * setAdress and setName both write deviceName, so whichever is called last decides the host
     * passed to openPrinter.
     */
    fun setAdress(Adress: String): EthernetConnection {
        this.deviceName = Adress
        return this
    }

    /**
     * The port comes before the address here, the reverse of openPrinter's argument order.
     */
    fun setAdressAndPort(port: Int, Adress: String): EthernetConnection {
        this.deviceName = Adress
        this.devicePort = port
        return this
    }

    fun setName(name: String): EthernetConnection {
        this.deviceName = name
        return this
    }

    fun setPort(port: Int): EthernetConnection {
        this.devicePort = port
        return this
    }
}
