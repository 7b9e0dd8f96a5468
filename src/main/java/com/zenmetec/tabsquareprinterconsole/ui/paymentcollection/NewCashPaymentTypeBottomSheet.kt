/*
 * Shows the ways to pay an order in a bottom sheet and passes the chosen method to the view model.
 * onViewCreated starts the view-model loads and reads the fragment arguments. For a held payment
 * it loads the transaction, otherwise it updates the transaction data, and then it renders a
 * Compose screen whose terminal, cash and manual buttons each open another sheet. observeData
 * copies the loaded amount, table number and order id into fields that those sheets and
 * requestBodyForPayment read. Both success observers end in showSuccessSheet, which reports
 * through one of the two constructor callbacks and then dismisses.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.utils.amountToDouble
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.order.R
import com.zenmetec.console.order.domain.model.Adjustments
import com.zenmetec.console.order.domain.model.Bill
import com.zenmetec.console.order.domain.model.PaymentMethodItem
import com.zenmetec.console.order.domain.model.PaymentMethods
import com.zenmetec.console.order.domain.model.PaymentReqPostPay
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.presentation.cashpayment.ui.PosLessCashPaymentTypeScreen
import com.zenmetec.console.order.presentation.viewobject.SelectedPayment
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.viewobject.PaymentCollectionUIState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * isPostPay decides whether terminal results go to updatePaymentPost or to
 * updateCashPaymentStatus, and it is passed on to every child sheet. ordersData supplies each bill
 * figure in requestBodyForPayment. onHoldPayCashPaidSuccess is used instead of onCashPaidSuccess
 * when the EXTRA_HOLD_PAY argument is true.
 */
