/*
 * Shows a full-height bottom sheet whose Compose screen offers terminal, cash and manual
 * collection for an order amount that arrives in its arguments bundle. Each route hands work to
 * CashCollectionViewModel. Terminal results go to updateCashPaymentStatus, or for post-pay to
 * updatePaymentPost with a body from requestBodyForPayment. The cash and manual routes open child
 * sheets that call back into that same body builder. On success the sheet publishes a bundle under
 * REQUEST_KEY, either directly from a child sheet's callback or through view-model observers that
 * open CashPaymentSuccessBottomSheet, and then dismisses. requestBodyForPayment stores the
 * tendered cash in a field that showSuccessSheet reads later, so the paid amount reflects custom
 * cash only when the body was built first.
 */
package com.zenmetec.console.order.presentation.cashpayment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.utils.amountToDouble
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.order.domain.model.Adjustments
import com.zenmetec.console.order.domain.model.Bill
import com.zenmetec.console.order.domain.model.PaymentMethodItem
import com.zenmetec.console.order.domain.model.PaymentMethods
import com.zenmetec.console.order.domain.model.PaymentReqPostPay
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalProcessingBottomSheet
import com.zenmetec.console.order.presentation.cashpayment.ui.PosLessCashPaymentTypeScreen
import com.zenmetec.console.order.presentation.viewobject.SelectedPayment
import com.zenmetec.console.qr.domain.model.OrderListDetails
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Bottom sheet for selecting payment method during POSLESS cash payment flow
 */
@AndroidEntryPoint
class CashPaymentTypeBottomSheet : Hilt_CashPaymentTypeBottomSheet() {

    internal val viewModel: CashCollectionViewModel by viewModels()
    private lateinit var composeView: ComposeView
    /**
     * Filled from the arguments in onViewCreated and read at composition time by the Compose
     * screen and by getCashOptions.
     */
    var amount = 0.0
    var currency = ""
    var pax = 0
    /**
     * Also reassigned from the arguments when the terminal route is tapped, and sent in every
     * request body and child-sheet bundle.
     */
    var tableNumber = ""
    var orderId: String? = ""
    /**
     * Written by requestBodyForPayment only when custom cash and a balance are present; otherwise
     * it keeps its previous value, which starts at 0.0, and is sent as the tip text.
     */
    private var checkTip: Double? = 0.0
    private var refundedAmt: Double? = null
    /**
     * Tendered cash from the last requestBodyForPayment call; showSuccessSheet prefers it over the
     * selected cash option as the amount paid.
     */
    private var totalCashAmount: Double? = null

