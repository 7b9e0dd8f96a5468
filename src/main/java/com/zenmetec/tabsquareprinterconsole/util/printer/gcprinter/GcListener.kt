/*
 * Callback contract through which GcMsgHandler passes a finished print's status on to GcPrinter.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.gcprinter

import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus

interface GcListener {
    fun onPrint(printStatus: PrintingStatus)
}
