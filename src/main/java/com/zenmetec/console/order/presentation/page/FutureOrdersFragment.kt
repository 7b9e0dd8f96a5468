/*
 * Shows future orders in a paged list and lets staff open an order's details, change its status,
 * queue receipt prints and filter the list by transaction id. The view is set up first with a
 * loading shimmer. Once the view model publishes the default order number type, the adapter is
 * built and the fragment starts observing and listening for future orders. Each emitted list
 * replaces the view model's cached allFutureOrders, which searchForOrder filters locally. onPause
 * stops listening and drops the adapter, so the next number-type emission builds it again.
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
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.networking.DataResult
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
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class FutureOrdersFragment : OrderFragment(), NonLiveOrderAdapter.OnItemListener {

    /**
     * The order view model belongs to this fragment, while productUsageViewModel is shared with
     * the activity and only receives usage-tracking calls.
     */
    private val viewModel: OrderViewModel by viewModels()
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()

    @Inject lateinit var logger: ZenmetecLog
    @Inject lateinit var printManagement: PrintManagement
    @Inject lateinit var loggingHelper: LoggingHelper
    @Inject lateinit var printerConsoleConfig: PrinterConsoleConfig

    /**
     * Null means the adapter is not built yet: observeData builds it only while this is null, and
     * onPause sets it back to null.
     */
    var adapter: NonLiveOrderAdapter? = null

    override fun initBinding(inflater: LayoutInflater): OrderFragmentBinding {
        return OrderFragmentBinding.inflate(inflater)
    }

    override fun OrderFragmentBinding.initView() {
        // The shimmer stays visible until the first futureOrders emission hides it.
        showLoadingShimmer()
        binding?.rvOrders?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)!!)
            )
        }

        // Refresh records the click and asks the view model to listen again, so the new list
        // arrives through the futureOrders observer rather than from this listener.
        binding?.btnRefresh?.setOnClickListener {
            productUsageViewModel.clickedRefreshOrdersIcon(OrderType.FUTURE)
            viewModel.listenFutureOrders()
        }
    }

    override fun observeData() {
        viewModel.defaultOrderNumber.observe(viewLifecycleOwner) {
            // This guard stops later emissions of the number type from replacing a live adapter or
            // registering another futureOrders observer.
            if (adapter == null) {
                initAdapter(it)
                handleFutureOrdersEvent()
            }
        }

        // Only read here; the value itself is not used
        viewModel.appConfig

        handleOrderUpdateEvent()
    }

    private fun initAdapter(orderNumberType: OrderNumberType) {
        adapter = NonLiveOrderAdapter(this, orderNumberType)
        binding?.rvOrders?.adapter = adapter
        // The listener only logs: "Loading" while nothing is shown and a refresh is in progress,
        // otherwise the items currently held.
        adapter?.addLoadStateListener { loadState ->
            val isListEmpty = adapter?.snapshot()?.items?.isEmpty() == true
            if (isListEmpty && loadState.refresh is LoadState.Loading) {
                Timber.d("Loading")
            } else {
                Timber.tag("UpdateFutureOrder").d("Orders: ${adapter?.snapshot()?.items}")
            }
        }
    }

    private fun handleFutureOrdersEvent() {
        binding?.also { vBinding ->
            viewModel.futureOrders.observe(viewLifecycleOwner) { orders ->
                hideLoadingShimmer()
                // The cache is cleared before filling, so searchForOrder always filters the latest
                // emitted list and never a mix of old and new orders.
                if (orders.isNotEmpty()) {
                    viewModel.allFutureOrders.clear()
                    viewModel.allFutureOrders.addAll(orders)
                    // submitData suspends, so it runs in the view's lifecycle scope and is
                    // cancelled when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        vBinding.llNoOrdersComing.visibility = View.GONE
                        adapter?.submitData(PagingData.from(orders))
                    }
                } else {
                    // The empty list is still submitted so rows from an earlier emission are
                    // removed before the empty-state layout is shown.
                    viewModel.allFutureOrders.clear()
                    viewLifecycleOwner.lifecycleScope.launch {
                        adapter?.submitData(PagingData.from(orders))
                    }
                    vBinding.llNoOrdersComing.visibility = View.VISIBLE
                }
            }
            // Listening starts only after the observer is registered, so the first result reaches
            // it.
            viewModel.listenFutureOrders()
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
        productUsageViewModel.viewTheOrder(OrderType.FUTURE, orderNo)
        // The sheet gets both print handlers, plus a lambda that shows a toast when the order
        // number cannot be found.
        val orderDetailDialog = OrderDetailBottomSheet(
            orderNo,
            this::onClickPrintCxReceipt,
            this::onClickPrintKitchenReceipt
        ) {
            Toast.makeText(
                requireContext(),
                "No such transaction found!",
                Toast.LENGTH_SHORT
            ).show()
        }
        orderDetailDialog.show(childFragmentManager, "Future Detail Order")
    }

    override fun updateOrderData(
        orderId: String,
        status: Int,
        orderNo: String?,
        merchantKey: String?
    ) {
        // The progress bar stays visible until updateOrderState reports Success or Failed.
        binding?.orderUpdationProgressBar?.visibility = View.VISIBLE
        Timber.tag("UpdateFutureOrder")
            .d("Clicked update, orderId: $orderId, orderStatus: $status")
        // A null order number or merchant key is passed on as an empty string.
        viewModel.updateOrder(orderId, status, orderNo.orEmpty(), merchantKey.orEmpty())
    }

    /**
     * Success and Failed are handled the same way apart from the log line: each hides the bar and
     * listens again, so the list is reloaded whatever the outcome. Any other state is ignored.
     */
    private fun handleOrderUpdateEvent() {
        binding?.also { vBinding ->
            viewModel.updateOrderState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is DataResult.Success -> {
                        Timber.tag("UpdateFutureOrder").d("Success in updating order")
                        vBinding.orderUpdationProgressBar.visibility = View.GONE
                        viewModel.listenFutureOrders()
                    }

                    is DataResult.Failed -> {
                        Timber.tag("UpdateFutureOrder").d("Failed to update order")
                        vBinding.orderUpdationProgressBar.visibility = View.GONE
                        viewModel.listenFutureOrders()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun onClickPrintCxReceipt(orderData: PrintOrderData) {
        productUsageViewModel.printCustomerOrKitchenReceipt(ReceiptType.KITCHEN, orderData.orderId)
        // The map is filled inside the coroutine, so the log may be sent after the print job below
        // has already been queued.
        val logSettings = HashMap<String, Any>()
        lifecycleScope.launch {
            logSettings["settings"] = loggingHelper.getSettingsForLog()
            logSettings["orderNo"] = orderData.orderNumber
            logSettings["orderId"] = orderData.orderId
            logSettings["orderStatus"] = orderData.orderStatus

            logger.dataDogDebug(
                "PrinterConsole",
                "${printerConsoleConfig.getAppMerchantKey()} ${printerConsoleConfig.getPrinterConsoleId()} ${orderData.orderNumber} - ${orderData.orderId} ACTION_CUSTOMER_RECEIPT_CLICKED onClickPrintCustomerReceipt ",
                logSettings
            )
        }
        // This path queues the job with 1 as the third argument, while the kitchen path passes 0.
        // Both pass an empty string last.
        printManagement.addToPendingQueue(
            orderData.orderNumber,
            orderData.orderId,
            1,
            orderData.orderStatus,
            ""
        )
    }

    private fun onClickPrintKitchenReceipt(orderData: PrintOrderData) {
        productUsageViewModel.printCustomerOrKitchenReceipt(ReceiptType.KITCHEN, orderData.orderId)

        // This is the same logging pattern as the customer path, but the log line carries the
        // kitchen action name.
        val logSettings = HashMap<String, Any>()
        lifecycleScope.launch {
            logSettings["settings"] = loggingHelper.getSettingsForLog()
            logSettings["orderNo"] = orderData.orderNumber
            logSettings["orderId"] = orderData.orderId
            logSettings["orderStatus"] = orderData.orderStatus

            logger.dataDogDebug(
                "PrinterConsole",
                "${printerConsoleConfig.getAppMerchantKey()} ${printerConsoleConfig.getPrinterConsoleId()} ${orderData.orderNumber} - ${orderData.orderId} ACTION_KITCHEN_RECEIPT_CLICKED onClickPrintKitchenReceipt ",
                logSettings
            )
        }
        // This call differs from the customer path only in the third argument, 0.
        printManagement.addToPendingQueue(
            orderData.orderNumber,
            orderData.orderId,
            0,
            orderData.orderStatus,
            ""
        )
    }

    /**
     * An empty query restarts listening to restore the full list and returns true. An empty cache
     * also returns true, and the list is left as it is. Otherwise the method shows the cached
     * orders whose transactionId contains the query and returns whether any matched. For example,
     * "12" matches "A123" and "X912" but not "B21".
     */
    fun searchForOrder(orderId: String): Boolean {
        if (orderId.isEmpty()) {
            // Listening is stopped before it starts again, so a second listener is not left
            // running.
            viewModel.stopListeningFutureOder()
            viewModel.listenFutureOrders()
            return true
        }

        if (viewModel.allFutureOrders.isEmpty())
            return true

        val storedData = viewModel.allFutureOrders.filter {
            it.transactionId.contains(orderId)
        }
        // The filtered list replaces the adapter content without touching allFutureOrders, so a
        // later search still sees every cached order.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.submitData(PagingData.from(storedData))
        }
        return storedData.isNotEmpty()
    }

    override fun onPause() {
        // Setting the adapter to null makes the next defaultOrderNumber emission build a fresh
        // adapter and resubscribe, and listening restarts through handleFutureOrdersEvent.
        viewModel.stopListeningFutureOder()
        adapter = null
        binding?.llNoOrdersComing?.visibility = View.GONE
        super.onPause()
    }
}
