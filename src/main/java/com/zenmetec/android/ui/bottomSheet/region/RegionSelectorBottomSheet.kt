/*
 * A bottom sheet that lists the regions as options and reports the one the user confirms through
 * onRegionChanged. Once the dialog exists it observes the view model's option list and changed
 * region, then asks the view model to load the options. Confirming an item sends its payload to
 * the view model, and a successful update fires the callback and closes the sheet.
 */
package com.zenmetec.android.ui.bottomSheet.region

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.adapter.OptionItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegionSelectorBottomSheet(
    title: String,
    val onRegionChanged: (String) -> Unit
) : Hilt_RegionSelectorBottomSheet(title, "", "", true, false, false) {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private val viewModel: RegionSelectorViewModel by viewModels()

    override fun onDialogCreated() {
        viewModel.regionOptions.observe(this) { optionList ->
            setOptionList(optionList)
        }
        viewModel.changedRegion.observe(this) { regionChanged ->
            if (regionChanged.isNotEmpty()) {
                onRegionChanged(regionChanged)
                dismiss()
            }
        }
        viewModel.loadRegionOptions(resources)
    }

    override fun onButtonConfirmClicked(item: OptionItem) {
        // The payload is the region name set by buildRegionOptions; a payload that is not a String
        // would throw a ClassCastException here.
        viewModel.updateRegion(item.payload as String)
    }
}