    companion object {
        const val TAG = "CashPaymentBottomSheet"
        const val IS_POST_PAY = "is_post_pay"
        const val IS_LABEL_PRINTING = "is_label_printing"
        const val ORDERS_DATA = "orders_data"
        const val EXACT_CASH = "exact_cash"
        const val RESTAURANT_CURRENCY = "restaurantCurrency"
        /**
         * The result bundle under REQUEST_KEY carries RESULT_SHOULD_PRINT_RECEIPT and
         * RESULT_SELECTED_PAYMENT_METHOD; it is published from three places below.
         */
        const val RESULT_SELECTED_PAYMENT_METHOD = "selected_payment_method"
        const val RESULT_SHOULD_PRINT_RECEIPT = "should_print_receipt"
        const val REQUEST_KEY = "cash_payment_request"
        const val PAX = "pax"
        const val TABLE_NUMBER = "tableNumber"
        const val ORDER_ID = "orderId"

        fun newInstance(
            isPostPay: Boolean,
            isLabelPrinting: Boolean,
            ordersData: OrderListDetails?,
            amount: Double,
            currency: String,
            orderId: String?,
            pax: Int,
            tableNumber: String
        ): CashPaymentTypeBottomSheet {
            return CashPaymentTypeBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_POST_PAY, isPostPay)
                    putBoolean(IS_LABEL_PRINTING, isLabelPrinting)
                    // ordersData may be null; requestBodyForPayment then leaves tip and cash
                    // fields untouched and the bill fields become the text "null".
                    putParcelable(ORDERS_DATA, ordersData)
                    putDouble(EXACT_CASH, amount)
                    putString(RESTAURANT_CURRENCY, currency)
                    putString(ORDER_ID, orderId)
                    putInt(PAX, pax)
                    putString(TABLE_NUMBER, tableNumber)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding in the show listener, once the behaviour is attached, opens the sheet at full
        // height, and skipCollapsed makes a downward drag hide it rather than stop half-way.
        dialog.setOnShowListener {
            val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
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
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These run on every view creation, before the arguments are read;
        // observeCashPaymentStatusUpdate then registers the observers that open the success sheet
        // or show a toast.
        viewModel.observePaymentMethods()
        viewModel.getTerminalSetting()
        viewModel.checkManualPaymentFeature()
        observeCashPaymentStatusUpdate()

        // Get data from arguments
        amount = arguments?.getDouble(EXACT_CASH) ?: 0.0
        currency = arguments?.getString(RESTAURANT_CURRENCY) ?: ""
        pax = arguments?.getInt(PAX) ?: 0
        tableNumber = arguments?.getString(TABLE_NUMBER) ?: ""
        val isPostPay = arguments?.getBoolean(IS_POST_PAY) ?: false

        // currency and amount are assigned just above, so the first composition already sees the
        // argument values.
        composeView.setContent {
            // collectAsState without an initial value requires StateFlows, so the screen
            // recomposes whenever terminal or manual-payment availability changes.
            val terminalEnabled by viewModel.isTerminalEnabled.collectAsState()
            val manualPaymentEnabled by viewModel.manualPaymentEnabled.collectAsState()

            PosLessCashPaymentTypeScreen(
                currency = currency,
                total = amount,
                isTerminalEnabled = terminalEnabled,
                isManualPaymentEnabled = manualPaymentEnabled,
                onClickClose = {
                    dismiss()
                },
                onTerminalClick = {
                    val amount = arguments?.getDouble(EXACT_CASH) ?: 0.0
                    val orderId = arguments?.getString(ORDER_ID) ?: ""
                    tableNumber = arguments?.getString(TABLE_NUMBER) ?: ""

                    val terminalSheet = TerminalProcessingBottomSheet(
                        amount = amount,
                        orderId = orderId
                    ) { method, source ->

                        if (!isPostPay) {
                            // Outside post-pay, the terminal outcome is reported with the literal
                            // source "PaymentTerminal" and the processor's source string as the
                            // payment reference.
                            viewModel.updateCashPaymentStatus(
                                tableNumber,
                                orderId,
                                amount,
                                PaymentMethod.run { method.toConsoleTerm() },
                                source,
                                "PaymentTerminal"
                            )
                        } else {
                            // In post-pay, customCash equals the exact amount, so a balance equal
                            // to it gives a tip of 0 and a totalCashAmount of that amount.
                            viewModel.updatePaymentPost(
                                requestBodyForPayment(
                                    customCash = amount,
                                    selectedPayment = PaymentMethod.run { method.toConsoleTerm() },
                                    paymentCode = source,
                                    source = "PaymentTerminal"
                                )
                            )
                        }

                        // Recording the terminal method makes the success sheet and the published
                        // result name it instead of falling back to cash.
                        viewModel.selectedPaymentMethod.value = SelectedPayment(
                            paymentType = PaymentMethod.run { method.toConsoleTerm() }
                        )
                    }

                    terminalSheet.isCancelable = false

                    terminalSheet.show(
                        parentFragmentManager,
                        "TERMINAL_PROCESSING"
                    )
                },
                onCashClick = {
                    showCustomCashTypeInSheet()
                },
                onCollectManualClick = {
                    showCollectManualBottomSheet()
                }
            )
        }
    }

    /**
     * Returns three strings of the form "currency amount": the exact amount, the next multiple of
     * 5 and the next multiple of 50. For 947.3 that is 947.3, 950 and 950, and for 900 it is 900,
     * 905 and 950; showSuccessSheet parses them back.
     */
    private fun getCashOptions(): List<String> {
        // NEXT DENOMINATION: Round up to next 5 (e.g., 900 → 905)
        var nextDenominationRoundedOff = amount.toInt()
        // The increment runs before the check, so an amount already on a multiple of 5 still moves
        // up: 900 -> 905, 902.6 -> 902 -> 905.
        do {
            nextDenominationRoundedOff++
        } while (nextDenominationRoundedOff % 5 != 0)

        // NEXT 50: Round up to next 50 (e.g., 900 → 950)
        var nextFiftyRoundedOff = amount.toInt()
        // Same strict round-up at step 50, so 950 moves to 1000 and 901 moves to 950.
        do {
            nextFiftyRoundedOff++
        } while (nextFiftyRoundedOff % 50 != 0)

        return listOf(
            "$currency ${convertDoubleWithTwoDecimals(amount)}",
            "$currency ${convertDoubleWithTwoDecimals(nextDenominationRoundedOff.toDouble())}",
            "$currency ${convertDoubleWithTwoDecimals(nextFiftyRoundedOff.toDouble())}"
        )
    }

    internal fun showCustomCashTypeInSheet() {
        val amount = arguments?.getDouble(EXACT_CASH) ?: 0.0
        val currency = arguments?.getString(RESTAURANT_CURRENCY) ?: ""
        val orderId = arguments?.getString(ORDER_ID) ?: ""
        val isPostPay = arguments?.getBoolean(IS_POST_PAY) ?: false
        val isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING) ?: false
        // Removing this sheet's collect-success observer keeps it from showing its own success
        // sheet or toast while the child sheet handles the payment; onClose re-registers it. The
        // paymentSuccess observer stays active.
        viewModel.isCashCollectSuccess.removeObservers(this)
        val customCashDrawer = CustomCashTypeInSheet(
            onCashPaidSuccess = { shouldPrint, selectedPaymentMethod ->
                val result = Bundle().apply {
                    putBoolean(RESULT_SHOULD_PRINT_RECEIPT, shouldPrint)
                    putString(RESULT_SELECTED_PAYMENT_METHOD, selectedPaymentMethod)
                }

                setFragmentResult(
                    REQUEST_KEY,
                    result
                )

                dismiss()
            },
            callPostPay = { customCash, selectedPaymentList ->
                viewModel.updatePaymentPost(requestBodyForPayment(customCash, selectedPaymentList))
            },
            onClose = {
                observeCashPaymentStatusUpdate()
            }
        )

        // The child gets literal keys of its own, distinct from this class's constants;
        // tableNumber is the field value, not a fresh read of the arguments.
        customCashDrawer.arguments = Bundle().apply {
            putDouble("bill_amount", amount)
            putString("bill_currency", currency)
            putString("order_id", orderId)
            putBoolean("isPostPay", isPostPay)
            putBoolean("isLabelPrinting", isLabelPrinting)
            putString("tableNumber", tableNumber)
        }
        // Both child sheets are added to childFragmentManager under the same tag.
        customCashDrawer.show(childFragmentManager, "CustomCashTypeInSheet")
    }

