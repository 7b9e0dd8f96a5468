/*
 * Gives the RT TCP printer the fixed display name "Rongata (TCP)" and a language setter that only
 * writes a debug log; connecting is left to RtTcpPrinter.
 */
package com.zenmetec.printer.devices.rt.rongata

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.devices.rt.base.RtTcpPrinter
import timber.log.Timber

internal class RongataTcpPrinter(
    printerTarget: String,
    receiptTemplate: CoreTemplate
) : RtTcpPrinter(printerTarget, receiptTemplate) {

    override fun getPrinterName(): String = "Rongata (TCP)"

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("RongataTcp setPrinterLanguage is not yet set.")
    }

}
