package com.zenmetec.console.qr.presentation.pages.postpay.ui

import com.zenmetec.console.qr.domain.model.QrData

/**
 * Action class for re-print button click that dismisses dialog.
 */
class RePrintAndDismiss(private val fragment: OrdersDetailsPostFragment) : (QrData) -> Unit {

    override fun invoke(it: QrData) {
        // The reprint callback runs before the dialog closes.
        fragment.onRePrintClicked?.invoke(it, true)
        fragment.dialog?.dismiss()
    }
}
