/*
 * Distinguishes original prints from reprints, and the codes start at 1, not 0.
 */
package com.zenmetec.tabsquareprinterconsole.util

enum class PrintType {
    ORIGINAL {
        override val value: Int = 1
    },
    REPRINT{
        override val value: Int = 2
    };

    abstract val value: Int
}
