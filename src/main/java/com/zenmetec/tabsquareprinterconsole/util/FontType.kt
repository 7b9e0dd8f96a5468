/*
 * Bold text sizes, each carrying a fixed integer code from 0 to 2.
 */
package com.zenmetec.tabsquareprinterconsole.util

enum class FontType {
    REGULAR_BOLD {
        override val value: Int = 0
    },
    MEDIUM_BOLD {
        override val value: Int = 1
    },
    LARGE_BOLD {
        override val value: Int = 2
    };

    abstract val value: Int
}
