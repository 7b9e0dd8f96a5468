/*
 * Shows a fully expanded bottom sheet confirming a cash payment, drawn as a Compose screen from
 * the fragment's arguments. onCreateView must create composeView before onViewCreated sets its
 * content. The view model is shared with the parent fragment. The onDismiss callback gets true
 * only from the confirm button and false on every other close.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection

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
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.cashpayment.ui.CashPaymentSuccessScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewCashPaymentSuccessBottomSheet(
    var onDismiss: (Boolean) -> Unit = {},
) : Hilt_NewCashPaymentSuccessBottomSheet() {
    // Scoped to the parent fragment so both share one NewCashCollectionViewModel;
    // requireParentFragment throws if this sheet has no parent fragment.
    private val viewModel: NewCashCollectionViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // These fields are overwritten from the arguments in onViewCreated, so values assigned before
    // then are replaced.
    var amountPaid = 0.0
    var currency: String = ""
    internal var isPostpay: Boolean = false
    internal var isLabelPrinting: Boolean = false
    internal var totalCharge = 0.0

    // This also runs after dismiss() below, so callers get false here even after the close
    // button's callback has already reported; Next clears the callback first.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
        // Expanding on show and skipping the collapsed state make the sheet open at full height
        // and close in one drag instead of stopping half way.
        dialog.setOnShowListener {
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet view is not found, the default sheet behaviour is kept.
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        composeView = ComposeView(requireContext())
        return composeView
    }

    companion object {
        const val TAG = "CashPaymentSuccessSheet"
        /**
         * Argument keys that onViewCreated reads; a missing key yields 0.0, an empty string or
         * false.
         */
        const val AMOUNT_PAID = "amountPaid"
        const val TOTAL_CHARGE = "totalCharge"
        const val CURRENCY = "currency"
        const val PAYMENT_TYPE = "paymentType"
        const val IS_POST_PAY = "isPostPay"
        const val IS_LABEL_PRINTING = "isLabelPrinting"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        amountPaid = arguments?.getDouble(AMOUNT_PAID) ?: 0.0
        totalCharge = arguments?.getDouble(TOTAL_CHARGE) ?: 0.0
        currency = arguments?.getString(CURRENCY) ?: ""
        val paymentType = arguments?.getString(PAYMENT_TYPE) ?: ""
        isPostpay = arguments?.getBoolean(IS_POST_PAY, false) ?: false
        isLabelPrinting = arguments?.getBoolean(IS_LABEL_PRINTING, false) ?: false

        composeView.setContent {
            // Change is amountPaid minus totalCharge. For example, paying 50.0 against 42.5 shows
            // the currency and the formatted 7.5, and underpayment shows a negative amount. Label
            // receipt prevention opens a separate sheet on the parent fragment manager.
            CashPaymentSuccessScreen(
                paymentType = paymentType,
                totalCharge = currency + " " + convertDoubleWithTwoDecimals(totalCharge),
                cashPayment = currency + " " + convertDoubleWithTwoDecimals(amountPaid),
                changes = currency + " " + convertDoubleWithTwoDecimals(amountPaid - totalCharge),
                isPostpay = isPostpay,
                isLabelPrinting = isLabelPrinting,
                onPressConfirmButton = {
                    onDismiss.invoke(true)
                    onDismiss = {}
                    dismiss()
                },
                onLabelReceiptPrevention = {
                    LabelPrintingBottomSheet().show(
                        parentFragmentManager,
                        "label_receipt_prevention"
                    )
                },
                onDismiss = {
                    onDismiss.invoke(false)
                    dismiss()
                }
            )
        }
        // Marks the cash payment as paid in the shared view model each time the view is created,
        // before any button is pressed.
        viewModel.updateLocalCashPaidStatus()
    }
}
