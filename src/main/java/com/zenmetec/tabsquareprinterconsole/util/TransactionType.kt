/*
 * Defines three order groupings, each constant overriding value to give a fixed Int code: 0, 1 and
 * 2.
 */
package com.zenmetec.tabsquareprinterconsole.util

enum class TransactionType {
    LIVE_ORDERS {
        override val value: Int
            get() = 0

    },
    FUTURE_ORDERS {
        override val value: Int
            get() = 1
    },
    PAST_ORDERS {
        override val value: Int
            get() = 2
    };

    abstract val value: Int
}
