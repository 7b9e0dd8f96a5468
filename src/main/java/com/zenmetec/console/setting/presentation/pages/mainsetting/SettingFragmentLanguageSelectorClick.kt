/*
 * A no-argument action that opens the given fragment's language selector bottom sheet.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

internal class SettingFragmentLanguageSelectorClick(
    private val fragment: SettingFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openLanguageSelectorBottomSheet()
    }
}
