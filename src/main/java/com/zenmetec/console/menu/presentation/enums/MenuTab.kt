/*
 * Pairs each tab with an integer position and a title string resource, and resolves positions back
 * to tabs.
 */
package com.zenmetec.console.menu.presentation.enums

import androidx.annotation.StringRes
import com.zenmetec.console.weblate.R

/**
 *
 * Description : Menu whether in tab "available" or "unavailable"
 *
 */

enum class MenuTab(val value: Int, @StringRes val titleResId: Int) {
    AVAILABLE(
        0, R.string.menus_label_available
    ),
    UNAVAILABLE(
        1, R.string.menus_label_unavailable
    );

    companion object {
        /**
         * Unknown values, e.g. 2, fall back to AVAILABLE.
         */
        fun fromInt(value: Int): MenuTab = values()
            .firstOrNull { it.value == value } ?: AVAILABLE
    }
}
