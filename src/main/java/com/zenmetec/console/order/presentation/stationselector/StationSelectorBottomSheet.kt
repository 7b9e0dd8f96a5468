/*
 * Shows kitchen stations from StationSelectionViewModel as a selectable option list and, on
 * confirm, asks the view model to update the chosen station. The caller's callback runs and the
 * sheet closes only after isUpdateSuccess reports true, so the caller hears only of updates that
 * succeeded.
 */
package com.zenmetec.console.order.presentation.stationselector

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.order.domain.model.KitchenStation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StationSelectorBottomSheet(
    title: String,
    private val onItemChangeSubmitted: (KitchenStation) -> Unit
) : Hilt_StationSelectorBottomSheet(
    title,
    "",
    "",
    true,
    false,
    true,
    false,
    false,
) {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private val viewModel: StationSelectionViewModel by viewModels()

    override fun onDialogCreated() {
        viewModel.optionList.observe(this) {
            setOptionList(it)
        }
        viewModel.getStationList()
    }

    override fun onButtonConfirmClicked(item: OptionItem) {
        // Clearing earlier observers first means repeated confirm taps do not stack several
        // callbacks that would all fire on one success.
        viewModel.isUpdateSuccess.removeObservers(this)
        viewModel.isUpdateSuccess.observe(this) {
            // A false result leaves the sheet open, so the user can choose again.
            if (it) {
                // The cast assumes every option item's payload is a KitchenStation; any other
                // payload throws ClassCastException.
                onItemChangeSubmitted(item.payload as KitchenStation)
                dismiss()
            }
        }
        viewModel.updateSelectedKitchen(item.payload as KitchenStation)
    }

}
