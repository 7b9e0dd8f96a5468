/*
 * Maps integer values to kiosk order modes; only 0 gives QUEUE_MODE, and every other value yields
 * PAYMENT_MODE.
 */
package com.zenmetec.common.constant

enum class KioskMode(val value: Int) {
    QUEUE_MODE(value = 0),
    PAYMENT_MODE(value = 1);

    companion object {
        fun getKioskOrderModeValue(value: Int): KioskMode {
            return values().find { it.value == value } ?: PAYMENT_MODE
        }
    }
}
