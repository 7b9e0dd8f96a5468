/*
 * Shows a full-height bottom sheet where the user picks a payment method and confirms collecting
 * an order's bill by hand. It reads the amount, currency, order id and two flags from its
 * arguments, then draws a Compose screen from the state of a CashCollectionViewModel shared with
 * the parent fragment. Confirming either asks the view model to update the cash payment status or
 * passes the amount to callPostPay. When the view model reports success, a success sheet opens and
 * reports back through onCashPaidSuccess. Arguments must be set before the view is created,
 * because several are read with non-null assertions.
 */
package com.zenmetec.console.order.presentation.cashpayment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.android.ui.utils.amountToDouble
import com.zenmetec.android.ui.utils.ifNullOrEmpty
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.cashpayment.ui.CollectManualScreen
import com.zenmetec.console.order.presentation.viewobject.SelectedPayment

class CollectManualBottomSheet(
    private val onCashPaidSuccess: (Boolean,String) -> Unit,
    private val callPostPay: (Double,String) -> Unit,
    private val onClose: () -> Unit,
) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this({ _, _ -> }, { _, _ -> }, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var billAmount = 0.0
    /**
     * Set to false in onViewCreated; its observer forwards each value to the view model's
     * showWarningAmountLessThanBill.
     */
    private var hasUserInteractedWithKeypad: MutableLiveData<Boolean> = MutableLiveData()
    private lateinit var composeView: ComposeView
    var orderId = ""
    var currency = ""
    private var isPostpay = false
    private var isLabelPrinting = false

    companion object {
        const val TAG = "CollectManualBottomSheet"
        const val BILL_AMOUNT = "bill_amount"
        const val BILL_CURRENCY = "bill_currency"
        const val ORDER_ID = "order_id"
        const val IS_POST_PAY = "isPostPay"
        const val IS_LABEL_PRINTING = "isLabelPrinting"
    }


    /**
     * The owner is the parent fragment, so this sheet and its parent share one view model
     * instance. The sheet must be shown as a child fragment, or requireParentFragment throws.
     */
    private val viewModel: CashCollectionViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
        // The sheet view is looked up on show, after the dialog has built it. Full height, the
        // expanded state and skipCollapsed together open the sheet fully and skip the collapsed
        // state.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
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
        // billAmount is the rounded amount shown as totalCharge on the success sheet. The raw
        // argument is used for payment and for amountPaid.
        super.onViewCreated(view, savedInstanceState)
        // Round to two decimals and strip grouping commas before parsing back
        billAmount = convertDoubleWithTwoDecimals((
                arguments!!.getDouble(
                    BILL_AMOUNT)
                ))
                .split(',')
                .joinToString("").amountToDouble()
        // A missing currency or order id throws here, because of the !! assertions.
        currency = arguments!!.getString(BILL_CURRENCY)!!
        orderId = arguments!!.getString(ORDER_ID)!!
        // getBoolean returns false for a missing key, so both flags default to false.
        isPostpay = arguments?.getBoolean(IS_POST_PAY) ?: false
        isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING) ?: false
        hasUserInteractedWithKeypad.value = false
        // Observers are bound to viewLifecycleOwner, so they stop when this view is destroyed.
        observeData()
        composeView.setContent {
            // These states recompose the screen on every change. A null selection becomes an empty
            // SelectedPayment, and a null loading value becomes false.
            val state = viewModel.paymentMethodsState.collectAsState()
            val selected = viewModel.selectedPaymentMethod.observeAsState()
            val isLoading = viewModel.isLoading.observeAsState()
            CollectManualScreen(
                isLoading.value ?: false,
                state.value, selected.value ?: SelectedPayment(), { method ->
                    viewModel.selectedPaymentMethod.postValue(method)
                }, {
                    // Uses the unrounded argument amount. A missing amount gives 0.0, and a
                    // missing "tableNumber" gives an empty string.
                    val totalPrice = arguments?.getDouble(BILL_AMOUNT) ?: 0.0
                    val tableNum = this.arguments?.getString("tableNumber") ?: ""
                    val paymentType = viewModel.selectedPaymentMethod.value?.paymentType ?: ""
                    // Outside post-pay, the result comes back through isCashCollectSuccess. With
                    // post-pay, the amount and payment type go to callPostPay instead.
                    if (!isPostpay){
                        viewModel.updateCashPaymentStatus(tableNum, orderId, totalPrice, paymentType, "", "")
                    } else {
                        callPostPay(totalPrice,paymentType)
                    }

                }) {
                    // onClose runs before dismiss, so the caller hears about the close while this
                    // fragment is still attached.
                    onClose()
                    dismiss()
                }
        }

    }

    private fun observeData() {
        observeCashPaymentStatusUpdate()
        observeUserInteractionWithKeypad()
    }

    private fun observeCashPaymentStatusUpdate() {
        viewModel.isCashCollectSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                showSuccessSheet()
            } else {
                // On failure, shows the view model's errorMessage, or an empty toast if that is
                // null.
                Toast.makeText(requireContext(), viewModel.errorMessage.value ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeUserInteractionWithKeypad() {
        hasUserInteractedWithKeypad.observe(viewLifecycleOwner) { isInteracted ->
            viewModel.showWarningAmountLessThanBill.postValue(
                isInteracted
            )
        }
    }

    private fun showSuccessSheet() {
        // The success sheet's callback passes the print choice and a payment label to
        // onCashPaidSuccess, then dismisses this sheet. The ifNullOrEmpty chain picks the display
        // name, then the payment type, then Cash's officialName.
        val sheet = CashPaymentSuccessBottomSheet { isPrinting ->
            onCashPaidSuccess.invoke(isPrinting,
                viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty {
                    viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty {
                        PaymentMethod.Cash.officialName
                    }
                })
            dismiss()
        }
        // The bundle keys must match what CashPaymentSuccessBottomSheet reads. The payment label
        // is built with the same fallback chain as the callback.
        sheet.arguments = Bundle().apply {
            putDouble("totalCharge", billAmount)
            putDouble("amountPaid", this@CollectManualBottomSheet.arguments?.getDouble(
                BILL_AMOUNT) ?: 0.0)
            putString("currency", currency)
            putString("paymentType", viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty {
                viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty {
                    PaymentMethod.Cash.officialName
                }
            })
            putBoolean("isLabelPrinting",isLabelPrinting)
        }
        // parentFragmentManager makes the success sheet a sibling of this one, so it stays open
        // after this sheet is dismissed.
        sheet.show(parentFragmentManager, "CashPaymentSuccessSheet")
    }


}
