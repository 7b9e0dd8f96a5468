/*
 * A no-argument action that simply delegates each call to onItemClick.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

internal class SettingFragmentLogoutItemClick(
    private val onItemClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemClick()
    }
}
