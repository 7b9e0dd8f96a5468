/*
 * Shows Smartpay tables in a two-column grid and opens a payment detail sheet for a tapped table.
 * The table list comes from a view model scoped to the activity. onViewCreated first builds the
 * adapter, then observes the list, then requests a load. The loading overlay is shown when a load
 * is requested and hidden when a list arrives.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.FragmentSmartpayTableListBinding
import com.zenmetec.console.qr.presentation.pages.paymentdetail.PaymentDetailBottomSheet
import com.zenmetec.console.qr.presentation.pages.smartpay.adapter.SmartpayTablesAdapter
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SmartpayTableListFragment @Inject constructor() : Hilt_SmartpayTableListFragment() {

    private lateinit var binding: FragmentSmartpayTableListBinding
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * tablesList.
     */
    private val viewModel: SmartpayViewModel by activityViewModels()

    private lateinit var tablesAdapter: SmartpayTablesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSmartpayTableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observer submits to it, since reading the lateinit
        // tablesAdapter earlier would throw.
        setData()
        observeData()
        getData()
    }

    private fun setData() {
        tablesAdapter = SmartpayTablesAdapter(::onTableClick)

        binding.rvTables.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = tablesAdapter
        }

        setupSwipeToRefresh()
    }

    private fun setupSwipeToRefresh() {
        binding.swipeToRefresh.setOnRefreshListener {
            // Clears the old tables before reloading, and stops the swipe spinner at once so that
            // only the loading overlay stays up until the new list arrives.
            tablesAdapter.submitList(null)
            getData()
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    private fun observeData() {
        // Tied to the view's lifecycle, so updates stop once the view is destroyed, even though
        // the fragment itself may live on.
        viewModel.tablesList.observe(viewLifecycleOwner) { tableList ->
            tablesAdapter.submitList(tableList)
            binding.loadingState.visibility = View.GONE
        }
    }

    private fun getData() {
        viewModel.loadTables()
        binding.loadingState.visibility = View.VISIBLE
    }

    private fun onTableClick(table: QrTableData) {
        // Open Payment Detail Modal
        val paymentDetailSheet = PaymentDetailBottomSheet()

        paymentDetailSheet.arguments = Bundle().apply {
            // Only the table id and a false is_second_time flag are passed to the sheet.
            putInt("table_id", table.id)
            putBoolean("is_second_time", false)
        }

        // The sheet is shown on the child fragment manager, which ties it to this fragment.
        paymentDetailSheet.show(childFragmentManager, "PaymentDetailBottomSheet")
    }
}
