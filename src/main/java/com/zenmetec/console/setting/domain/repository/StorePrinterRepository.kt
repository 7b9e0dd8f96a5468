/*
 * Declares suspending calls that work on the whole list of store printers at once, removing,
 * replacing and reading it; none handles a single printer.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.setting.domain.model.StorePrinter

/**
 * Store-level printer repository operations for setting.
 */
interface StorePrinterRepository {
    suspend fun removeAllPrinters()

    suspend fun removeAndSaveStorePrinters(printers: List<StorePrinter>)

    suspend fun getStorePrinters(): List<StorePrinter>
}
