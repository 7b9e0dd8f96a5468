/*
 * Maps integer codes to app types; a code with no matching entry, such as 2, yields KIOSK.
 */
package com.zenmetec.common.constant

enum class AppType(val value: Int) {
    E_MENU_PORTRAIT(1),
    E_MENU_LANDSCAPE(1),
    PRINTER_CONSOLE(8),
    KIOSK(3);

    companion object {
        fun getAppTypeFromValue(value: Int): AppType {
            return values().find { it.value == value } ?: KIOSK
        }
    }
}
