/*
 * Shows a bottom-sheet summary of a table's unpaid order (ticket and dish counts, time since the
 * QR order, and the bill breakdown) and leads on to cash payment. The order data comes in through
 * the constructor. On opening, the sheet asks the activity-scoped PostPayViewModel to refetch the
 * table's orders and keeps the newest result. When the user taps to pay, it compares the total it
 * opened with against that newest total and shows BillChangedFragment first if they differ.
 * redirectToPayment then opens CashPaymentTypeBottomSheet and waits for a "cash_payment_request"
 * result before reporting back through onCashPaidSuccess and dismissing.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.order.presentation.cashpayment.CashPaymentTypeBottomSheet
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.presentation.databinding.FragmentPaidConfirmationPostBinding
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel
import com.zenmetec.console.weblate.R
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Everything the sheet shows is held only in these constructor fields and never written to
 * fragment arguments, so it lives no longer than this instance.
 */
class PaidConfirmationPostFragment(
    private val tableNumber: String?,
    private val qrTime: Date?,
    private val currency: String?,
    private val posId: String?,
    private val pax: Int?,
    private val orderData: OrderListDetails?,
    private var onCashPaidSuccess: (tableNumber: String?, shouldPrintReceipt: Boolean) -> Unit
) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(null, null, null, null, null, null, { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var _binding: FragmentPaidConfirmationPostBinding? = null
    /**
     * Non-null accessor; it throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * The view model is shared with the host activity, so fetchOrders may already hold a value
     * from an earlier fetch when this sheet starts observing.
     */
    private val viewModel by activityViewModels<PostPayViewModel>()

    /**
     * Stays null until fetchOrders emits a non-null value. While it is null, any non-null opening
     * total counts as a changed bill in the pay click handler.
     */
    private var latestOrderData: OrderListDetails? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val behavior = dialog.behavior
            // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it
            // instead of stopping at the collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPaidConfirmationPostBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init starts the fetch before observeRes subscribes. LiveData hands its current value to
        // a new observer, so a result set in between is still received.
        init()
        observeRes()
    }

    private fun observeRes() = viewModel.fetchOrders.observe(viewLifecycleOwner) {
        it?.let {
            latestOrderData = it
        }
    }

    private fun callAPis() {
        // The fetch runs only when both values are present. Otherwise latestOrderData can only
        // come from a value fetchOrders already held.
        if (tableNumber != null && posId != null) {
            viewModel.fetchOrderOnTable(tableNumber, posId)
        }
        else{
            Timber.e("tableNumber or posId is null")
        }
    }

    private fun init() {
        binding.apply {
            callAPis()

            // All text and both click listeners are set only when orderData and its orderDetails
            // are non-null. Otherwise the layout stays unfilled and its buttons do nothing.
            orderData?.let { orderData ->

                orderData.orderDetails?.let { order ->
                    header.idNumber.text = "${getString(R.string.table)} $tableNumber"
                    noOfOrders.text =
                        "${order.orders?.size} ${getString(R.string.orders_ticket)}"

                    var dishesQty = 0
                    var dishesCustQty = 0

                    // Adds up item quantities, counting a null quantity as 0. For example, items
                    // with quantities 2, null and 3 give "5 dishes".
                    order.orders?.map {
                        dishesQty += it.quantity ?: 0
                        it.customisations.let {
                            it?.map {
                                dishesCustQty += it.quantity ?: 0
                            }
                        }
                    }

                    dishes.text = "$dishesQty ${getString(R.string.dishes)}"

                    // With no qrTime the row is hidden, and getTimeInHoursAndMinutes returns an
                    // empty string.
                    orderTime.isVisible = qrTime != null
                    orderTime.text = qrTime.getTimeInHoursAndMinutes()

                    var totalPrice = 0.0

                    order.orders?.forEach {
                        totalPrice += it.totalItemPrice ?: 0.0
                    }

                    // The headline amount is the order's balanceAmount, not the summed item
                    // prices.
                    totalBillAmount.text = "$currency ${getCommaInAmount(orderData.balanceAmount)}"

                    // The four breakdown rows share one row layout. The quantity column is made
                    // invisible rather than gone, so it keeps its space. Charges are prefixed with
                    // "+" and vouchers with "-".
                    remainingBill.apply {
                        view.isVisible = false
                        quantity.isInvisible = true
                        title.text = getString(R.string.remaining_item_total)
                        amount.text = "$currency ${getCommaInAmount(orderData.orderDetails?.grandTotal)}"
                    }

                    serviceCharge.apply {
                        view.isVisible = false
                        quantity.isInvisible = true
                        title.text = getString(R.string.service_charge)
                        amount.text = "+$currency ${getCommaInAmount(orderData.totalServiceCharges)}"
                    }

                    tax.apply {
                        view.isVisible = false
                        quantity.isInvisible = true
                        title.text = getString(R.string.tax)
                        amount.text = "+$currency ${getCommaInAmount(orderData.totalTax)}"
                    }

                    voucher.apply {
                        view.isVisible = false
                        quantity.isInvisible = true
                        title.text = getString(R.string.vouchers)
                        amount.text = "-$currency ${getCommaInAmount(orderData.totalDiscount)}"
                    }

                    // Ask for confirmation first when the bill changed since this sheet was opened
                    selectPaymentBtn.setOnClickListener {
                        // Compares the total captured when the sheet opened with the total from
                        // the latest refetch.
                        if (orderData.totalAmount != latestOrderData?.totalAmount) {
                            BillChangedFragment(
                                prevAmount = orderData.totalAmount.toString(),
                                latestAmount = latestOrderData?.totalAmount.toString(),
                                currency = currency.orEmpty(),
                                okBtnTxt = getString(R.string.countinue_to_pay),
                                cancelBtnTxt = getString(R.string.back),
                                callback = { redirectToPayment() }
                            ).show(parentFragmentManager, "bill changed")
                        } else redirectToPayment()
                    }

                    header.ivCloseNew.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Whole minutes are taken by integer division of the elapsed milliseconds. For example,
     * 8,100,000 ms gives 135 minutes, which passes the 60 check and is formatted as 2 hours and 15
     * minutes. Exactly 60 minutes stays in minutes-only form.
     */
    private fun Date?.getTimeInHoursAndMinutes(): String {
        if (this != null) {
            val currentTime = Calendar.getInstance().timeInMillis
            val orderTime = this.time
            val timeDifferenceInMillis = currentTime.minus(orderTime)
            val minutes = timeDifferenceInMillis / (1000 * 60)
            return if (minutes > 60) {
                val hours = minutes / 60
                val leftOverMinutes = minutes % 60
                getString(R.string.qr_order_h_and_m_unit, hours.toInt(), leftOverMinutes.toInt())
            } else {
                "$minutes${getString(R.string.qr_order_m_unit)}"
            }
        }
        return ""
    }

    internal fun redirectToPayment() {
        // A missing label-receipt flag is treated as false.
        val isLabelReceipt = viewModel.isLabelReceipt.value ?: false
        val cashPaymentBottomSheet = CashPaymentTypeBottomSheet.newInstance(
            true,
            isLabelReceipt,
            orderData,
            orderData?.balanceAmount ?: 0.00,
            currency ?: "",
            posId,
            pax ?: 0,
            tableNumber ?: ""
        )

        // Tied to this sheet's view lifecycle, so the listener is removed once the view is
        // destroyed. Registering it again for the same key replaces the earlier listener, so
        // repeated taps don't stack callbacks.
        parentFragmentManager.setFragmentResultListener("cash_payment_request", viewLifecycleOwner) { _, bundle ->
            val shouldPrint = bundle.getBoolean("should_print_receipt")

            // The print flag defaults to false when the bundle lacks the key. The sheet closes
            // only after the callback has run.
            onCashPaidSuccess.invoke(tableNumber, shouldPrint)
            dismiss()
        }

        cashPaymentBottomSheet.show(parentFragmentManager, "CashPaymentBottomSheet")
    }
}
