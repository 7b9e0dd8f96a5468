/*
 * Maps integer codes to application modes, returning single outlet for any code that matches no
 * mode.
 */
package com.zenmetec.console.core.domain.model

enum class ApplicationMode(val code: Int = 1) {
    /**
     * Takes the default code 1, so code 1 also maps here.
     */
    SINGLE_OUTLET,
    VIRTUAL_KITCHEN(2),
    FOODCOURT(3);

    companion object {
        fun getModeFromCode(code: Int): ApplicationMode {
            return values().find { it.code == code } ?: SINGLE_OUTLET
        }
    }
}
