/*
 * Resets the currently shown info to null and closes the info sheet when invoked as a no-argument
 * callback.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zenmetec.console.report.presentation.ui.viewobjects.InfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearInfoAndHideSecond(
    private val currentlyShownInfo: MutableState<InfoData?>,
    private val scope: CoroutineScope,
    private val infoSheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        currentlyShownInfo.value = null
        // hide() is a suspending call, so it is launched in scope and invoke returns without
        // waiting for the sheet to close.
        scope.launch {
            infoSheetState.hide()
        }
    }
}
