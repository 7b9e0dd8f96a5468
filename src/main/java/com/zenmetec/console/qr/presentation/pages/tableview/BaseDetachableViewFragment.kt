package com.zenmetec.console.qr.presentation.pages.tableview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment built from a view binding that is detached from the fragment with its view: binding is
 * set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
 * initView runs on the new binding once the view is created, then observeData.
 */
abstract class BaseDetachableViewFragment<VB : ViewBinding> : Fragment() {

    var binding: VB? = null
        private set

    abstract fun initBinding(inflater: LayoutInflater): VB
    abstract fun initView(binding: VB)
    abstract fun observeData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initBinding(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initView(it) }
        observeData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