@AndroidEntryPoint
class NewCashPaymentTypeBottomSheet(
    val isPostPay: Boolean = false,
    private val isLabelPrinting: Boolean = false,
    private val ordersData: OrderListDetails? = null,
    private val onCashPaidSuccess: (isCollectionSuccess: Boolean, selectedPaymentMethod: String) -> Unit = { _, _ -> },
    private val onHoldPayCashPaidSuccess: (isCollectionSuccess: Boolean, selectedPaymentMethod: String, transaction: Transaction) -> Unit = { _, _, _ -> }
) : Hilt_NewCashPaymentTypeBottomSheet() {

    // Created in onCreateView and filled in onViewCreated, so setContent must not run before
    // onCreateView.
    private lateinit var composeView: ComposeView
    // Read from EXTRA_HOLD_PAY. It picks the transaction load at start-up and which callback
    // reports the result.
    private var isFromHoldPay = false
    val viewModel: NewCashCollectionViewModel by viewModels()
    private var currency = ""
    // checkTip, refundedAmt and totalCashAmount are written only by requestBodyForPayment and keep
    // their values between calls. totalCashAmount later becomes the paid amount shown by
    // showSuccessSheet.
    private var checkTip: Double? = 0.0
    private var refundedAmt: Double? = null
    private var totalCashAmount: Double? = null
    // amount, tableNumber and orderId hold their defaults until observeData sees a Loaded state.
    var amount = 0.0
    var tableNumber = ""
    var orderId: String? = ""

    companion object {
        /**
         * Argument keys. ORDER_ID, EXACT_CASH and TABLE_NUMBER are read only for a normal payment,
         * and EXTRA_ORDER_ID only for a held payment.
         */
        const val RESTAURANT_CURRENCY = "restaurantCurrency"
        const val TABLE_NUMBER = "tableNumber"
        const val EXACT_CASH = "exact_cash"
        const val ORDER_ID = "orderId"
        const val EXTRA_HOLD_PAY = "extra.from.hold.pay"
        const val EXTRA_ORDER_ID = "extra.order.id"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog_RoundCorner
        )
        // The sheet is expanded only once the dialog is shown, because the view with this id can
        // be looked up only then. If it is missing, the default bottom-sheet behaviour stays.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheet =
                bottomSheetDialog.findViewById<View>(com.zenmetec.console.order.R.id.cash_payment_sheet)
            if (sheet != null) {
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, a downward drag hides the sheet instead of leaving it
                // half open.
                behavior.skipCollapsed = true
            }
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
        // These view-model calls start the flows that setContent collects below: terminal setting,
        // manual-payment flag and UI state.
        viewModel.observePaymentMethods()
        viewModel.getTerminalSetting()
        viewModel.checkManualPaymentFeature()
        // Registers the success and failure observers before any payment can be started from the
        // screen.
        observeCashPaymentStatusUpdate()
        currency = arguments?.getString(RESTAURANT_CURRENCY) ?: ""
        isFromHoldPay = arguments?.getBoolean(EXTRA_HOLD_PAY, false) ?: false
        // A held payment gets its amount from the loaded transaction. A normal payment takes the
        // amount straight from EXACT_CASH, which defaults to 0.0 when the argument is absent.
        if (isFromHoldPay) {
            val orderId: String = arguments?.getString(EXTRA_ORDER_ID) ?: ""
            viewModel.loadTransaction(orderId, currency)
        } else {
            viewModel.updateTransactionData(
                arguments?.getString(ORDER_ID) ?: "",
                arguments?.getDouble(EXACT_CASH) ?: 0.0,
                arguments?.getString(RESTAURANT_CURRENCY) ?: "",
                arguments?.getString(TABLE_NUMBER) ?: ""
            )
        }

        composeView.setContent {
            val isTerminalEnabled = viewModel.isTerminalEnabled.collectAsState().value
            val isManualPayment = viewModel.manualPaymentEnabled.collectAsState().value
            val uiState = viewModel.uiState.collectAsState().value
            // Only the Loading state shows the spinner. Every other state shows the payment
            // screen.
            if (uiState == PaymentCollectionUIState.Loading) {
                // Show loader
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = colorPrimary60
                    )
                }
            } else {
                // Show actual content
                PosLessCashPaymentTypeScreen(
                    currency,
                    amount,
                    isTerminalEnabled,
                    isManualPayment,
                    onClickClose = {
                        dismiss()
                    },
                    onTerminalClick = {
                        NewTerminalProcessingBottomSheet(
                            amount,
                            orderId ?: ""
                        ) { selectedPaymentMethod, paymentMethodCode ->
                            if (!isPostPay) {
                                // With a null orderId, no status update is sent, but the selected
                                // method below is still recorded.
                                orderId?.let {
                                    viewModel.updateCashPaymentStatus(
                                        tableNumber,
                                        it,
                                        amount,
                                        PaymentMethod.run { selectedPaymentMethod.toConsoleTerm() },
                                        paymentMethodCode,
                                        "PaymentTerminal"
                                    )
                                }
                            } else {
                                // amount is passed as customCash here, so requestBodyForPayment
                                // works out the tip against ordersData's balance.
                                viewModel.updatePaymentPost(
                                    reqBody = requestBodyForPayment(
                                        amount,
                                        PaymentMethod.run { selectedPaymentMethod.toConsoleTerm() },
                                        paymentMethodCode,
                                        "PaymentTerminal"
                                    )
                                )
                            }
                            // Recorded so that showSuccessSheet can name the method. A display
                            // name is preferred over the type.
                            viewModel.selectedPaymentMethod.value =
                                SelectedPayment(
                                    PaymentMethod.run { selectedPaymentMethod.toConsoleTerm() }
                                )
                        }.apply {
                            // Blocks dismissal by back press or an outside touch while the
                            // terminal is processing.
                            isCancelable = false
                        }.show(parentFragmentManager, "TERMINAL_PROCESSING")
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
        observeData()
    }

    private fun observeData() {
        // lifecycleScope belongs to the fragment, not the view, so this collection lasts as long
        // as the fragment.
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is PaymentCollectionUIState.Loaded -> {
                        amount = state.amount
                        tableNumber = state.tableNumber ?: ""
                        orderId = state.orderId
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }

        }
    }

    // Worked numbers: 12.30 gives 15 and 50, 15.00 gives 20 and 50, 50.00 gives 55 and 100. Both
    // notes count up from the truncated amount, so 14.60 gives 15.
    private fun getCashOptions(): List<String> {
        // Next multiple of 5 and of 50 strictly above the amount
        var smallNote = amount.toInt()
        // A do-while always increments at least once, which is what keeps an exact multiple from
        // being returned unchanged.
        do {
            smallNote++
        } while (smallNote % 5 != 0)
        var mediumNote = amount.toInt()
        do {
            mediumNote++
        } while (mediumNote % 50 != 0)


        // Index 0 is the exact bill. showSuccessSheet parses it back as the total charge and picks
        // the paid amount by selectedCashOptionIndex.
        return listOf(
            currency + " " + convertDoubleWithTwoDecimals(amount),
            currency + " " + convertDoubleWithTwoDecimals(smallNote.toDouble()),
            currency + " " + convertDoubleWithTwoDecimals(mediumNote.toDouble())
        )
    }

    fun showCustomCashTypeInSheet() {
        // Removes this sheet's success observer so that results produced inside the child sheet
        // are handled by the child's callbacks alone. onClose re-registers the observer when the
        // child closes.
        viewModel.isCashCollectSuccess.removeObservers(this@NewCashPaymentTypeBottomSheet)
        NewCustomCashTypeInSheet(
            { isCashCollectionSuccess: Boolean, selectedPayment ->
                if (isFromHoldPay) {
                    // For a held payment with no loaded transaction, no callback runs, but the
                    // sheet is still dismissed.
                    viewModel.transaction.value?.let { transaction ->
                        onHoldPayCashPaidSuccess(
                            isCashCollectionSuccess,
                            selectedPayment,
                            transaction
                        )
                    }
                } else {
                    onCashPaidSuccess.invoke(
                        isCashCollectionSuccess,
                        selectedPayment
                    )
                }
                dismiss()
            }, callPostPay = { customCash, paymentType ->
                viewModel.updatePaymentPost(
                    reqBody = requestBodyForPayment(
                        customCash = customCash,
                        selectedPayment = paymentType
                    )
                )
            }, onClose = {
                observeCashPaymentStatusUpdate()
            }
        ).apply {
            // The child sheet reads the bill details from these argument keys rather than from its
            // constructor.
            arguments = Bundle().apply {
                putDouble("bill_amount", amount)
                putString("bill_currency", this@NewCashPaymentTypeBottomSheet.currency)
                putString("order_id", this@NewCashPaymentTypeBottomSheet.orderId)
                putBoolean("isPostPay", isPostPay)
                putBoolean("isLabelPrinting", isLabelPrinting)
                putString("tableNumber", tableNumber)
            }

        }.show(childFragmentManager, "CustomCashTypeInSheet")
    }

    fun showCollectManualBottomSheet(){
        // Same flow as showCustomCashTypeInSheet, except that a manual-collection sheet is opened
        // under the same fragment tag.
        viewModel.isCashCollectSuccess.removeObservers(this@NewCashPaymentTypeBottomSheet)
        NewCollectManualBottomSheet(
            { isCashCollectionSuccess: Boolean, selectedPayment ->
                if (isFromHoldPay) {
                    viewModel.transaction.value?.let { transaction ->
                        onHoldPayCashPaidSuccess(
                            isCashCollectionSuccess,
                            selectedPayment,
                            transaction
                        )
                    }
                } else {
                    onCashPaidSuccess.invoke(
                        isCashCollectionSuccess,
                        selectedPayment
                    )
                }
                dismiss()
            }, callPostPay = { customCash, paymentType ->
                viewModel.updatePaymentPost(
                    reqBody = requestBodyForPayment(
                        customCash = customCash,
                        selectedPayment = paymentType
                    )
                )
            }, onClose = {
                observeCashPaymentStatusUpdate()
            }
        ).apply {
            // The bundle keys match the cash sheet's, so both child sheets read the same bill
            // details.
            arguments = Bundle().apply {
                putDouble("bill_amount", amount)
                putString("bill_currency", this@NewCashPaymentTypeBottomSheet.currency)
                putString("order_id", this@NewCashPaymentTypeBottomSheet.orderId)
                putBoolean("isPostPay", isPostPay)
                putBoolean("isLabelPrinting", isLabelPrinting)
                putString("tableNumber", tableNumber)
            }

        }.show(childFragmentManager, "CustomCashTypeInSheet")
    }

    // All arguments are optional. Without customCash, the tip fields keep whatever an earlier call
    // left. Without selectedPayment, the payment list is empty.
    fun requestBodyForPayment(
        customCash: Double? = null,
        selectedPayment: String? = null,
        paymentCode: String? = null,
        source: String? = null
    ): PaymentReqPostPay {
        if (customCash != null) {
            // The tip and totals are worked out only when ordersData has a balance amount.
            ordersData?.balanceAmount?.let {
                try {
                    // Anything paid above the balance counts as tip. With a balance of 40.0,
                    // paying 50.0 gives tip 10.0, refundedAmt 40.0 and totalCashAmount 50.0.
                    // Paying 30.0 gives tip 0.0 and totals of 30.0.
                    checkTip = if (customCash > it) customCash - it else 0.0
                    // A customCash of zero records the full balance as the cash total. A balance
                    // of 40.0 gives totalCashAmount 40.0 and refundedAmt 0.0.
                    if (customCash == 0.0) {
                        refundedAmt = 0.0
                        totalCashAmount = it
                    } else {
                        refundedAmt =
                            (convertDoubleWithTwoDecimals(customCash - (checkTip ?: 0.0))).amountToDouble()
                        totalCashAmount = customCash
                    }

                } catch (e: Exception) {
                    Timber.tag(javaClass.name).e(e)
                }
            }
        }
        // Each ordersData figure is turned into a string with toString, so a missing value becomes
        // the text "null" rather than an empty field.
        return PaymentReqPostPay(
            bill = Bill(
                adjustments = Adjustments(tipAmount = checkTip.toString(),
                    totalDiscounts = ordersData?.totalDiscount.toString(),
                    totalServiceCharges = ordersData?.totalServiceCharges.toString(),
                    totalTax = ordersData?.totalTax.toString()),
                balanceAmount = ordersData?.balanceAmount.toString(),
                currency = currency,
                grandTotal = ordersData?.orderDetails?.grandTotal.toString(),
                payment = PaymentMethods(
                    paymentMethods = if (selectedPayment == null) {
                        emptyList()
                    } else {
                        // The single payment item always carries the balance amount, not
                        // customCash.
                        listOf(
                            PaymentMethodItem(
                                type = selectedPayment,
                                amount = ordersData?.balanceAmount.toString()
                            )
                        )
                    },
                    paymentReferenceId = orderId,
                    paymentRemarks = orderId,
                    paymentTotal = ordersData?.balanceAmount.toString()
                ),
                totalAmount = ordersData?.totalAmount.toString()
            ),
            closeTable = false,
            pax = 0,
            tableNumber = tableNumber,
            sessionId = orderId ?: "",
            paymentType = selectedPayment,
            paymentCode = paymentCode,
            source = source
        )
    }


    private fun observeCashPaymentStatusUpdate() {
        // This observer uses the fragment itself as owner, so it can be removed by the two show
        // methods above. Each call adds a new observer, which is why callers remove the old one
        // before calling again.
        viewModel.isCashCollectSuccess.observe(this@NewCashPaymentTypeBottomSheet) { it ->
            if (it) {
                // The dialog is closed first, and the success sheet then appears on the parent
                // manager.
                dialog?.dismiss()
                showSuccessSheet()
            } else {
                Toast.makeText(
                    requireContext(),
                    viewModel.errorMessage.value ?: "",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Removing first keeps repeated calls from onClose from stacking paymentSuccess observers
        // on the view lifecycle.
        viewModel.paymentSuccess.removeObservers(viewLifecycleOwner)
        viewModel.paymentSuccess.observe(viewLifecycleOwner) {
            // A response with no payment counts as a failure and shows the view model's error
            // message.
            if (it.payment != null) {
                showSuccessSheet()
            } else {
                Toast.makeText(
                    requireContext(),
                    viewModel.errorMessage.value ?: "",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showSuccessSheet() {
        // The method name falls back from display name to payment type to the official cash name.
        // This is done the same way for both callbacks and for the paymentType argument below.
        NewCashPaymentSuccessBottomSheet(onDismiss = { isDismiss ->
            if (isFromHoldPay) {
                viewModel.transaction.value?.let { transaction ->
                    onHoldPayCashPaidSuccess(
                        isDismiss, viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty {
                            viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty {
                                PaymentMethod.Cash.officialName
                            }
                        },
                        transaction
                    )
                }
            } else {
                onCashPaidSuccess.invoke(isDismiss, viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty {
                    viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty {
                        PaymentMethod.Cash.officialName
                    }
                })
            }
            dismiss()
        }).apply {
            arguments = Bundle().apply {
                // Parses back the exact bill from cash option 0, so for an amount of 12.30 the
                // total charge is 12.30.
                val totalPaid = getAmountFromStringWithCurrency(getCashOptions()[0])
                putDouble("totalCharge", totalPaid)
                // A missing index or -1 falls back to option 0. With an amount of 12.30 and index
                // 2, value is the 50.00 option, used only when requestBodyForPayment never set
                // totalCashAmount.
                val index = viewModel.selectedCashOptionIndex.value?.takeIf { it != -1 } ?: 0
                val value = getCashOptions()[index]
                putDouble("amountPaid", (totalCashAmount ?: getAmountFromStringWithCurrency(amountWithCurrency = value)))
                putString("currency", currency)
                putString("paymentType", viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty {
                    viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty {
                        PaymentMethod.Cash.officialName
                    }
                })
                putBoolean("isPostPay", isPostPay)
                putBoolean("isLabelPrinting", isLabelPrinting)
            }
        }.show(parentFragmentManager, "CashPaymentSuccessSheet")
    }

    // Expects "currency amount" as built by getCashOptions. An empty currency still leaves the
    // number at index 1, but a currency containing a space shifts it.
    private fun getAmountFromStringWithCurrency(amountWithCurrency: String): Double {
        return try {
            (amountWithCurrency.split(" ")[1]).amountToDouble()
        } catch (e: Exception) {
            // Any split or parse exception is logged, and 0.0 is returned instead.
            Timber.tag(javaClass.name).e(e)
            0.0
        }
    }
}
