/*
 * A function object that forwards each SectionItem it receives to the fragment's onInfoClicked,
 * unchanged, with no checks or logic of its own.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal class InputTextInfoClickReference(
    private val receiver: PrinterSettingsFragment
) : (SectionItem) -> Unit {
    override fun invoke(item: SectionItem) {
        receiver.onInfoClicked(item)
    }
}
