package com.zenmetec.console.qr.presentation.pages.postpay.ui

/**
 * Action class for auto close snackbar click.
 */
class AutoCloseSnackbarAction(private val fragment: OrdersDetailsPostFragment) : () -> Unit {

    override fun invoke() {
        // Does nothing when no cancel callback is set.
        fragment.onCancelClicked?.invoke()
    }
}
