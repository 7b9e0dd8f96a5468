/*
 * Confirmation outcome for partner changes: getValue maps success to 0 and failure to 1.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners

enum class ConfirmPartnerChangesState() {
    STATE_SUCCESS {
        override fun getValue(): Int = 0
    },
    STATE_FAILED {
        override fun getValue(): Int = 1
    };

    abstract fun getValue(): Int
}
