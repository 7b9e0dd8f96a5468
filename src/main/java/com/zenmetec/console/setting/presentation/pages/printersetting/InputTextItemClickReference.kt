/*
 * A function object that forwards each SectionItem it receives to the fragment's onItemClicked,
 * unchanged, with no checks or logic of its own.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal class InputTextItemClickReference(
    private val receiver: PrinterSettingsFragment
) : (SectionItem) -> Unit {
    override fun invoke(item: SectionItem) {
        receiver.onItemClicked(item)
    }
}
