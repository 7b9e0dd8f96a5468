/*
 * Talks to a SAM4S printer over Ethernet by wrapping a Sam4sPrint instance, using the host and
 * port given through chainable setters before openPrinter is called. openPrinter creates that
 * instance on first use and opens it with the stored host and port, and closePrinter closes and
 * discards it. The send, receive, name and status calls each forward to the open instance. They
 * fall back to -1 or null when none is open or the call throws.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.ethernet

import android.content.Context

import com.sam4s.io.ethernet.SocketInfo
import com.sam4s.printer.Sam4sBuilder
import com.sam4s.printer.Sam4sPrint
import com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.PrinterConnection

class EthernetConnection(mContext: Context) : PrinterConnection(mContext) {
    private var deviceName: String? = null
    /**
     * Default port, which setSocketInfo keeps when it is given null.
     */
    private var devicePort: Int = 6001
    private var mSocketInfo: SocketInfo? = null

    init {
        deviceType = PrinterConnection.DEVTYPE_ETHERNET
    }

    fun setSocketInfo(info: SocketInfo?): EthernetConnection {
        this.mSocketInfo = info
        // A null info clears the host as well as the stored socket info.
        deviceName = info?.address
        devicePort = mSocketInfo?.port ?: devicePort
        return this
    }

    fun setName(name: String?): EthernetConnection {
        deviceName = name
        return this
    }

    /**
     * Writes the same field as setName, so whichever of the two runs last decides the host that
     * openPrinter uses.
     */
    fun setAdress(address: String?): EthernetConnection {
        deviceName = address
        return this
    }

    fun setPort(port: Int): EthernetConnection {
        devicePort = port
        return this
    }

    override fun openPrinter(): Boolean {

        // The instance is reused across opens until closePrinter discards it.
        if (mSam4sPrinter == null)
            mSam4sPrinter = Sam4sPrint()
        try {
            // Any exception from the open is printed and swallowed, so whether the link came up
            // shows only through isConnected or getPrinterStatus.
            mSam4sPrinter?.openPrinter(0, deviceName, devicePort)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    override fun closePrinter() {
        if (null != mSam4sPrinter) {
            mSam4sPrinter?.closePrinter()
            // Dropping the reference makes the next openPrinter build a new Sam4sPrint rather than
            // reuse the closed one.
            mSam4sPrinter = null
        }
    }

    override fun isConnected(): Boolean {
        // The check uses the Ethernet device type set in init.
        if (null != mSam4sPrinter && mSam4sPrinter!!.IsConnected(deviceType))
            return true
        return false
    }

    override fun sendData(builder: Sam4sBuilder): Int {
        // Returned as -1 when no printer is open or the send throws.
        var result = -1
        try {
            if (null != mSam4sPrinter) {
                result = mSam4sPrinter!!.sendData(builder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    override fun ReceiveData(): String? {
        var result: String? = null

        // Null is returned when no printer is open or the read throws.
        if (null != mSam4sPrinter) {
            try {
                if (null != mSam4sPrinter) {
                    result = mSam4sPrinter!!.ReceiveData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return result
    }

    override fun getPrinterName(): String? {
        var result: String? = null
        try {
            if (null != mSam4sPrinter) {
                result = mSam4sPrinter!!.getPrinterName()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    override fun getPrinterStatus(): String? {
        var result: String? = null
        try {
            // Null when no printer is open or the query throws; Sam4sEthernetPrinter compares this
            // text against a fixed ready string.
            result = mSam4sPrinter?.getPrinterStatus()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

}
