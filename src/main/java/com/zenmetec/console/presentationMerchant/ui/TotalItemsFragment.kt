/*
 * Shows the paged list of orders behind one transaction type of a sales report, using the name,
 * currency and total passed in its arguments. onViewCreated runs setData, setAdapter, setOnClick
 * and init in that order. setData fills the fields and sets isAdvanceOrderType on the
 * activity-scoped SalesReportViewModel, and setAdapter builds the adapter that init later hands to
 * getDetailsData. init reloads the list each time the view model's filter body changes. Tapping an
 * order opens a bottom sheet through the router, and its print callbacks log the click and queue a
 * print job.
 */
package com.zenmetec.console.presentationMerchant.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.order.presentation.viewobject.PrintOrderData
import com.zenmetec.console.presentationMerchant.adapter.TransactionDetailsAdapter
import com.zenmetec.console.presentationMerchant.databinding.FragmentTotalItemsBinding
import com.zenmetec.console.presentationMerchant.router.ReportRouter
import com.zenmetec.console.presentationMerchant.viewModels.SalesReportViewModel
import com.zenmetec.console.printer.core.PrintManagement
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.log.ZenmetecLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class TotalItemsFragment : Hilt_TotalItemsFragment(){
    /**
     * Assigned in onCreateView, so it must not be read before that call or it throws.
     */
    private lateinit var binding : FragmentTotalItemsBinding
    /**
     * Scoped to the hosting activity, so filterOrderDetailBody, reportError and isAdvanceOrderType
     * are shared with other fragments of that activity.
     */
    private val viewModel: SalesReportViewModel by activityViewModels()
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()
    private var currency =""

    private lateinit var transactionDetailsAdapter: TransactionDetailsAdapter

    /**
     * A value of exactly 0.0 makes init show the empty state directly.
     */
    private var amount : Double = 0.0

    @Inject
    lateinit var router: ReportRouter

    @Inject
    lateinit var loggingHelper: LoggingHelper

    @Inject
    lateinit var printManagement: PrintManagement

    @Inject
    lateinit var printerConsoleConfig: PrinterConsoleConfig

    @Inject
    lateinit var logger: ZenmetecLog


    companion object {
        /**
         * The keys "billName", "currency" and "amount" must match the ones setData reads.
         */
        fun newInstance(transactionName: kotlin.String, currency: String, amount: Double): Fragment {
            val bundle = Bundle()
            bundle.putString("billName", transactionName)
            bundle.putString("currency", currency)
            bundle.putDouble("amount", amount)
            val fragment = TotalItemsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentTotalItemsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData must run before init, which reads amount, and setAdapter before init, which uses
        // the lateinit adapter.
        setData()
        setAdapter()
        setOnClick()
        init()

    }

    private fun setOnClick() {
      binding.backBtn.setOnClickListener {
          activity?.finish()
      }
    }

    private fun setAdapter() {
        // The click handler uses only orderId, turned into a string, and passes the two print
        // methods as the bottom sheet's callbacks.
        transactionDetailsAdapter = TransactionDetailsAdapter { orderId, body ->
            router.orderDetailBottomSheet(this,orderId.toString(),::onClickPrintCxReceipt,::onClickPrintKitchenReceipt)
        }
       binding.recyclerOrders
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = transactionDetailsAdapter
            }

        // The listener only logs and changes no views; any append state that is NotLoading passes
        // the check.
        transactionDetailsAdapter.addLoadStateListener{
            loadState ->
            if (
                loadState.append.endOfPaginationReached ||
                loadState.append is LoadState.NotLoading
            )
            {
                Timber.tag("Load State").d("State Loaded")
            }

        }
    }

    private fun setData() {
        val billName = arguments?.getString("billName")
        binding.transactionName.text = billName
        currency = arguments?.getString("currency").toString()
        amount =  arguments?.getDouble("amount") ?: 0.0
        // Maps the bill name to a type code: "Pickup Later" gives 1, "Dine In" gives 2, and any
        // other name or a missing one gives 0.
        viewModel.isAdvanceOrderType.value = when (billName) {
            "Pickup Later", "Delivery Later" -> 1
            "Dine In", "Take Away", "Delivery" -> 2
            else -> 0
        }
    }

    private fun init() {
        // Each non-null body starts a new coroutine and a new LiveData observation, and the
        // spinner stays visible until data arrives.
        viewModel.filterOrderDetailBody.observe(viewLifecycleOwner) {
            it?.let {
                binding.progressCircular.visibility = View.VISIBLE
                lifecycleScope.launch {
                    viewModel.getDetailsData(it,transactionDetailsAdapter).observe(
                        viewLifecycleOwner ){
                            data->
                        transactionDetailsAdapter.submitData(lifecycle,data)
                        transactionDetailsAdapter.getCurrency(currency)
                        binding.progressCircular.visibility = View.GONE
                    }
                }

            }
        }
        // True shows the three empty-state views and hides the list, and false does the reverse;
        // the spinner is hidden in both cases.
        viewModel.reportError.observe(viewLifecycleOwner) {
            binding.progressCircular.visibility = View.GONE
            binding.noData.visibility = if (it) VISIBLE else GONE
            binding.noTransactionHeading.visibility = if(it) VISIBLE else View.GONE
            binding.noTransaction.visibility = if(it) VISIBLE else View.GONE
            binding.recyclerOrders.visibility = if(it)  View.GONE else VISIBLE
        }

        // Runs once after the observers are registered, so a zero total shows the empty state
        // without waiting for a report error, but a later reportError value still sets these views
        // again.
        if (amount ==0.0){
            binding.progressCircular.visibility = View.GONE
            binding.noData.visibility =  VISIBLE
            binding.noTransactionHeading.visibility =  VISIBLE
            binding.noTransaction.visibility =  VISIBLE
            binding.recyclerOrders.visibility =  GONE
        }
    }

    /**
     * The receipt is first recorded through productUsageViewModel, then the log runs in a
     * coroutine while the job is queued at once, so the queue call does not wait for the log; it
     * passes 1 where onClickPrintKitchenReceipt passes 0.
     */
    private fun onClickPrintCxReceipt(printData: PrintOrderData) {
        productUsageViewModel.printCustomerOrKitchenReceipt(ReceiptType.KITCHEN, printData.orderId)
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            // The map gathers the logging settings and the order's number, id and status as extra
            // fields for the debug log.
            map["settings"] = loggingHelper.getSettingsForLog()
            map["orderNo"] = printData.orderNumber
            map["orderId"] = printData.orderId
            map["orderStatus"] = printData.orderStatus
            // The message starts with the merchant key and printer console id so the entry can be
            // matched to a device.
            logger.dataDogDebug("PrinterConsole", "${printerConsoleConfig.getAppMerchantKey()} ${printerConsoleConfig.getPrinterConsoleId()} ${printData.orderNumber} - ${printData.orderId} ACTION_CUSTOMER_RECEIPT_CLICKED onClickPrintCustomerReceipt ", map)
        }
        printManagement.addToPendingQueue(printData.orderNumber, printData.orderId, 1, printData.orderStatus, "")
    }

    /**
     * Follows the same steps as onClickPrintCxReceipt but logs ACTION_KITCHEN_RECEIPT_CLICKED and
     * queues the job with 0.
     */
    private fun onClickPrintKitchenReceipt(printData: PrintOrderData) {
        productUsageViewModel.printCustomerOrKitchenReceipt(ReceiptType.KITCHEN, printData.orderId)
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["settings"] = loggingHelper.getSettingsForLog()
            map["orderNo"] = printData.orderNumber
            map["orderId"] = printData.orderId
            map["orderStatus"] = printData.orderStatus
            logger.dataDogDebug("PrinterConsole", "${printerConsoleConfig.getAppMerchantKey()} ${printerConsoleConfig.getPrinterConsoleId()} ${printData.orderNumber} - ${printData.orderId} ACTION_KITCHEN_RECEIPT_CLICKED onClickPrintKitchenReceipt ", map)
        }
        printManagement.addToPendingQueue(printData.orderNumber, printData.orderId, 0, printData.orderStatus, "")
    }
}
