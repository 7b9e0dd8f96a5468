/*
 * Passes each chip string it receives unchanged to the fragment's onItemChipClicked handler.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

internal class ItemChipClickReference(
    private val receiver: PrinterSettingsFragment
) : (String) -> Unit {
    override fun invoke(chip: String) {
        receiver.onItemChipClicked(chip)
    }
}
