/*
 * Lists outlets in an option sheet and passes the key of the chosen one to the caller. Once the
 * dialog exists, the sheet observes the view model's outlet items and changed outlet, then asks it
 * to load virtual outlets. Tapping an item hands its OutletOption payload to the view model.
 */
package com.zenmetec.android.ui.bottomSheet.outletselector

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.adapter.OptionItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OutletSelectorSheet(
    title: String,
    private val onOutletSelected: (String) -> Unit
) : Hilt_OutletSelectorSheet(title, "", "", false, false, false, false, false) {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private val viewModel: OutletViewModel by viewModels()

    override fun onDialogCreated() {
        viewModel.outletItems.observe(this) { items -> setOptionList(items) }
        // Only a non-null, non-empty key reaches the callback and closes the sheet.
        viewModel.changedOutlet.observe(this) { key ->
            if (!key.isNullOrEmpty()) {
                onOutletSelected.invoke(key)
                dismiss()
            }
        }
        viewModel.loadVirtualOutlets()
    }

    override fun onItemSelected(item: OptionItem) {
        // Each item's payload is cast to the OutletOption it was built from.
        viewModel.setSelectedOutlet(item.payload as OutletOption)
    }

    override fun onButtonConfirmClicked(item: OptionItem) {}
}