    /**
     * Mirrors showCustomCashTypeInSheet step for step and differs only in opening
     * CollectManualBottomSheet.
     */
    internal fun showCollectManualBottomSheet() {
        val amount = arguments?.getDouble(EXACT_CASH) ?: 0.0
        val currency = arguments?.getString(RESTAURANT_CURRENCY) ?: ""
        val orderId = arguments?.getString(ORDER_ID) ?: ""
        val isPostPay = arguments?.getBoolean(IS_POST_PAY) ?: false
        val isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING) ?: false
        viewModel.isCashCollectSuccess.removeObservers(this)
        val customCashDrawer = CollectManualBottomSheet(
            onCashPaidSuccess = { shouldPrint, selectedPaymentMethod ->
                // Set the result
                val result = Bundle().apply {
                    putBoolean(RESULT_SHOULD_PRINT_RECEIPT, shouldPrint)
                    putString(RESULT_SELECTED_PAYMENT_METHOD, selectedPaymentMethod)
                }

                // Set fragment result
                setFragmentResult(
                    REQUEST_KEY,
                    result
                )

                dismiss()
            },
            callPostPay = { customCash, selectedPaymentList ->
                viewModel.updatePaymentPost(requestBodyForPayment(customCash, selectedPaymentList))
            },
            onClose = {
                observeCashPaymentStatusUpdate()
            }
        )

