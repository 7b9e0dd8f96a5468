/*
 * Maps a printer type to a paper status. Only SUNMI_FP printers are queried, through the
 * SunmiPrintHelper singleton with the application context, and every other type reports NONE.
 */
package com.zenmetec.console.core.usecase

import android.content.Context
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.database.entity.util.PaperPrintStatus
import com.zenmetec.console.core.util.SunmiPrintHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PrinterPaperStatusChecker @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun checkStatus(
        printerType: PrinterType,
        ipAddress: String? = null,
        ipPort: String? = null
    ): PaperPrintStatus {
        return when (printerType) {
            PrinterType.SUNMI_FP -> checkSunmiPaperStatus()
            else -> PaperPrintStatus.NONE
        }
    }

    private fun checkSunmiPaperStatus(): PaperPrintStatus {
        val status = SunmiPrintHelper.getInstance().showPaperPrinterStatus(context)
        // Only a raw status of 4 becomes OUT_OF_PAPER, and every other value the helper returns is
        // reported as UNKNOWN_ERROR.
        return if (status == 4) PaperPrintStatus.OUT_OF_PAPER else PaperPrintStatus.UNKNOWN_ERROR
    }
}
