/*
 * Each language is paired with a display string, and lookup is by that exact string.
 */
package com.zenmetec.console.core.constant

enum class EpsonLanguage(val type: String) {
    ENGLISH("English"),
    CHINESE("Simplified Chinese"),
    TAIWANESE("Traditional Chinese");

    companion object {
        /**
         * Comparison is case-sensitive. For example, "simplified chinese" matches nothing and
         * returns ENGLISH.
         */
        fun getEpsonLanguage(type: String): EpsonLanguage {
            return values().find {
                it.type == type
            } ?: ENGLISH
        }
    }
}
