/*
 * Shows a bottom sheet confirming a cash payment: it reads the amounts, currency, payment type and
 * flags from its arguments and renders them in a Compose screen, including the change due. It
 * reports through the constructor callback whether the user confirmed (true) or dismissed (false).
 * It shares a CashCollectionViewModel scoped to the parent fragment and asks it to update the
 * local cash-paid status each time the view is created. The sheet opens fully expanded and closes
 * itself when restored from saved state.
 */
package com.zenmetec.console.order.presentation.cashpayment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.cashpayment.ui.CashPaymentSuccessScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashPaymentSuccessBottomSheet(private var onDismiss: (Boolean) -> Unit = {}) :
    Hilt_CashPaymentSuccessBottomSheet() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the framework recreates the fragment, the callback falls back to its empty default,
        // so the sheet closes instead of showing with no listener.
        if (savedInstanceState != null) dismiss()
    }

    private var totalCharge = 0.0
    var amountPaid = 0.0
    private var isPostpay : Boolean = false
    private var isLabelPrinting : Boolean = false
    var currency = ""
    // requireParentFragment() throws unless this sheet is shown from a fragment's child fragment
    // manager.
    private val viewModel: CashCollectionViewModel by viewModels(ownerProducer = {requireParentFragment()})
    companion object {
        const val TAG = "CashPaymentSuccessSheet"
        const val PAYMENT_TYPE = "paymentType"
        const val AMOUNT_PAID = "amountPaid"
        const val TOTAL_CHARGE = "totalCharge"
        const val IS_POST_PAY = "isPostPay"
        const val IS_LABEL_PRINTING = "isLabelPrinting"
        const val CURRENCY = "currency"
    }
    private lateinit var composeView: ComposeView
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Once state is saved, a normal dismiss would throw, so the sheet is dropped with state
        // loss and the callback is skipped.
        if(!isStateSaved) {
            onDismiss.invoke(false)
            dismiss()
        }
        else{
            dismissAllowingStateLoss()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
        dialog.setOnShowListener {
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // The sheet opens expanded, and because skipCollapsed is set, dragging it down
                // hides it instead of leaving it at peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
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
        // getDouble returns 0.0 for a missing key, and the elvis fallback covers a null arguments
        // bundle.
        amountPaid = arguments?.getDouble(AMOUNT_PAID) ?:0.0
        totalCharge = arguments?.getDouble(TOTAL_CHARGE) ?:0.0
        currency = arguments?.getString(CURRENCY) ?:""
        val paymentType = arguments?.getString(PAYMENT_TYPE) ?:""
        isPostpay = arguments?.getBoolean(IS_POST_PAY) ?: false
        isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING) ?: false
        // The change is amountPaid minus totalCharge: for example, a payment of 50.0 against 42.5
        // gives 7.5. An underpayment gives a negative value.
        composeView.setContent {
            CashPaymentSuccessScreen(
                paymentType = paymentType,
                totalCharge = "$currency ${convertDoubleWithTwoDecimals(totalCharge)}",
                cashPayment = "$currency ${convertDoubleWithTwoDecimals(amountPaid)}",
                changes = "$currency ${convertDoubleWithTwoDecimals((amountPaid - totalCharge))}",
                isPostpay = isPostpay,
                isLabelPrinting = isLabelPrinting,
                onPressConfirmButton = {
                    if(!isStateSaved) {
                        onDismiss.invoke(true)
                        // Clearing the callback means the onDismiss override, which runs during
                        // dismiss(), cannot report false after this true.
                        onDismiss = {}
                        dismiss()
                    }
                    else{
                        dismissAllowingStateLoss()
                    }
                },
                onLabelReceiptPrevention = {
                    val bottomSheetFragmentLabelPrinting: LabelPrintingBottomSheet = LabelPrintingBottomSheet()
                    bottomSheetFragmentLabelPrinting.show(parentFragmentManager, "label_receipt_prevention")
                },
                onDismiss = {
                    if(!isStateSaved) {
                        onDismiss.invoke(false)
                        dismiss()
                    }
                    else{
                        dismissAllowingStateLoss()
                    }
                }
            )
        }
        // This runs on every view creation.
        viewModel.updateLocalCashPaidStatus()
    }
}
