/*
 * Runs a merchant sales report screen: a grid of summary tiles and three sections (order type,
 * payment, order source) for a selected date range, plus an outlet picker and a report download
 * entry. initView seeds the range to today, fills default filters and sets callAPi, whose observer
 * in observeData calls callAPis once the observers are attached. callAPis clears the three result
 * sets, then sends four filtered report requests and one summary request through the
 * activity-scoped SalesReportViewModel. The response observers merge items into the sets and post
 * checkApiResponse, whose observer sets section visibility and submits the lists. Tapping a tile
 * rewrites the shared filterOrderDetailBody in place and opens ShowOrdersActivity. init must
 * create the four lateinit adapters before any observer that uses them fires.
 */
package com.zenmetec.console.presentationMerchant.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.domainMerchant.model.request.OrderType
import com.zenmetec.console.domainMerchant.model.responce.ItemTotal
import com.zenmetec.console.domainMerchant.model.responce.Order
import com.zenmetec.console.presentationMerchant.R
import com.zenmetec.console.presentationMerchant.adapter.TotalOrdersAdapter
import com.zenmetec.console.presentationMerchant.databinding.FragmentMerchantReportBinding
import com.zenmetec.console.presentationMerchant.util.Constants
import com.zenmetec.console.presentationMerchant.util.dateFormater
import com.zenmetec.console.presentationMerchant.util.filterAppType
import com.zenmetec.console.presentationMerchant.util.filterAppTypeWithNo
import com.zenmetec.console.presentationMerchant.util.filterOrderForAdvance
import com.zenmetec.console.presentationMerchant.util.filterOrderType
import com.zenmetec.console.presentationMerchant.util.filterOrderTypeWithNo
import com.zenmetec.console.presentationMerchant.util.filterPaymentType
import com.zenmetec.console.presentationMerchant.util.filterPaymentTypeWithNo
import com.zenmetec.console.presentationMerchant.util.formattingAmount
import com.zenmetec.console.presentationMerchant.util.getDatesForMonth
import com.zenmetec.console.presentationMerchant.util.getIcons
import com.zenmetec.console.presentationMerchant.util.makeTransactionPeriod
import com.zenmetec.console.presentationMerchant.viewModels.SalesReportViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The view model is activity-scoped, so filters, the selected date range and report results
 * outlive this fragment's view and are shared with any other fragment of the same activity that
 * asks for this type.
 */
class MerchantReportFragment : BaseFragment<FragmentMerchantReportBinding>() {

    private val viewModel by activityViewModels<SalesReportViewModel>()
    /**
     * Filled by the merchantCurrency observer; until then the header amount and detail-screen
     * extras carry an empty currency string.
     */
    private var currency: String = ""
    private var reportResponse: Order? = null
    /**
     * mutableSetOf keeps insertion order, so toList later yields items in arrival order; an item
     * is dropped only when ItemTotal equality matches one already present.
     */
    private val reportOrderTypes = mutableSetOf<ItemTotal>()
    private val reportPayment = mutableSetOf<ItemTotal>()
    private val reportSource = mutableSetOf<ItemTotal>()
    /**
     * Last summary total, defaulting to 0.0 when the summary has no amount; sent as the amount
     * extra when the total sales card is tapped.
     */
    private var totalSales : Double = 0.0
    /**
     * Starts false and is set true after each merge; every true delivery resubmits all three sets.
     * postValue may merge several posts into one delivery on the main thread.
     */
    private val checkApiResponse = MutableLiveData(false)

    @Inject
    lateinit var printerConsoleConfig: PrinterConsoleConfig

    // Adapters for Data
    private lateinit var totalOrdersAdapter: TotalOrdersAdapter
    private lateinit var orderTypeAdapter: TotalOrdersAdapter
    private lateinit var paymentAdapter: TotalOrdersAdapter
    private lateinit var sourceAdapter: TotalOrdersAdapter

    override fun initBinding(inflater: LayoutInflater): FragmentMerchantReportBinding =
        FragmentMerchantReportBinding.inflate(inflater)

    /**
     * The same UTC midnight value is used as start and end, so the first report covers a single
     * day.
     */
    override fun FragmentMerchantReportBinding.initView() {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        viewModel.currentSelectedDate.value = today to today

        viewModel.setOrderType()
        viewModel.setPaymentType()
        // The value stays true in the LiveData, so the callAPi observer also receives it when it
        // attaches later in observeData, and again whenever the view is recreated.
        viewModel.callAPi.value = true
        init()
        setData()
        setOnClickListeners()
        swipeToRefresh()
    }

