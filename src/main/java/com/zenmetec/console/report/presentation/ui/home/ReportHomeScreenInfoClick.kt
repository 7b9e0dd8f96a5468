/*
 * Handles an info tap by storing the tapped InfoData in shared state and then opening the info
 * sheet.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zenmetec.console.report.presentation.ui.viewobjects.InfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReportHomeScreenInfoClick(
    private val currentlyShownInfo: MutableState<InfoData?>,
    private val scope: CoroutineScope,
    private val infoSheetState: SheetState
) : (InfoData) -> Unit {
    override fun invoke(info: InfoData) {
        // Written synchronously, before the sheet starts opening, so the sheet reads the new info.
        currentlyShownInfo.value = info
        // SheetState.show is a suspend call, so it is launched in the supplied scope.
        scope.launch { infoSheetState.show() }
    }


}
