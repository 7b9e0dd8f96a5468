/*
 * Sets up the RT USB base printer with a one-entry vendor list, the fixed display name "Rongata
 * (USB)" and a language setter that only writes a debug log.
 */
package com.zenmetec.printer.devices.rt.rongata

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.devices.rt.base.RtUsbBasePrinter
import timber.log.Timber

internal class RongataUsbPrinter(
    receiptTemplate: CoreTemplate
) : RtUsbBasePrinter(receiptTemplate) {

    override fun getVendorList(): List<String> {
        return listOf("4070")
    }

    override fun getPrinterName(): String = "Rongata (USB)"

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("RongataUsb setPrinterLanguage is not yet set.")
    }

}
