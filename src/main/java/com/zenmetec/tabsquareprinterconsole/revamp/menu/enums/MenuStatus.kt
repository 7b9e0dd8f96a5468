/*
 * Two constants with fixed integer values; AVAILABLE is 1 and UNAVAILABLE is 0, the reverse of
 * their ordinals.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.enums

enum class MenuStatus {
    AVAILABLE {
        override val value: Int
            get() {
                return 1
            }
    },
    UNAVAILABLE {
        override val value: Int
            get() {
                return 0
            }
    };

    abstract val value : Int
}
