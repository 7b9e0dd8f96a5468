/*
 * Confirms a manual payment for one order in a full-height bottom sheet built with Compose.
 * Arguments supply the bill amount, currency, order id and two flags. On confirm, a normal order
 * asks the view model, shared with the parent fragment, to update the cash payment status, while a
 * post-pay order goes to the callPostPay callback. When isCashCollectSuccess becomes true, a
 * success sheet opens, and its callback reports the payment name and dismisses this sheet; when it
 * becomes false, the view model's error message is shown as a toast.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.cashpayment.ui.CollectManualScreen
import com.zenmetec.console.order.presentation.viewobject.SelectedPayment

/**
 * onCashPaidSuccess gets the flag from the success sheet plus the chosen payment name, callPostPay
 * gets the unrounded bill amount and payment type, and onClose runs just before the sheet
 * dismisses itself from the close button.
 */
class NewCollectManualBottomSheet(
    private val onCashPaidSuccess: (Boolean, String) -> Unit,
    private val callPostPay: (Double, String) -> Unit,
    private val onClose: () -> Unit,
) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this({ _, _ -> }, { _, _ -> }, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The caller must set BILL_CURRENCY and ORDER_ID, because onViewCreated casts them to non-null
     * String and a missing key throws there; a missing BILL_AMOUNT only reads as 0.0.
     */
    companion object {
        const val TAG = "CollectManualBottomSheet"
        const val BILL_AMOUNT = "bill_amount"
        const val BILL_CURRENCY = "bill_currency"
        const val ORDER_ID = "order_id"
        const val IS_POST_PAY = "isPostPay"
        const val IS_LABEL_PRINTING = "isLabelPrinting"
    }

    var orderId: String = ""
    private var billAmount: Double = 0.0
    private var composeView: ComposeView? = null
    private var isPostpay: Boolean = false
    private var isLabelPrinting: Boolean = false
    /**
     * Scoped to the parent fragment, so this sheet must be shown as a child fragment, and payment
     * method, loading and result state outlive it.
     */
    private val viewModel: NewCashCollectionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    var currency: String = ""

    /**
     * Set to false in onViewCreated; its observer forwards every value to the view model's amount
     * warning.
     */
    private val hasUserInteractedWithKeypad = MutableLiveData<Boolean>()

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the composition is released here and the reference
        // cleared.
        composeView?.disposeComposition()
        composeView = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View?>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheetView ->
                val behavior = BottomSheetBehavior.from(sheetView)

                // Ensure full height BEFORE expanding
                setupFullHeight(sheetView)

                // With skipCollapsed, dragging down hides the sheet instead of stopping at a peek
                // height.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        composeView = ComposeView(requireContext())
        return composeView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments is null, the cast throws.
        val amountLong = arguments?.getDouble(BILL_AMOUNT) as Double
        // Strip thousands separators from the formatted amount before parsing it back
        billAmount = convertDoubleWithTwoDecimals(amountLong).split(',').joinToString(separator = "").amountToDouble()

        currency = arguments?.getString(BILL_CURRENCY) as String
        orderId = arguments?.getString(ORDER_ID) as String
        isPostpay = arguments?.getBoolean(IS_POST_PAY) ?: false
        isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING) ?: false
        hasUserInteractedWithKeypad.value = false


        observeData()

        // The state reads inside this block recompose the screen whenever the view model's
        // methods, selection or loading value change.
        composeView?.setContent {
            val paymentMethodsData by viewModel.paymentMethodsState.collectAsState()
            val selectedPaymentMethod by viewModel.selectedPaymentMethod.observeAsState()
            val isLoading by viewModel.isLoading.observeAsState()

            CollectManualScreen(
                isLoading = isLoading ?: false,
                paymentMethodList = paymentMethodsData,
                selectedPaymentMethod = selectedPaymentMethod ?: SelectedPayment(),
                onSelectPaymentMethod = {
                    viewModel.selectedPaymentMethod.postValue(it)
                },
                onPressConfirmPayment = {
                    val totalBill = arguments?.getDouble(BILL_AMOUNT) ?: 0.0
                    val tableNo = arguments?.getString("tableNumber") ?: ""
                    val paymentType =
                        viewModel.selectedPaymentMethod.value?.paymentType ?: ""
                    if (!isPostpay) {
                        // totalBill is the raw argument, not the rounded billAmount; "tableNumber"
                        // has no constant above and becomes an empty string when absent.
                        viewModel.updateCashPaymentStatus(
                            tableNo,
                            orderId,
                            totalBill,
                            paymentType,
                            "",
                            ""
                        )
                    } else
                        callPostPay.invoke(totalBill, paymentType)

                },
                onPressClose = {
                    onClose.invoke()
                    dismiss()
                })
        }
    }

    /**
     * Observers use viewLifecycleOwner, so this must run from onViewCreated or later.
     */
    private fun observeData() {
        observeCashPaymentStatusUpdate()
        observeUserInteractionWithKeypad()
    }

    private fun observeCashPaymentStatusUpdate() {
        viewModel.isCashCollectSuccess.observe(
            viewLifecycleOwner
        ) {
            // A false result shows errorMessage as it stands at that moment, or an empty toast if
            // it is null.
            if (it) {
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

    private fun observeUserInteractionWithKeypad() {
        hasUserInteractedWithKeypad.observe(viewLifecycleOwner) {
            // postValue delivers the value on the main thread later, not synchronously.
            viewModel.showWarningAmountLessThanBill.postValue(it)

        }
    }

    private fun showSuccessSheet() {
        // The name falls back from display name to payment type to the Cash official name when
        // each is null or empty.
        val bottomSheetFragment = NewCashPaymentSuccessBottomSheet({
            onCashPaidSuccess.invoke(it,
                viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty {
                    viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty {
                        PaymentMethod.Cash.officialName
                    }
                })
            dismiss()
        })
        val bundle = Bundle().apply {
            // totalCharge is the two-decimal billAmount, while amountPaid is the raw argument, so
            // the two can differ in rounding.
            putDouble("totalCharge", billAmount)
            putDouble("amountPaid", arguments?.getDouble(BILL_AMOUNT) ?: 0.0)
            putString("currency", currency)
            putString(
                "paymentType",
                viewModel.selectedPaymentMethod.value?.paymentDisplayName.ifNullOrEmpty {
                    viewModel.selectedPaymentMethod.value?.paymentType.ifNullOrEmpty {
                        PaymentMethod.Cash.officialName
                    }
                })
            putBoolean("isLabelPrinting", isLabelPrinting)
        }
        bottomSheetFragment.arguments = bundle
        // Using the parent's fragment manager makes the success sheet a sibling, so it stays when
        // its callback dismisses this sheet.
        bottomSheetFragment.show(parentFragmentManager, "CashPaymentSuccessSheet")
    }
}
