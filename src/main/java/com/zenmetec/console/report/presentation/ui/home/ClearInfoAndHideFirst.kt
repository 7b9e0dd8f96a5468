/*
 * Clears the shown info state and hides the info sheet, packaged as a () -> Unit callback object.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zenmetec.console.report.presentation.ui.viewobjects.InfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearInfoAndHideFirst(
    private val currentlyShownInfo: MutableState<InfoData?>,
    private val scope: CoroutineScope,
    private val infoSheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        currentlyShownInfo.value = null
        // hide() suspends, so it runs in a launched coroutine, and the state is already null
        // before the hiding finishes.
        scope.launch {
            infoSheetState.hide()
        }
    }
}
