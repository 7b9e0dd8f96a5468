/*
 * A sealed hierarchy, so a `when` over the receipt states can cover every case without an else
 * branch.
 */
package com.zenmetec.console.setting.presentation.pages.receipt

import com.zenmetec.console.setting.presentation.viewobject.Section

sealed class ReceiptState {
    object Loading : ReceiptState()
    data class Ready(val sections: List<Section>) : ReceiptState()
    data class IsDataReset(val check: Boolean) : ReceiptState()
}
