/*
 * Base fragment that ties a view binding and a view model to the view lifecycle and logs a page
 * view on every resume. onCreateView inflates the binding, onViewCreated builds the view model and
 * then runs initView on the binding, and onResume logs the page and calls observeData.
 * onDestroyView clears both references, so the accessors only work between view creation and
 * destruction.
 */
package com.zenmetec.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class LoggableFragment<VB : ViewBinding, VM : LoggableViewModel> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws rather than returning null, so a call outside the view lifecycle fails at once
     * instead of silently doing nothing.
     */
    val binding
        get() = _binding
            ?: throw IllegalStateException(
                "Should not access binding after onDestroyView() or before onCreateView()"
            )

    abstract var pageName: String

    abstract fun initBinding(inflater: LayoutInflater): VB
    abstract fun initViewModel(): VM
    abstract fun VB.initView()
    abstract fun observeData()

    private var _viewModel: VM? = null
    val viewModel
        get() = _viewModel
            ?: throw IllegalStateException(
                "Should not access viewModel after onDestroyView() or before onViewCreated()"
            )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = initBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created before initView runs, so initView may read viewModel, but
        // onCreateView must not.
        _viewModel = initViewModel()
        binding.initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the view model's own flag decides whether this counts as a start
        // or a return.
        viewModel.logPageView(pageName)
        // observeData is called again on each resume, not only once.
        observeData()
    }

    override fun onDestroyView() {
        _binding = null
        _viewModel = null
        super.onDestroyView()
    }

}
