/*
 * Header choice between ORDER_ID and MISC_NUMBER, coded as 0 and 1.
 */
package com.zenmetec.tabsquareprinterconsole.util

enum class HeaderSelection {
    ORDER_ID {
        override val value: Int = 0
    },
    MISC_NUMBER{
        override val value: Int = 1
    };

    abstract val value: Int
}
