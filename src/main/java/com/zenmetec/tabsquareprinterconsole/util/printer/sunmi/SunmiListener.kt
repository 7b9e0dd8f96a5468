package com.zenmetec.tabsquareprinterconsole.util.printer.sunmi

import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus

/**
 * Receives a callback when printing
 */
interface SunmiListener {
    /**
     * Receives printing status callback
     *
     * @param printStatus [PrintingStatus]
     */
    fun onPrint(printStatus: PrintingStatus)
}
