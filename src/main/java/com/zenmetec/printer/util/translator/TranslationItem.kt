/*
 * Pairs a text's lookup key with the fallback text used when no translation exists.
 */
package com.zenmetec.printer.util.translator

interface TranslationItem {
     val key: String
     val default: String
}
