/*
 * Handles a preset price tier pick: it stores the number in selectedPrice, forwards it to the view
 * model, and resets the extra tier slot.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.weblate.R

internal class PriceTierPickedAction constructor(
    private val sheet: CreateQrTableNumberBottomSheet,
    private val selectedMorePrice: MutableState<PriceTierModel?>,
    private val selectedPrice: MutableIntState
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Replaces any tier chosen from the full list with an entry of id 0 labelled with the
        // more_price_tier string.
        selectedMorePrice.value = PriceTierModel(
            0L,
            sheet.getString(R.string.more_price_tier)
        )
        QrConfigurationStateHelper.writeSelectedPrice(selectedPrice, value)
        // The preset number itself goes to the view model, whereas the list path sends the chosen
        // tier's id.
        sheet.viewModel.setPriceTier(value)
    }
}
