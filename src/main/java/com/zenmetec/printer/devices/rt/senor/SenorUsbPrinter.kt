/*
 * Sets up the RT USB base printer with the display name "Senor", a three-entry vendor list and a
 * language setter that only writes a debug log.
 */
package com.zenmetec.printer.devices.rt.senor

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.devices.rt.base.RtUsbBasePrinter
import timber.log.Timber

internal class SenorUsbPrinter(
    receiptTemplate: CoreTemplate,
) : RtUsbBasePrinter(receiptTemplate) {

    override fun getVendorList(): List<String> {
        return listOf("1659", "4070", "8137")
    }

    override fun getPrinterName(): String = "Senor"

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("SenorUsb setPrinterLanguage is not yet set.")
    }
}
