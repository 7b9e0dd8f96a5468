/*
 * Callback through which IPPrinter reports each job's order identifiers, printing status and the
 * updated print log entry.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.xprinter

import com.zenmetec.tabsquareprinterconsole.util.printer.base.PrintingStatus
import com.zenmetec.tabsquareprinterconsole.viewparam.PrintLogViewParam

interface PrintListener {
    fun onPrint(orderNo: String?, orderId: String?, printingStatus: PrintingStatus, logViewParam: PrintLogViewParam? = null)
}
