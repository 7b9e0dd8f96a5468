package com.zenmetec.console.qr.presentation.pages.createqr

import android.os.SystemClock
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.zenmetec.android.ui.base.BaseBottomSheetFragment

/**
 * Bottom sheet that ignores a second show while it is already shown, or while another request
 * came within [DEBOUNCE_MILLIS], so a double tap opens it once.
 */
abstract class BaseFragmentBottomSheetDebounce<VB : ViewBinding> : BaseBottomSheetFragment<VB>() {

    override fun show(manager: FragmentManager, tag: String?) {
        val now = SystemClock.elapsedRealtime()
        if (isAdded || (tag != null && manager.findFragmentByTag(tag) != null) || now - lastShownAt < DEBOUNCE_MILLIS) return
        lastShownAt = now
        super.show(manager, tag)
    }

    companion object {
        const val DEBOUNCE_MILLIS = 500L
        private var lastShownAt = 0L
    }
}
