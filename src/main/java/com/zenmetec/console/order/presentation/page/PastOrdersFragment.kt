/*
 * Shows past orders in a paged list and lets the user search them, open an order's details and
 * queue customer or kitchen receipt prints. observeData asks the view model for the default order
 * number type. Each time that type arrives, a new adapter is built for it and the past orders are
 * refreshed. handlePastOrdersEvent feeds each PagingData from the view model into whichever
 * adapter exists at that moment. The adapter's load-state listener switches between shimmer, empty
 * state and list, and copies loaded rows into viewModel.allPastOrders, which searchForOrder
 * filters locally.
 */
package com.zenmetec.console.order.presentation.page

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.android.ui.utils.DividerItemDecorator
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.order.presentation.OrderViewModel
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.databinding.OrderFragmentBinding
import com.zenmetec.console.order.presentation.detail.OrderDetailBottomSheet
import com.zenmetec.console.order.presentation.page.adapter.NonLiveOrderAdapter
import com.zenmetec.console.order.presentation.viewobject.PrintOrderData
import com.zenmetec.console.printer.core.PrintManagement
import com.zenmetec.console.usageMatrix.domain.models.OrderType
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.log.ZenmetecLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PastOrdersFragment :
    BaseFragment<OrderFragmentBinding>(), NonLiveOrderAdapter.OnItemListener {

    override fun initBinding(inflater: LayoutInflater): OrderFragmentBinding {
        return OrderFragmentBinding.inflate(inflater)
    }

    override fun OrderFragmentBinding.initView() {
        binding?.apply {
            rvOrders.apply {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)!!))
            }
            // Records the refresh as a usage event in the activity-shared model before reloading
            // the list.
            btnRefresh.setOnClickListener {
                productUsageViewModel.clickedRefreshOrdersIcon(OrderType.PAST)
                viewModel.refreshPastOrder()
            }
        }
    }

    /**
     * The order model is scoped to this fragment, while the usage model is shared with the hosting
     * activity, so usage events reach one activity-wide instance.
     */
    internal val viewModel: OrderViewModel by viewModels()
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()
    /**
     * Stays null until the first default order number arrives. It is replaced on every later
     * emission, so calls made through the safe-call operator do nothing before then.
     */
    private var adapter: NonLiveOrderAdapter? = null

    @Inject
    lateinit var logger: ZenmetecLog

    @Inject
    lateinit var loggingHelper: LoggingHelper

    @Inject
    lateinit var printManagement: PrintManagement

    @Inject
    lateinit var printerConsoleConfig: PrinterConsoleConfig

    override fun observeData() {
        // Each emission rebuilds the adapter so that rows render with the new number type, then
        // refreshes so the fresh adapter gets data.
        viewModel.defaultOrderNumber.observe(viewLifecycleOwner) { orderNumberType ->
            initAdapter(orderNumberType)
            viewModel.refreshPastOrder()
        }

        // Called after the observer is registered, so its result reaches initAdapter.
        viewModel.getDefaultOrderNumber()
        handlePastOrdersEvent()
    }

    private fun initAdapter(orderNumberType: OrderNumberType) {
        adapter = NonLiveOrderAdapter(this, orderNumberType)
        binding?.rvOrders?.adapter = adapter
        adapter?.addLoadStateListener { loadState ->
            if (adapter?.snapshot()?.items?.size == 0 && loadState.refresh is LoadState.Loading) {
                showLoadingShimmer()
                // Show shimmer loading for initial load
            } else {
                // Show the list once data is loaded
                hideLoadingShimmer()
                if (adapter?.snapshot()?.items?.size == 0) {
                    binding?.llNoOrdersComing?.visible()
                    binding?.rvOrders?.gone()
                } else {
                    // Adds each loaded row not already present (by equality). Nothing here clears
                    // the list, so it covers every page loaded so far. Re-running after a filtered
                    // search adds no duplicates.
                    adapter?.snapshot()?.items?.forEach { item ->
                        if (!viewModel.allPastOrders.contains(item)) {
                            viewModel.allPastOrders.add(item)
                        }
                    }
                    binding?.rvOrders?.visible()
                    binding?.llNoOrdersComing?.gone()
                }
            }
        }
    }

    private fun handlePastOrdersEvent() {
        binding?.apply {
            // Keeps the empty state hidden until the load-state listener has a result to judge.
            llNoOrdersComing.visibility = View.GONE
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a still-running submitData when newer PagingData arrives.
                // Emissions that come while adapter is null are dropped.
                viewModel.pastOrder.collectLatest {
                    val pagingData = adapter?.snapshot()?.items
                    Timber.d("pagingData: $pagingData")
                    adapter?.submitData(it)
                    Timber.tag("Searching").d("AllpastOrders ${viewModel.allPastOrders}")
                }
            }
        }
    }

    private fun showLoadingShimmer() {
        binding?.apply {
            shimmerOrdersLoading.visibility = View.VISIBLE
            shimmerOrdersLoading.startShimmer()
        }
    }

    private fun hideLoadingShimmer() {
        binding?.apply {
            shimmerOrdersLoading.stopShimmer()
            shimmerOrdersLoading.visibility = View.GONE
        }
    }

    override fun onClickOrderInfo(orderNo: String) {
        productUsageViewModel.viewTheOrder(OrderType.PAST, orderNo)

        val bottomSheetFragment = OrderDetailBottomSheet(
            orderNo = orderNo,
            onClickPrintCustomerReceipt = this::onClickPrintCxReceipt,
            onClickPrintKitchenReceipt = this::onClickPrintKitchenReceipt,
            onFailedToFetchDetail = {
                Toast.makeText(requireContext(), "No such transaction found!", Toast.LENGTH_SHORT).show()
            },
        )
        bottomSheetFragment.show(childFragmentManager, "Past Detail Order")
    }

    /**
     * The usage event and print enqueue run at once. The log is sent later from a coroutine that
     * fills the map, so the enqueue never waits for logging. This uses the fragment's scope rather
     * than the view's.
     */
    internal fun onClickPrintCxReceipt(printData: PrintOrderData) {
        productUsageViewModel.printCustomerOrKitchenReceipt(ReceiptType.CUSTOMER, printData.orderId)
        val map = hashMapOf<String, Any?>()
        lifecycleScope.launch {
            val settings = loggingHelper.getSettingsForLog()
            map["settings"] = settings
            map["orderNo"] = printData.orderNumber
            map["orderId"] = printData.orderId
            map["orderStatus"] = printData.orderStatus
            logger.dataDogDebug(
                "PrinterConsole",
                "${printerConsoleConfig.getAppMerchantKey()} ${printerConsoleConfig.getPrinterConsoleId()} ${printData.orderNumber} - ${printData.orderId} ACTION_CUSTOMER_RECEIPT_CLICKED onClickPrintCustomerReceipt ",
                map,
            )
        }
        // The customer path passes 1 here, and the kitchen path below passes 0. Everything else in
        // the two methods matches.
        printManagement.addToPendingQueue(printData.orderNumber, printData.orderId, 1, printData.orderStatus, "")
    }

    /**
     * Required by the adapter listener, but past orders take no updates here.
     */
    override fun updateOrderData(orderId: String, status: Int, orderNo: String?, merchantKey: String?) {
        // do nothing
    }

    internal fun onClickPrintKitchenReceipt(printData: PrintOrderData) {
        productUsageViewModel.printCustomerOrKitchenReceipt(ReceiptType.KITCHEN, printData.orderId)
        val map = hashMapOf<String, Any?>()
        lifecycleScope.launch {
            val settings = loggingHelper.getSettingsForLog()
            map["settings"] = settings
            map["orderNo"] = printData.orderNumber
            map["orderId"] = printData.orderId
            map["orderStatus"] = printData.orderStatus
            logger.dataDogDebug(
                "PrinterConsole",
                "${printerConsoleConfig.getAppMerchantKey()} ${printerConsoleConfig.getPrinterConsoleId()} ${printData.orderNumber} - ${printData.orderId} ACTION_KITCHEN_RECEIPT_CLICKED onClickPrintKitchenReceipt ",
                map,
            )
        }
        printManagement.addToPendingQueue(printData.orderNumber, printData.orderId, 0, printData.orderStatus, "")
    }

    /**
     * Returns true for an empty query after refreshing, and also when nothing is cached yet.
     * Otherwise it matches transactionId by case-sensitive substring: the query "123" matches
     * "A1234". It returns whether anything matched.
     */
    fun searchForOrder(orderId: String): Boolean {
        if (orderId.isEmpty()) {
            viewModel.refreshPastOrder()
            return true
        } else {
            val listOfOrders = viewModel.allPastOrders
            if (listOfOrders.isEmpty()) {
                return true
            }
            val filteredListOfOrder = listOfOrders.filter {
                it.transactionId.contains(orderId)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Replaces the paged list with a static PagingData, so no more pages load until
                // the next refresh.
                adapter?.submitData(PagingData.from(filteredListOfOrder))
            }

            return filteredListOfOrder.isNotEmpty()
        }
    }
}
