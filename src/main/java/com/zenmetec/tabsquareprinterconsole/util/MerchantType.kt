/*
 * Distinguishes normal from master merchants with integer codes 0 and 1 respectively.
 */
package com.zenmetec.tabsquareprinterconsole.util

enum class MerchantType {
    NORMAL_MERCHANT {
        override val value: Int = 0
    },
    MASTER_MERCHANT {
        override val value: Int = 1
    };

    abstract val value: Int
}
