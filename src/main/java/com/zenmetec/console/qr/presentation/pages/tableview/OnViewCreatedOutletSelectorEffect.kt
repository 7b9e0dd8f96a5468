/*
 * When the observed outlet name is empty, asks the fragment to open the outlet selector sheet,
 * whose chosen value is written into selectedOutlet.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class OnViewCreatedOutletSelectorEffect(

    private val fragment: TableListFragment,
    private val outletName: State<String>,
    private val selectedOutlet: MutableState<String>,

    ) {

    fun execute() {

        if (outletName.value.isEmpty()) {
            fragment.showOutletSelectorBottomSheet(SetSelectedOutlet(selectedOutlet))
        }


    }
}
