/*
 * Models the console feature screen as loading, ready with its sections, or restart-needed or
 * data-reset flags, the last with an Int message.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

import com.zenmetec.console.setting.presentation.viewobject.Section

sealed class ConsoleState {
    data object Loading : ConsoleState()
    data class Ready(val sections: List<Section>) : ConsoleState()
    data class IsNeedRestart(val value: Boolean) : ConsoleState()
    data class IsDataReset(val value: Boolean,val message : Int) : ConsoleState()
}
