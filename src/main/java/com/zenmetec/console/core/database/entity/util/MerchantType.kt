/*
 * Two merchant kinds, with getValue returning 0 for normal and 1 for master.
 */
package com.zenmetec.console.core.database.entity.util

enum class MerchantType {
    NORMAL_MERCHANT {
        override fun getValue(): Int {
            return 0
        }
    },
    MASTER_MERCHANT {
        override fun getValue(): Int {
            return 1
        }
    };

    abstract fun getValue(): Int
}
