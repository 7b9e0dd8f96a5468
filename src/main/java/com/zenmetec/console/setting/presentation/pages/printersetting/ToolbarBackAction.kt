/*
 * Handles toolbar back. Inside PrinterSettingActivity it finishes the whole activity, and anywhere
 * else it pops the navigation back stack.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.navigation.fragment.findNavController

internal class ToolbarBackAction(private val fragment: PrinterSettingsFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.requireActivity() is PrinterSettingActivity) {
            fragment.requireActivity().finish()
        } else {
            fragment.findNavController()
                .popBackStack()
        }
    }
}
