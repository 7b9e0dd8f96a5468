/*
 * Binds one chip item to a shared click callback as a no-argument action that reports that item.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal class ChipItemClick(
    private val onItemClicked: (SectionItem) -> Unit,
    private val item: SectionItem.QRChipItem,
) : () -> Unit {
    override fun invoke() = onItemClicked(item)
}
