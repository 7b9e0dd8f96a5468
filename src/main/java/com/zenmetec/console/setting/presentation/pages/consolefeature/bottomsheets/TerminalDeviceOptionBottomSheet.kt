/*
 * Shows a bottom sheet of terminal devices that takes its option list from the view model once the
 * dialog exists. When the user confirms a choice, the chosen device goes to the callback passed in
 * and the sheet closes.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem
import com.zenmetec.console.setting.domain.model.TerminalDevice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TerminalDeviceOptionBottomSheet(
    title: String,
    isPaddingAlreadyApplied: Boolean,
    private val onItemChangeSubmitted: (TerminalDevice) -> Unit
) : Hilt_TerminalDeviceOptionBottomSheet(
    title,
    "",
    "",
    true,
    false,
    true,
    true,
    isPaddingAlreadyApplied,
) {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", false, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private val viewModel: TerminalDeviceOptionViewModel by viewModels()

    override fun onDialogCreated() {
        // Observing before loading means the list the view model posts reaches setOptionList, and
        // each new emission replaces the shown options.
        viewModel.options.observe(this, ::setOptionList)
        viewModel.loadOptions()
    }

    override fun onButtonConfirmClicked(item: OptionItem) {
        // The cast holds because the view model sets each option's payload to a TerminalDevice;
        // any other payload would throw ClassCastException.
        val payload = item.payload as TerminalDevice
        onItemChangeSubmitted.invoke(payload)
        this@TerminalDeviceOptionBottomSheet.dismiss()
    }
}