        customCashDrawer.arguments = Bundle().apply {
            putDouble("bill_amount", amount)
            putString("bill_currency", currency)
            putString("order_id", orderId)
            putBoolean("isPostPay", isPostPay)
            putBoolean("isLabelPrinting", isLabelPrinting)
            putString("tableNumber", tableNumber)
        }
        customCashDrawer.show(childFragmentManager, "CustomCashTypeInSheet")
    }

    /**
     * Builds the post-pay request from the parcelled order and, as a side effect, sets checkTip,
     * refundedAmt and totalCashAmount. For a balance of 900, customCash 950 gives tip 50, refunded
     * 900 and tendered 950; customCash 800 gives tip 0, refunded 800 and tendered 800; customCash
     * 0 gives tip 0, refunded 0 and tendered 900.
     */
    internal fun requestBodyForPayment(customCash: Double? = null, selectedPayment: String? = null, paymentCode: String? = null, source: String? = null) : PaymentReqPostPay {
        val orderId = arguments?.getString(ORDER_ID) ?: ""
        val orderData = arguments?.let {
            // The typed getParcelable overload exists only from API 33; older devices use the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ORDERS_DATA, OrderListDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<OrderListDetails>(ORDERS_DATA)
            }
        }

        // All three must be present; otherwise the stored tip and cash values from any earlier
        // call are kept.
        if (customCash != null && orderData != null && orderData.balanceAmount != null) {
            try {
                if (customCash <= orderData.balanceAmount) {
                    checkTip = 0.0
                } else {
                    checkTip =
                        customCash - orderData.balanceAmount
                }
                if (customCash == 0.0) {
                    refundedAmt = 0.0
                    totalCashAmount = orderData.balanceAmount
                } else {
                    // Cash minus tip, run through convertDoubleWithTwoDecimals and back to a
                    // Double with amountToDouble.
                    refundedAmt =
                        convertDoubleWithTwoDecimals(customCash.minus((checkTip ?: 0.0)))
                            .amountToDouble()
                    totalCashAmount = customCash
                }
            } catch (e: Exception) {
                // A failure is only logged, so the request is still built with whatever fields
                // were set before it.
                Timber.tag(javaClass.name).e(e)
            }
        }

        // The balance serves as balance, payment total and the single method amount; a null order
        // yields the text "null".
        val payAmount = orderData?.balanceAmount.toString()

        return PaymentReqPostPay(
            bill = Bill(
                adjustments = Adjustments(
                    tipAmount = checkTip.toString(),
                    totalDiscounts = orderData?.totalDiscount.toString(),
                    totalServiceCharges = orderData?.totalServiceCharges.toString(),
                    totalTax = orderData?.totalTax.toString()
                ),
                balanceAmount = payAmount,
                currency = currency,
                grandTotal = orderData?.orderDetails?.grandTotal.toString(),
                payment = PaymentMethods(
                    paymentMethods = if(selectedPayment == null) emptyList()
                    else listOf(
                        PaymentMethodItem(
                            type = selectedPayment,
                            amount = payAmount
                        )
                    ),
                    paymentReferenceId = orderId,
                    paymentRemarks = orderId,
                    paymentTotal = payAmount
                ),
                totalAmount = orderData?.totalAmount.toString(),
            ),
            closeTable = false,
            pax = pax,
            sessionId = orderId,
            tableNumber = tableNumber,
            paymentType = selectedPayment,
            paymentCode = paymentCode,
            source = source
        )
    }

    /**
     * Called from onViewCreated and again from each child sheet's onClose. isCashCollectSuccess is
     * tied to the fragment, while paymentSuccess is tied to the view and cleared first so that
     * repeated calls leave only one observer on it.
     */
    private fun observeCashPaymentStatusUpdate() {
        viewModel.isCashCollectSuccess.observe(this) { isCashPaymentSuccess ->
            if (isCashPaymentSuccess) {
                // Closing this dialog before opening the success sheet leaves only the success
                // sheet visible.
                dialog?.dismiss()
                showSuccessSheet()
            } else {
                Toast.makeText(
                    requireContext(),
                    viewModel.errorMessage.value.orEmpty(),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

        viewModel.paymentSuccess.removeObservers(viewLifecycleOwner)
        viewModel.paymentSuccess.observe(viewLifecycleOwner) { response ->
            response.payment?.run {
                showSuccessSheet()
            } ?: run {
                Toast.makeText(
                    requireContext(),
                    viewModel.errorMessage.value.orEmpty(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showSuccessSheet() {
        val currency = arguments?.getString(RESTAURANT_CURRENCY) ?: ""
        val isPostPay = arguments?.getBoolean(IS_POST_PAY) ?: false
        val isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING) ?: false
        // Captured now so onDismiss can still publish the result after this sheet's dialog has
        // been dismissed and the fragment may no longer be attached to a manager.
        val resultFragmentManager = parentFragmentManager
        CashPaymentSuccessBottomSheet(
            onDismiss = { shouldPrint ->
                val result = Bundle().apply {
                    putBoolean(RESULT_SHOULD_PRINT_RECEIPT, shouldPrint)
                    putString(
                        RESULT_SELECTED_PAYMENT_METHOD, viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty() {
                            viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty() {
                                PaymentMethod.Cash.officialName
                            }
                        }
                    )
                }
                resultFragmentManager.setFragmentResult(
                    REQUEST_KEY,
                    result
                )

                dismiss()
            }
        ).apply {
            arguments = Bundle().apply {
                putDouble(
                    "totalCharge",
                    getAmountFromStringWithCurrency(getCashOptions()[0])
                )
                putDouble(
                    "amountPaid", totalCashAmount ?: getAmountFromStringWithCurrency(
                        getCashOptions()[viewModel.selectedCashOptionIndex.value?.takeIf {
                            it != -1
                        } ?: 0]
                    )
                )
                putString("currency", currency)
                putString(
                    "paymentType", viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty() {
                        viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty() {
                            PaymentMethod.Cash.officialName
                        }
                    }
                )
                putBoolean("isPostPay", isPostPay)
                putBoolean("isLabelPrinting", isLabelPrinting)
            }
            // Shown on the parent manager because this sheet's own dialog has already been
            // dismissed on the LiveData path.
            show(this@CashPaymentTypeBottomSheet.parentFragmentManager, "CashPaymentSuccessSheet")
        }
    }

    private fun getAmountFromStringWithCurrency(amountWithCurrency: String): Double {
        return try {
            // Takes the token after the first space; a string without a space throws here, which
            // is logged and yields 0.0.
            amountWithCurrency.split(" ")[1].amountToDouble()
        } catch (e: Exception) {
            Timber.tag(javaClass.name).e(e)
            0.0
        }
    }
}
