/*
 * Returns the wrapped fragment itself on every call, with no lookup or copying.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

class QrConfigurationFragmentProvider(
    private val thisViewModels: androidx.fragment.app.Fragment
) : () -> androidx.fragment.app.Fragment {
    override operator fun invoke(): androidx.fragment.app.Fragment = thisViewModels
}
