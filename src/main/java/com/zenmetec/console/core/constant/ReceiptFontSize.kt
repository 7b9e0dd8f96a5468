/*
 * Receipt font sizes, identified by codes from 300 to 302 rather than point sizes.
 */
package com.zenmetec.console.core.constant

enum class ReceiptFontSize(val size: Int) {
    REGULAR(300),
    LARGE(301),
    XLARGE(302);

    companion object {
        /**
         * Any unmatched code, such as 303 or 0, falls back to REGULAR.
         */
        fun fromSize(size: Int): ReceiptFontSize {
            return values().find {
                it.size == size
            } ?: REGULAR
        }
    }
}
