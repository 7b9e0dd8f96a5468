/*
 * Three bold text weights, whose getValue codes 0, 1 and 2 follow declaration order.
 */
package com.zenmetec.console.core.database.entity.util

enum class FontType{
    REGULAR_BOLD{
        override fun getValue(): Int {
            return 0
        }
    },
    MEDIUM_BOLD {
        override fun getValue(): Int {
            return 1
        }
    },
    LARGE_BOLD {
        override fun getValue(): Int {
            return 2
        }
    };

    abstract fun getValue(): Int
}
