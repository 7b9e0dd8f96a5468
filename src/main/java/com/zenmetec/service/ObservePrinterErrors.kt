package com.zenmetec.service

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Collects printing errors, playing the error sound and logging each non-blank one.
 */
internal suspend fun ZenmeTecOrderService.observePrinterErrors() {
    listentPrintingError.execute()
        .onEach { errorMessage ->
            if (errorMessage.isNotBlank()) {
                // Blank messages are skipped, so they neither play the sound nor write a log
                // entry.
                playPrintErrorSound()
                logErrorPrintingEvent(errorMessage)
            }
        }
        .collect()
}
