/*
 * Binds one menu item to a click callback as a no-argument action that reports that item when
 * invoked.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal class MenuItemClick(
    private val onItemClick: (SectionItem) -> Unit,
    private val item: SectionItem.MenuItem,
) : () -> Unit {
    override fun invoke() = onItemClick(item)
}
