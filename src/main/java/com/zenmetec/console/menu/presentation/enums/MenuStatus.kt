/*
 * Maps integer codes 0 and 1 to menu availability states.
 */
package com.zenmetec.console.menu.presentation.enums

enum class MenuStatus(val value: Int) {
    UNAVAILABLE(0),
    AVAILABLE(1);

    companion object {
        /**
         * Null or unknown codes fall back to AVAILABLE.
         */
        fun fromInt(value: Int? = 1): MenuStatus = MenuStatus.values()
            .firstOrNull { it.value == value } ?: AVAILABLE
    }
}
