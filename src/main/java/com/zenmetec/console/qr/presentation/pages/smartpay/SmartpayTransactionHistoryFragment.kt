/*
 * Shows a paged list of Smartpay transactions, with an empty-state group when a finished refresh
 * leaves no items. onViewCreated builds the adapter before observing, because observeData reads
 * the lateinit transactionsAdapter. Paging data from the activity-shared view model feeds the
 * adapter, and the adapter's load states drive the empty-state toggle.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.console.qr.presentation.databinding.FragmentSmartpayTransactionsHistoryBinding
import com.zenmetec.console.qr.presentation.pages.smartpay.adapter.SmartpayTransactionsAdapter
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SmartpayTransactionHistoryFragment @Inject constructor() : Hilt_SmartpayTransactionHistoryFragment() {

    private lateinit var binding: FragmentSmartpayTransactionsHistoryBinding
    /**
     * Scoped to the host activity, so fragments of that activity share this instance and its
     * state.
     */
    private val viewModel by activityViewModels<SmartpayViewModel>()
    private lateinit var transactionsAdapter: SmartpayTransactionsAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSmartpayTransactionsHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        observeData()
    }

    private fun setData()
    {
        transactionsAdapter = SmartpayTransactionsAdapter()

        binding.rvTransactions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTransactions.adapter = transactionsAdapter

    }

    private fun observeData()
    {
        // Bound to the view lifecycle, so no updates reach a destroyed view. The adapter is also
        // handed to the view model.
        viewModel.loadTransactionHistory(transactionsAdapter).observe(viewLifecycleOwner) {
            transactionsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            transactionsAdapter.loadStateFlow.collectLatest {
                // Only a finished refresh is checked, so while loading or after an error the group
                // keeps its last visibility.
                if(it.refresh is LoadState.NotLoading) {
                    Timber.tag("SmartpayTransactions").d("History " + transactionsAdapter.snapshot().items.toString())

                    // The snapshot holds only the pages loaded so far, so an empty list means the
                    // refresh returned no rows.
                    if(transactionsAdapter.snapshot().items.isEmpty()) {
                        toggleEmptyState(true)
                    }
                    else
                    {
                        toggleEmptyState(false)
                    }

                }
            }
        }
    }

    private fun toggleEmptyState(show: Boolean)
    {
        if(show)
        {
            binding.emptyTransactionsGroup.visibility = View.VISIBLE
        }
        else
        {
            // GONE rather than INVISIBLE, so the hidden group takes no layout space.
            binding.emptyTransactionsGroup.visibility = View.GONE
        }
    }
}
