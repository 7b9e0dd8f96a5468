/*
 * Opens a bottom sheet that lists every price tier, and on a pick records that tier as the extra
 * choice and sends its id to the view model.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zenmetec.console.qr.domain.model.PriceTierModel

internal class PriceTierListAction constructor(
    private val priceList: State<List<PriceTierModel>?>,
    private val sheet: CreateQrTableNumberBottomSheet,
    private val selectedPrice: MutableIntState,
    private val selectedMorePrice: MutableState<PriceTierModel?>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val selected = QrConfigurationStateHelper.readPriceList(priceList)
        // With a null price list no sheet is shown and nothing changes.
        selected?.let { prices ->
            PriceTierBottomSheet.newInstance(prices)
                .setOnPriceTierSelectedListener { tier ->
                    QrConfigurationStateHelper.writeSelectedPrice(selectedPrice, 0)
                    // selectedPrice was zeroed just above, so any preset tier is cleared and only
                    // the tier picked from the list stays selected.
                    selectedMorePrice.value = tier
                    // The Long id is narrowed with toInt, which keeps only the low 32 bits for ids
                    // outside the Int range.
                    sheet.viewModel.setPriceTier(tier.id.toInt())
                }.show(sheet.childFragmentManager, "price tier list")
        }
    }
}
