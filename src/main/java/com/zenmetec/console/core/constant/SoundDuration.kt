/*
 * Beep-count settings, each paired with a display label.
 */
package com.zenmetec.console.core.constant

enum class SoundDuration(val code: Int, val label: String) {
    SHORT(2, "Short - 2x Beep sounds"),
    MEDIUM(4, "Medium - 4x Beep sounds"),
    LONG(9, "Long - 9x Beep sounds");

    companion object {
        fun getSoundDuration(code: Int): SoundDuration {
            // Unknown codes, like 3, resolve to LONG, nine beeps.
            return SoundDuration.values().firstOrNull { it.code == code } ?: LONG
        }
    }
}
