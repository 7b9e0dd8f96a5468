/*
 * Maps integer codes to buzzer settings; any code outside 0 to 3 yields DISABLED instead of an
 * error.
 */
package com.zenmetec.common.constant

enum class BuzzerOptions(
    val code: Int
) {
    DISABLED(code = 0),
    DINE_IN(code = 1),
    TAKE_AWAY(code = 2),
    ALL(code = 3);

    companion object {
        fun getBuzzerOptions(code: Int): BuzzerOptions {
            return values().find { it.code == code } ?: DISABLED
        }
    }
}
