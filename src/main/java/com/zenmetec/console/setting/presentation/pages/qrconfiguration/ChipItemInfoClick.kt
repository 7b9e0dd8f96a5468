/*
 * Binds a QRChipItems entry to the info-button callback as a no-argument action that reports that
 * entry when run.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal class ChipItemInfoClick(
    private val onInfoButtonClicked: (SectionItem) -> Unit,
    private val item: SectionItem.QRChipItems,
) : () -> Unit {
    override fun invoke() = onInfoButtonClicked(item)
}
