/*
 * Where a receipt print request came from, with integer codes 0 to 3.
 */
package com.zenmetec.tabsquareprinterconsole.util

enum class ReceiptSource (
    val value: Int
){
    AUTOMATIC(0),
    ORDER_DETAIL(1),
    MANUAL_REPRINT(2),
    TODAY_TRANSACTION(3);

    companion object{
        /**
         * Unmatched codes default to MANUAL_REPRINT, e.g. 9 yields MANUAL_REPRINT.
         */
        fun getReceiptSourceFromValue(value : Int): ReceiptSource {
            return values().firstOrNull { it.value ==  value } ?: MANUAL_REPRINT
        }
    }
}
