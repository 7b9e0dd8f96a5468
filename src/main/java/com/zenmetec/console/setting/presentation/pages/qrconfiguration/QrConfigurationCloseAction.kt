/*
 * Finishes the fragment's host activity; requireActivity throws IllegalStateException if the
 * fragment is detached.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

internal class QrConfigurationCloseAction(
    private val fragment: QrConfigurationFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.requireActivity().finish()
    }
}
