/*
 * Adds a one-call way to open ErrorBottomSheet, with every instance shown under the same fragment
 * tag.
 */
package com.zenmetec.tabsquareprinterconsole.ui.dialog

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ErrorBottomSheet : BottomSheetDialogFragment() {

    companion object {

        private const val TAG = "ErrorBottomSheet"

        /**
         * Creates a new sheet on each call and attaches it to the given FragmentManager.
         */
        fun show(fragmentManager: FragmentManager) {
            val bottomSheet = ErrorBottomSheet()
            bottomSheet.show(fragmentManager, TAG)
        }
    }
}
