/*
 * Asks the view model to show its missing-QR error; DeleteQrAction passes this as the fallback.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

/**
 * Action class that calls viewModel.showQrNullError().
 */
class ShowQrNullErrorAction(private val fragment: OrdersDetailsPostFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.showQrNullError()
    }
}
