/*
 * Two constants, each returning a fixed integer through its own override of the abstract value.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.enums

enum class MenuCategory {
    CATEGORIES {
        override val value: Int
            get() {
                return 0
            }
    },
    UNCATEGORIES {
        override val value: Int
            get() {
                return 1
            }
    };

    abstract val value : Int
}
