package com.zenmetec.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment built from a view binding. The binding lives from onCreateView until onDestroyView;
 * initView runs on it once the view is created, then observeData.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    var binding: VB? = null
        private set

    abstract fun initBinding(inflater: LayoutInflater): VB
    abstract fun VB.initView()
    abstract fun observeData()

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
