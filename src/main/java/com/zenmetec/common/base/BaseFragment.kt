/*
 * Base fragment that inflates the subclass's data-binding layout in onCreateView, keeps the
 * binding, and returns the binding's root as the fragment's view.
 */
package com.zenmetec.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    private lateinit var dataBinding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataBinding.executePendingBindings()
        return viewDataBinding.root
    }

    abstract fun getLayoutId(): Int

    protected val viewDataBinding: T
        get() = dataBinding
}
