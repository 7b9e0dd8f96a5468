/*
 * Two constants, each returning a fixed lowercase string through its own override of the abstract
 * value.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.enums

enum class DishStatus {
    IN {
        override val value: String
            get() {
                return "in"
            }
    },
    OUT {
        override val value: String
            get() {
                return "out"
            }
    };

    abstract val value: String

}
