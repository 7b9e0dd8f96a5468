/*
 * Runs view-creation work that depends on the current table state. While Loading, it starts the
 * view model's loads for config, preview, currency, printers, latest order, price tiers, label
 * receipt and pagination flag. Once Ready, it applies the config's post-pay flag and loads tables.
 * For virtual kitchen configs, it also starts outlet name observation and turns isVKEnable on.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class OnViewCreatedStateEffect(

    private val fragment: TableListFragment,
    private val uiState: State<QRTableState>,
    private val isVKEnable: MutableState<Boolean>,

    ) {

    fun execute() {

        when (val state = uiState.value) {
            is QRTableState.Loading -> {

                fragment.viewModel.loadConfig()
                fragment.viewModel.loadQrPreview()
                fragment.viewModel.getMerchantCurrency()
                fragment.viewModel.fetchQrPrinter()
                fragment.viewModel.getPrinter()
                fragment.viewModel.listenLatestOrder()
                fragment.viewModel.getPriceTierList()
                fragment.viewModel.isLabelReceiptActive()
                fragment.viewModel.getPostpayPaginationFlag()

            }

            is QRTableState.Ready -> {

                val config = state.config
                fragment.viewModel.setPostPay(config.isPostPay)
                fragment.viewModel.loadTablesPostPay()

                if (config.isPostPay) {
                    fragment.viewModelPostpay.loadConfig()
                }
                if ((this.uiState.value as QRTableState.Ready).config.isVirtualKitchen) {
                    fragment.viewModel.observeOutletName()
                    // This effect never sets isVKEnable back to false, so a non-virtual-kitchen
                    // config leaves any earlier true value in place.
                    isVKEnable.value = true
                }

            }
        }
    }
}
