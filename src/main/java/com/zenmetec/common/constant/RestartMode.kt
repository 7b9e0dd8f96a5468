/*
 * Maps integer values 1 to 4 to restart modes; an unknown value, such as 0, is treated as
 * FROM_SETTINGS.
 */
package com.zenmetec.common.constant

enum class RestartMode(val value: Int) {
    FROM_SETTINGS(value = 1),
    FROM_LOGOUT(value = 2),
    FROM_PAYMENT(value = 3),
    FROM_TIMEOUT(value = 4);

    companion object {
        fun getRestartModeFromValue(value: Int): RestartMode {
            return values().find { it.value == value } ?: FROM_SETTINGS
        }
    }
}