    /**
     * A pull re-runs every request; the spinner is stopped by the reportResponse and salesSummary
     * observers, not here.
     */
    private fun swipeToRefresh() {
        binding?.refresher?.setColorSchemeResources(R.color.colorPrimary60)
        binding?.refresher?.setOnRefreshListener {
            callAPis()
        }
    }

    override fun observeData() {
        viewModel.getMerchantCurrency()
        // Section titles stay hidden until the first sales summary arrives and calls
        // showScreenDetails(false).
        showScreenDetails(true)
        // The currency is pushed to all four adapters so their tiles format amounts with it, and
        // it is cached for the header and detail screen.
        viewModel.merchantCurrency.observe(viewLifecycleOwner) { currency ->
            totalOrdersAdapter.getCurrency(currency)
            orderTypeAdapter.getCurrency(currency)
            paymentAdapter.getCurrency(currency)
            sourceAdapter.getCurrency(currency)
            this.currency = currency
        }

        viewModel.callAPi.observe(viewLifecycleOwner) { check ->
            if (check) {
                callAPis()
            }
        }

        // The start is shown without a year and the end with one, both built by dateFormater from
        // the range's epoch milliseconds.
        viewModel.currentSelectedDate.observe(viewLifecycleOwner) { (start, end) ->
            binding?.headerSection1?.currentDate?.text =
                "${dateFormater("dd MMM",start)} - ${dateFormater("dd MMM yyyy",end)}"
        }

        checkApiResponse.observe(viewLifecycleOwner) { check ->
            if (check){
                // A section is shown only when its set has at least one item; an empty result
                // hides it rather than showing an empty grid.
                binding?.orderTypeSection2?.root?.visibility =
                    if (reportOrderTypes.isNotEmpty()) View.VISIBLE else View.GONE
                binding?.paymentTypeSection3?.root?.visibility =
                    if (reportPayment.isNotEmpty()) View.VISIBLE else View.GONE
                binding?.orderSourceSection4?.root?.visibility =
                    if (reportSource.isNotEmpty()) View.VISIBLE else View.GONE

                orderTypeAdapter.submitList(reportOrderTypes.toList())
                paymentAdapter.submitList(reportPayment.toList())
                sourceAdapter.submitList(reportSource.toList())
            }
        }

        // Both getReportResponse calls in callAPis feed this observer, so their items add up in
        // the same sets until clearResults runs.
        viewModel.reportResponse.observe(viewLifecycleOwner) {
            reportResponse = it
            if (it != null) {
                // getIcons runs on each incoming list, paired with the section code the list is
                // shown under, before its items are merged.
                getIcons(it.orderType, 1)
                getIcons(it.paymentType, 2)
                getIcons(it.sourceSummaryApp, 3)
                getIcons(it.sourceSummaryStore, 3)
                // Items are merged only while the view exists; a response delivered without a
                // binding is dropped, not queued.
                if (binding != null) {
                    it.orderType?.forEach { total -> reportOrderTypes.add(total) }
                    it.paymentType?.forEach { total -> reportPayment.add(total) }
                    checkApiResponse.postValue(true)
                    val appType = it.sourceSummaryApp
                    val store = it.sourceSummaryStore
                    // Source items need both the app and store summaries; if either is null, this
                    // response adds no source items. With both present, plus concatenates app
                    // items first, then store items.
                    val source = if (appType != null && store != null) {
                        appType + store
                    } else null
                    source?.forEach { total -> if (total != null) reportSource.add(total) }
                    binding?.refresher?.isRefreshing = false
                }
            }

        }
        // Delivery and pickup-later totals from the two getDeliveryLater requests are merged into
        // the order-type set only.
        viewModel.deliveryOrPickupLater.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                getIcons(it, 1)
                it.forEach { total -> reportOrderTypes.add(total) }
                checkApiResponse.postValue(true)
            }
        }
        // A non-null summary produces seven tiles in a fixed order, each defaulting to 0.0 when
        // its field is missing.
        viewModel.salesSummary.observe(viewLifecycleOwner) {
            if (it != null) {
                if (binding != null) {
                    binding?.headerSection1?.totalSalesCard?.totalAmount?.text =
                        "$currency ${formattingAmount(it.salesSummary?.totalAmount)}"
                    totalSales = it.salesSummary?.totalAmount ?: 0.0
                }
                showScreenDetails(false)
                // Copying the empty list gives a new mutable list to fill, which apply returns and
                // also passes to the adapter.
                val list = emptyList<ItemTotal>()
                list.toMutableList().apply {
                    add(
                        ItemTotal(
                            getString(R.string.grandTotal),
                            it.salesSummary?.orderAmount ?: 0.0,
                        )
                    )
                    add(
                        ItemTotal(
                            getString(R.string.orders), it.salesSummary?.totalOrder?.toDouble()
                                ?: 0.0
                        )
                    )
                    add(
                        ItemTotal(
                            getString(R.string.average_Bill_Value),
                            it.salesSummary?.averageOrderAmount ?: 0.0
                        )
                    )
                    add(
                        ItemTotal(
                            getString(R.string.discount),
                            it.salesSummary?.totalDiscount ?: 0.0
                        )
                    )
                    add(
                        ItemTotal(
                            getString(R.string.charge_and_Fees),
                            it.salesSummary?.totalCharge ?: 0.0
                        )
                    )
                    add(
                        ItemTotal(
                            getString(R.string.Inclusive_Tax),
                            it.salesSummary?.totalTaxInclusive ?: 0.0
                        )
                    )
                    add(
                        ItemTotal(
                            getString(R.string.Exclusive_Tax),
                            it.salesSummary?.totalTaxExclusive ?: 0.0
                        )
                    )
                }.also { totalList ->
                    totalOrdersAdapter.submitList(totalList)
                    totalOrdersAdapter.getDataFromSummary(true)
                    binding?.headerSection1?.progressCircular?.visibility = View.GONE
                }
            }
            // A null summary counts as a total of 0.0, so the download section shows only when a
            // non-zero total is present.
            if ((it?.salesSummary?.totalAmount ?: 0.0) != 0.0) {
                binding?.customReportSection4?.root?.visibility = View.VISIBLE
            } else
                binding?.customReportSection4?.root?.visibility = View.GONE
            // The refresh spinner stops here even when the summary is null.
            binding?.refresher?.isRefreshing = false
        }
        // A non-empty error message swaps the summary grid for the fallback tiles in
        // Constants.totalSummary and hides the progress indicator.
        viewModel.errorSummary.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                totalOrdersAdapter.submitList(Constants.totalSummary)
                binding?.headerSection1?.progressCircular?.visibility = View.GONE
            }
        }

        // The outlet name observer is attached only when the value is true, which also swaps the
        // header name for the outlet picker row.
        viewModel.isVK.observe(viewLifecycleOwner) { value ->
            if (value) observeOutlet()
            binding?.outletView?.visibility = if (value) View.VISIBLE else View.GONE
            binding?.headerName?.visibility = if (value) View.GONE else View.VISIBLE
        }
        with(viewModel) {
            loadConfig()
            getMK()
            observeOutletName()
            getOutletMK()
        }
    }

    /**
     * An empty outlet name opens the selector and shows the select-merchant prompt as the label; a
     * non-empty name is shown as it is.
     */
    private fun observeOutlet() {
        viewModel.outletName.observe(viewLifecycleOwner) { name ->
            if (name.isEmpty()) showOutletSelectorBottomSheet()
            binding?.outletName?.text =
                name.ifEmpty { getString(R.string.menus_label_select_merchant) }
        }
    }

    private fun showOutletSelectorBottomSheet() {
        // The tag check keeps a second sheet from stacking when the empty-name observer and an
        // outlet row tap both ask for one.
        if (childFragmentManager.findFragmentByTag("outlet-selector") == null) {
            val title = getString(R.string.menus_label_select_merchant)
            // The label is updated and requests re-sent only while the view exists; a selection
            // made after the view is gone does nothing.
            val onOutletSelected: (String) -> Unit = { name ->
                binding?.let {
                    it.outletName.text = name
                    callAPis()
                }
            }

            OutletSelectorSheet(title, onOutletSelected)
                .show(childFragmentManager, "outlet-selector")
        }
    }

    /**
     * Results are cleared first so the new responses don't merge with those of the previous range
     * or filters. Nothing is requested, and the progress indicator is not shown, when merchantKey
     * is null.
     */
    private fun callAPis() {
        clearResults()
        lifecycleScope.launch { viewModel.getMKey() }
        if (viewModel.merchantKey != null) {
            try {
                // Empty filter sets are refilled with their defaults before each request is built,
                // so a cleared filter still sends every type.
                if (viewModel.filterOrderType.isEmpty()) viewModel.setOrderType()
                if (viewModel.filterPayment.isEmpty()) viewModel.setPaymentType()
                val orderTypes = filterOrderTypeWithNo(viewModel.filterOrderType.toList())
                // The void flag goes to the server as a string, "1" when statusVoid is true and
                // "0" otherwise.
                val statusVoid = if (viewModel.statusVoid) "1" else "0"
                val paymentType = viewModel.filterPayment.toList()
                val paymentTypes = filterPaymentTypeWithNo(paymentType)
                // When filterAppTypeWithNo returns null, the request falls back to the two app
                // types listed in the code.
                var appTypes = filterAppTypeWithNo(viewModel.filterOrderSourceApp.toList()) ?: listOf(
                    OrderType(4, "Smartweb"), OrderType(3, "KIOSK")
                )
                var filter = makeTransactionPeriod(viewModel.currentSelectedDate.value)

                // The first report, tagged "orderSource", sends app types and no source partners.
                viewModel.getReportResponse(
                    Constants.toSalesReport(
                        Constants.SalesReportTemplate(
                            statusVoid = statusVoid,
                            orderTypes = orderTypes,
                            paymentTypes = paymentTypes,
                            sourcePartners = listOf(),
                            appTypes = appTypes,
                            transactionPeriod = filter
                        )
                    ), "orderSource"
                )
                val ordsources = viewModel.filterOrderSourceStore.toList()
                val isVoid = if (viewModel.statusVoid) "1" else "0"
                val ordertype = filterOrderTypeWithNo(viewModel.filterOrderType.toList())
                val paytypes = viewModel.filterPayment.toList()
                val payment = filterPaymentTypeWithNo(paytypes)
                val period = makeTransactionPeriod(viewModel.currentSelectedDate.value)
                // The second report, tagged "appType", sends the store source partners and no app
                // types, covering what the first one leaves out.
                viewModel.getReportResponse(
                    Constants.toSalesReport(
                        Constants.SalesReportTemplate(
                            statusVoid = isVoid,
                            orderTypes = ordertype,
                            paymentTypes = payment,
                            sourcePartners = ordsources,
                            appTypes = listOf(),
                            transactionPeriod = period
                        )
                    ), "appType"
                )

                val isvoid = if (viewModel.statusVoid) "1" else "0"
                val ordtype = viewModel.filterOrderType.toList()
                // The delivery-later requests build order types with filterOrderForAdvance instead
                // of filterOrderTypeWithNo; otherwise they follow the same app-type and store
                // split as the two reports.
                val orderType = filterOrderForAdvance(ordtype)
                val payType = viewModel.filterPayment.toList()
                val paymentsType = filterPaymentTypeWithNo(payType)
                val apptypes =
                    filterAppTypeWithNo(viewModel.filterOrderSourceApp.toList()) ?: listOf(
                        OrderType(4, "Smartweb"), OrderType(3, "KIOSK")
                    )
                val dur = makeTransactionPeriod(viewModel.currentSelectedDate.value)
                viewModel.getDeliveryLater(
                    Constants.toSalesReport(
                        Constants.SalesReportTemplate(
                            statusVoid = isvoid,
                            orderTypes = orderType,
                            paymentTypes = paymentsType,
                            sourcePartners = listOf(),
                            appTypes = apptypes,
                            transactionPeriod = dur
                        )
                    ), "Delivery"
                )

                val sourcestore = viewModel.filterOrderSourceStore.toList()
                val odtypestore = viewModel.filterOrderType.toList()
                val ordertypestore = filterOrderForAdvance(odtypestore)
                val paytypestore = viewModel.filterPayment.toList()
                val paytypestoreno = filterPaymentTypeWithNo(paytypestore)
                val statusvoidstore = if (viewModel.statusVoid) "1" else "0"
                val periodstore = makeTransactionPeriod(viewModel.currentSelectedDate.value)
                viewModel.getDeliveryLater(
                    Constants.toSalesReport(
                        Constants.SalesReportTemplate(
                            statusVoid = statusvoidstore,
                            orderTypes = ordertypestore,
                            paymentTypes = paytypestoreno,
                            sourcePartners = sourcestore,
                            appTypes = listOf(),
                            transactionPeriod = periodstore
                        )
                    ), "Take Away"
                )

                // The summary request is filtered by the date range only, not by type, payment or
                // source.
                viewModel.getSummaryResponse(
                    makeTransactionPeriod(
                        viewModel.currentSelectedDate.value
                    )
                )
                binding?.headerSection1?.progressCircular?.visibility = View.VISIBLE
            } catch (ex: Exception) {
                Timber.tag("Error").d(ex.message.toString())
            }
        }
    }

    private fun clearResults() {
        reportOrderTypes.clear()
        reportPayment.clear()
        reportSource.clear()
    }

    /**
     * Each listener is attached only when binding is non-null; with a null binding, setting up
     * does nothing.
     */
    private fun setOnClickListeners() = with(binding) {
        this?.headerSection1?.selectDate?.setOnClickListener {
            val bottomSheet = getDatesForMonth()
            val filter = FilterBottomSheet(bottomSheet)
            filter.show(childFragmentManager, "filter_tag")
        }
        this?.headerSection1?.totalSalesCard?.root?.setOnClickListener {
            // The shared filter body is edited in place before openDetailScreen runs below.
            // Nothing changes if the value is null.
            viewModel.filterOrderDetailBody.value?.let { filter ->
                filter?.transactionPeriod = makeTransactionPeriod(viewModel.currentSelectedDate.value)
                // Tapping the total sales card resets the filter to the default order and app
                // types with no partner, payment or serve type restriction, so the detail screen
                // lists all transactions.
                filter?.orderTypes = listOf(1,4,6)
                filter?.appTypes = listOf(3,4)
                filter?.sourcePartners = emptyList()
                filter?.paymentTypes = emptyList()
                filter?.orderServeType = null
            }
            openDetailScreen("All Transactions", currency, totalSales)
        }
        // The download sheet receives the range's start and end milliseconds; nothing opens when
        // no range is set.
        this?.customReportSection4?.root?.setOnClickListener {
            if (activity != null) {

                viewModel.currentSelectedDate.value?.let { period ->
                    DownloadReportBottomSheet.newInstance(period.first,period.second).show(childFragmentManager, "Download Report")
                }
            }
        }
        this?.headerSection1?.totalSalesCard?.infoIcon?.setOnClickListener {
            InfoBottomSheetFragment.newInstance(
                it.context.getString(R.string.sales), getString(R.string.sales_info_description)
            ).show(childFragmentManager, "info_sheet")
        }
        this?.outletView?.setOnClickListener {
            showOutletSelectorBottomSheet()
        }

    }

    /**
     * Fixed titles and subheadings are set once here; showScreenDetails only toggles their
     * visibility.
     */
    private fun setData() = with(binding) {
        this?.orderTypeSection2?.title?.text = resources.getString(R.string.order_type_summary)
        this?.orderTypeSection2?.subHeading?.text =
            resources.getString(R.string.total_orders_summary_based_on_order_type)

        this?.paymentTypeSection3?.title?.text = resources.getString(R.string.payment_summary)
        this?.paymentTypeSection3?.subHeading?.text =
            resources.getString(R.string.total_orders_summary_based_on_payment_media)

        this?.orderSourceSection4?.title?.text =
            resources.getString(R.string.order_source_summary)
        this?.orderSourceSection4?.subHeading?.text =
            resources.getString(R.string.transaction_summary_from_mode_of_order_zenmetec_app_and_online_agregator)
    }

    /**
     * Each of the four adapters rewrites the shared filter differently on a tap, then opens the
     * detail screen with the tapped tile's name and total. All four grids use two columns.
     */
    private fun init() = binding?.run {
        totalOrdersAdapter = TotalOrdersAdapter(callback = object : TotalOrdersAdapter.Callback {
            override fun onItemClick(itemName: String, value: Int, s:String,total: Double?) {
                // Summary tiles apply the same default filter as the total sales card, so every
                // summary tile opens an unfiltered list for the range.
                viewModel.filterOrderDetailBody.value?.let { filter ->
                    filter?.transactionPeriod = makeTransactionPeriod(viewModel.currentSelectedDate.value)
                    filter?.orderTypes = listOf(1,4,6)
                    filter?.appTypes = listOf(3,4)
                    filter?.sourcePartners = emptyList()
                    filter?.paymentTypes = emptyList()
                    filter?.orderServeType = null
                }
                openDetailScreen(itemName, currency,total)
            }

            override fun infoClick(title: String) {
                InfoBottomSheetFragment.newInstance(
                    title, Constants.getInfo(title, this@MerchantReportFragment)
                ).show(childFragmentManager, "info_sheet")
            }
        })
        headerSection1.recyclerOrders.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = totalOrdersAdapter
        }

        // A payment tile narrows paymentTypes to the single code filterPaymentType derives from
        // its name, with serve type "NORMAL".
        paymentAdapter = TotalOrdersAdapter(callback = object : TotalOrdersAdapter.Callback {
            override fun onItemClick(itemName: String, value: Int, s:String,total: Double?) {
                viewModel.filterOrderDetailBody.value?.let { filter ->
                    filter?.orderTypes = listOf(1,4,6)
                    filter?.appTypes = listOf(3,4)
                    filter?.sourcePartners = emptyList()
                    filter?.paymentTypes = listOf(filterPaymentType(itemName))
                    filter?.transactionPeriod = makeTransactionPeriod(viewModel.currentSelectedDate.value)
                    filter?.orderServeType = "NORMAL"
                }
                openDetailScreen(itemName, currency,total)
            }

            override fun infoClick(text: String) {
            }
        })
        paymentTypeSection3.recyclerTransactions.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = paymentAdapter
        }

        orderTypeAdapter = TotalOrdersAdapter(callback = object : TotalOrdersAdapter.Callback {
            override fun onItemClick(itemName: String, value: Int, s:String,total: Double?) {
                viewModel.filterOrderDetailBody.value?.let { filter ->
                    filter?.orderTypes = listOf(filterOrderType(itemName))
                    filter?.appTypes = listOf(3,4)
                    filter?.sourcePartners = emptyList()
                    filter?.paymentTypes = emptyList()
                    filter?.transactionPeriod = makeTransactionPeriod(viewModel.currentSelectedDate.value)
                    filter?.orderServeType = s
                }
                openDetailScreen(itemName, currency,total)
            }

            override fun infoClick(text: String) {
            }
        })

        orderTypeSection2.recyclerTransactions.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = orderTypeAdapter
        }

        sourceAdapter = TotalOrdersAdapter(callback = object : TotalOrdersAdapter.Callback {
            override fun onItemClick(itemName: String, value: Int, s:String,total: Double?) {
                viewModel.filterOrderDetailBody.value?.let { filter ->
                    if (itemName != "Smartweb" && itemName != "Kiosk") {
                        filter?.sourcePartners = listOf(itemName)
                        filter?.appTypes = listOf(3,4)
                    }
                    else {
                        filter?.appTypes = listOf(filterAppType(itemName))
                        filter?.sourcePartners = emptyList()
                    }
                    filter?.orderTypes = listOf(1,4,6)
                    filter?.paymentTypes = emptyList()
                    filter?.transactionPeriod = makeTransactionPeriod(viewModel.currentSelectedDate.value)
                    filter?.orderServeType = "NORMAL"
                }
                openDetailScreen(itemName, currency,total)
            }

            override fun infoClick(text: String) {
            }
        })
        orderSourceSection4.recyclerTransactions.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = sourceAdapter
        }
    }

    /**
     * True hides the three sections' titles and subheadings and false shows them; observeData
     * passes true at start and the salesSummary observer passes false.
     */
    private fun showScreenDetails(check:Boolean) {
        binding?.orderTypeSection2?.title?.visibility = if (check) View.GONE else View.VISIBLE
        binding?.orderTypeSection2?.subHeading?.visibility = if (check) View.GONE else View.VISIBLE

        binding?.paymentTypeSection3?.title?.visibility = if (check) View.GONE else View.VISIBLE
        binding?.paymentTypeSection3?.subHeading?.visibility = if (check) View.GONE else View.VISIBLE

        binding?.orderSourceSection4?.title?.visibility = if (check) View.GONE else View.VISIBLE
        binding?.orderSourceSection4?.subHeading?.visibility = if (check) View.GONE else View.VISIBLE
    }

    /**
     * The detail screen gets the tile name, currency and amount as extras; the amount may be null
     * when the adapter passes no total.
     */
    private fun openDetailScreen(itemName: String, currency: String,total: Double?) {
        val intent = Intent(activity, ShowOrdersActivity::class.java)
        intent.putExtra("billName", itemName)
        intent.putExtra("currency", currency)
        intent.putExtra("amount",total)
        startActivity(intent)
    }

}
