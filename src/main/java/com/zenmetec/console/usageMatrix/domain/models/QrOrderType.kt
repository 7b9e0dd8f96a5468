/*
 * Pairs QR order types with integer codes.
 */
package com.zenmetec.console.usageMatrix.domain.models

enum class QrOrderType(val code: Int) {
    DINE_IN(1),
    TAKE_AWAY(6);

    companion object {
        /**
         * Unknown codes, such as 2, fall back to DINE_IN.
         */
        fun getQrOrderTypeFromCode(code: Int): QrOrderType {
            return QrOrderType.entries.find { it.code == code } ?: DINE_IN
        }
    }
}
