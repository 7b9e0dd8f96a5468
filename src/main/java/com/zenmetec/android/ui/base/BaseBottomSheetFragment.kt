package com.zenmetec.android.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet built from a view binding. The binding lives from onCreateView until onDestroyView;
 * initView runs on it once the view is created, then observeData.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding>(
    private val alwaysShowFullScreen: Boolean = false
) : BottomSheetDialogFragment() {

    var binding: VB? = null
        private set

    abstract fun initBinding(inflater: LayoutInflater): VB
    abstract fun VB.initView()
    abstract fun observeData()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        if (alwaysShowFullScreen) {
            // Opens at full height and closes on drag instead of stopping at the peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initBinding(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.initView()
        observeData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
