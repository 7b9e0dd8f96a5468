/*
 * Lets the user pick an environment from a bottom sheet backed by EnvSelectorViewModel. Once the
 * dialog exists, it observes the option list and the changed environment, then loads options.
 * Confirming sends the option's payload to the view model, and a non-empty result goes to the
 * callback before the sheet closes.
 */
package com.zenmetec.android.ui.bottomSheet.envselector

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zenmetec.android.ui.base.BaseOptionSelectorBottomSheet
import com.zenmetec.android.ui.base.adapter.OptionItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnvironmentSelectorBottomSheet(
    title: String,
    val onEnvironmentChanged: (String) -> Unit
) : Hilt_EnvironmentSelectorBottomSheet(
    title,
    "",
    "",
    false,
    false,
    true,
    false,
    false
) {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private val viewModel : EnvSelectorViewModel by viewModels()

    override fun onDialogCreated() {
        viewModel.envOptions.observe(this, Observer { options ->
            setOptionList(options)
        })

        viewModel.changedEnv.observe(this@EnvironmentSelectorBottomSheet, Observer {
            // An empty value is ignored, so the callback fires and the sheet closes only for a
            // non-empty environment value.
            if (it.isNotEmpty()) {
                onEnvironmentChanged.invoke(it)
                dismiss()
            }
        })

        viewModel.loadEnvOptions()

    }

    override fun onButtonConfirmClicked(item: OptionItem) {
        // The cast throws if an option's payload is not a String.
        viewModel.updateEnvironment(item.payload as String)
    }



}
