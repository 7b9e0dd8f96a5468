/*
 * Callback contract that receives the PrintingStatus of a finished print job.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.gcprinter

import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus

interface GcQrListener {
    fun onPrint(printStatus: PrintingStatus)
}
