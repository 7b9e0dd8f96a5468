package com.zenmetec.console.qr.presentation.pages.createqr

import android.view.LayoutInflater
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.console.qr.presentation.databinding.BottomSheetQrPrinterNotFoundBinding

/**
 * Bottom sheet shown when no QR printer was found.
 */
class QrPrinterNotFoundBottomSheet(
    private val onDismiss: () -> Unit
) : BaseBottomSheetFragment<BottomSheetQrPrinterNotFoundBinding>() {

    // Used by the framework when the sheet is recreated; the opener is not notified then.
    constructor() : this({})

    override fun initBinding(inflater: LayoutInflater): BottomSheetQrPrinterNotFoundBinding {
        return BottomSheetQrPrinterNotFoundBinding.inflate(inflater)
    }

    override fun BottomSheetQrPrinterNotFoundBinding.initView() {
        // The caller's onDismiss runs before the sheet closes. The constructor lambda is the only
        // way to notify the opener.
        primaryButton.onClick = {
            onDismiss()
            dismiss()
        }
    }

    override fun observeData() {
        // Nothing to observe for this simple bottom-sheet
    }
}
