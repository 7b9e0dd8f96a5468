/*
 * Base fragment that keeps a view model only while its view exists. onViewCreated creates the view
 * model and runs observeData each time the view reaches STARTED. onResume logs pageName through
 * the view model. onDestroyView drops the view model, so viewModel throws outside that window.
 */
package com.zenmetec.android.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

abstract class ComposeLoggableFragment<VM : LoggableViewModel> : Fragment() {
    abstract var pageName: String

    /**
     * Null before onViewCreated and after onDestroyView; the viewModel getter turns that into an
     * exception.
     */
    private var _viewModel: VM? = null
    protected val viewModel: VM
        get() = _viewModel ?: throw IllegalStateException(
            "ViewModel not initialized. Accessing ViewModel before onViewCreated() or after onDestroyView()"
        )

    protected abstract fun initViewModel(): VM

    protected abstract fun observeData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewModel = initViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            // observeData runs on every entry into STARTED, and the block's coroutine is cancelled
            // whenever the view lifecycle falls below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView(pageName)
    }

    override fun onDestroyView() {
        _viewModel = null
        super.onDestroyView()
    }
}
