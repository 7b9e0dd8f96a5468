/*
 * Turns a text entry into a country-specific string, suspending while it looks the text up.
 */
package com.zenmetec.printer.util.translator

import com.zenmetec.printer.core.constant.Country

interface PrinterTranslator {
    suspend fun getTranslation(item: TranslationItem,country: Country): String
}
