/*
 * Returns the store printers held by StorePrinterRepository, unfiltered, through an invoke
 * operator so the use case can be called like a function.
 */
package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.setting.domain.repository.StorePrinterRepository
import javax.inject.Inject

class GetStorePrinter @Inject constructor(
    private val repository: StorePrinterRepository
) {

    suspend operator fun invoke(): List<StorePrinter> {
        return repository.getStorePrinters()
    }
}
