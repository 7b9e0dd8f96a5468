/*
 * Printer settings screen state: either still loading, or ready with the sections to show.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import com.zenmetec.console.setting.presentation.viewobject.Section

sealed class PrinterState {
    object Loading : PrinterState()
    data class Ready(val sections: List<Section>) : PrinterState()
}
