/*
 * Names twelve states that driver allocation and order cancellation can be in, and gives each a
 * fixed integer code through getValue. Codes run from 0 to 11 in declaration order, so each code
 * currently equals the constant's ordinal; reordering constants would break that match but not the
 * codes.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation

enum class AllocateDriverStatus {

    NOT_ALLOCATED {
        override fun getValue(): Int {
            return 0
        }
    },
    SEARCHING {
        override fun getValue(): Int {
            return 1
        }
    },
    FOUND {
        override fun getValue(): Int {
            return 2
        }
    },
    ON_SEARCHING {
        override fun getValue(): Int {
            return 3
        }
    },
    FAILED {
        override fun getValue(): Int {
            return 4
        }
    },
    /**
     * Codes 5 through 10 cover the cancel, refund and partner-cancel outcomes.
     */
    CANCELING_ORDER {
        override fun getValue(): Int {
            return 5
        }
    },
    CANCEL_SUCCESS {
        override fun getValue(): Int {
            return 6
        }
    },
    CANCEL_FAILED {
        override fun getValue(): Int {
            return 7
        }
    },
    REFUNDING {
        override fun getValue(): Int {
            return 8
        }
    },
    CANCEL_DELIVERY_PARTNER_SUCCESS {
        override fun getValue(): Int {
            return 9
        }
    },
    CANCEL_DELIVERY_PARTNER_FAILED {
        override fun getValue(): Int {
            return 10
        }
    },
    UNKNOWN {
        override fun getValue(): Int {
            return 11
        }
    };

    /**
     * Every constant must override this in its own body; a new constant without one will not
     * compile.
     */
    abstract fun getValue(): Int
}
