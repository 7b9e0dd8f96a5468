package com.zenmetec.console.printer.domain.utils

import com.zenmetec.printer.core.constant.Country
import com.zenmetec.printer.util.translator.PrinterTranslator
import com.zenmetec.printer.util.translator.TranslationItem

/**
 * Ignores both item and country, so every lookup returns the same value.
 */
class PrinterTranslatorImpl : PrinterTranslator {
    // No translation is provided; always returns an empty string.
    override suspend fun getTranslation(item: TranslationItem, country: Country): String {
        return ""
    }
}
