package com.zenmetec.console.qr.presentation.pages.createqr

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.zenmetec.android.ui.base.BaseBottomSheetFragment

/**
 * Full-height bottom sheet holding a text field: it opens expanded, and the window resizes for the
 * keyboard so the field and its confirm button stay visible.
 */
abstract class TextFieldBottomSheet<VB : ViewBinding> : BaseBottomSheetFragment<VB>(alwaysShowFullScreen = true) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
