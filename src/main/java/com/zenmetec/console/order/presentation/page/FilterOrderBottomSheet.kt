/*
 * Shows a full-height bottom sheet for filtering orders by one order status and a set of payment
 * type codes. The dialog setup expands the sheet to full height and locks it, onCreateView
 * supplies an empty ComposeView, and onViewCreated fills it with FilterOrderScreen. The working
 * selection lives in two Compose states seeded from the constructor values, and it reaches the
 * caller only when Apply is pressed. The apply button and reset link are each derived on every
 * recomposition by comparing that working selection with the initial values or with emptiness.
 */
package com.zenmetec.console.order.presentation.page

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.bottomSheet.payment.model.ItemFilter
import com.zenmetec.android.ui.utils.Constants
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.page.filter.FilterOrderScreen

/**
 * The constructor values are the selection the sheet opens with, and apply enablement is measured
 * against them; onPressApply receives the chosen status code and payment codes.
 */
class FilterOrderBottomSheet(
    val paymentTypesList: List<ItemFilter> = listOf(),
    val selectedOrderStatus: String = "",
    val selectedPaymentTypes: List<String> = listOf(),
    val onPressApply: (String, List<String>) -> Unit = { _, _ -> },
) : BottomSheetDialogFragment() {

    // Created in onCreateView and filled in onViewCreated, so setContent must not run before
    // onCreateView.
    private lateinit var composeView: ComposeView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_RoundCorner)
        // The sheet view and its behavior only exist once the dialog is shown, so layout and
        // behavior are adjusted in the show listener rather than right after construction.
        dialog.setOnShowListener { dialogInterface ->
            val bd = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bd.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val sheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)

            // Force full height of the sheet
            setupFullHeight(bottomSheet)

            // With skipCollapsed and dragging turned off, the sheet stays fully expanded and
            // cannot be pulled down to a collapsed state.
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior.skipCollapsed = true
            sheetBehavior.isDraggable = false  // Prevents manual dragging
        }
        return dialog
    }

    // Reassigning layoutParams after changing the height makes the view request a new layout, so
    // the MATCH_PARENT height takes effect.
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT  // Full height
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            // The status state uses plain remember, so it survives recomposition but is rebuilt
            // from selectedOrderStatus when the composition is recreated; the payment list uses
            // rememberSaveable and is restored from saved state instead.
            val selectedOrderStatusState = remember { mutableStateOf(selectedOrderStatus) }
            val selectedPaymentTypesState = rememberSaveable { mutableStateOf(selectedPaymentTypes) }

            // Both flags are recomputed from the current state values on each recomposition, so
            // they track every checkbox change without extra state.
            FilterOrderScreen(
                isApplyButtonIsEnabled(
                    selectedOrderStatusState.value,
                    selectedPaymentTypesState
                ),
                onPressApply = {
                    onPressApply(
                        selectedOrderStatusState.value,
                        selectedPaymentTypesState.value
                    )
                    dialog?.dismiss()
                },
                orderStatusFilter = Constants.run { (getResName(
                        orderStatus
                    )).toFilteringItemList(selectedOrderStatusState.value) },
                paymentMethodsFilter = Constants.run { paymentTypesList.toFilteringItemList(selectedPaymentTypesState.value) },
                onCheckedChangeForOrderStatus = { code, value ->
                    selectedOrderStatusState.value = code
                },
                onCheckedChangeForPaymentMethod = { code, checked ->
                    val newList = selectedPaymentTypesState.value.toMutableList()
                    if (checked) {
                        // The callback's checked flag decides the direction: true removes the code
                        // from the working list and false appends it. A new list is assigned so
                        // the state sees a changed value.
                        newList.remove(code)
                    } else {
                        newList.add(code)
                    }
                    selectedPaymentTypesState.value = newList
                },
                shouldShowReset = isShouldShowReset(
                    selectedOrderStatusState.value,
                    selectedPaymentTypesState
                ),
                onReset = {
                    selectedOrderStatusState.value = ""
                    selectedPaymentTypesState.value = listOf()
                }
            ) {
                // The trailing lambda closes the sheet without calling onPressApply, so unapplied
                // changes are discarded.
                dialog?.dismiss()
            }
        }
    }

    // Enabled only when the working selection differs from the values the sheet opened with. For
    // example, opened with "" and [] and then switched to "VOIDED", it is enabled; switching back
    // to "" disables it again. List equality is order-sensitive, so ["CASH_PAYMENT","FPX"] differs
    // from ["FPX","CASH_PAYMENT"].
    private fun isApplyButtonIsEnabled(
        selectedOrderStatusState: String,
        selectedPaymentTypesState: MutableState<List<String>>
    ) = selectedOrderStatus != selectedOrderStatusState ||
            selectedPaymentTypes != selectedPaymentTypesState.value

    // Reset is offered whenever any filter is set, so it is offered even when that selection
    // equals the initial one, for example opening with "COMPLETED".
    private fun isShouldShowReset(
        selectedOrderStatusState: String,
        selectedPaymentTypesState: MutableState<List<String>>
    ) = selectedOrderStatusState.isNotEmpty() || selectedPaymentTypesState.value.isNotEmpty()

    // Replaces the display name of the four known status codes with localized strings. The empty
    // code is the "all status" entry, and other codes keep their existing itemName. The !! throws
    // if an unmatched item has a null itemName.
    private fun getResName(orderStatus: List<ItemFilter>): List<ItemFilter> {

        val list = orderStatus.map { item ->
            item.copy(
                itemName = when (item.itemCode) {
                    "" -> resources.getString(com.zenmetec.console.weblate.R.string.filter_all_status)
                    "COMPLETED" -> resources.getString(com.zenmetec.console.weblate.R.string.filter_delivered_completed)
                    "VOIDED" -> resources.getString(com.zenmetec.console.weblate.R.string.filter_voided_canceled)
                    "REFUND" -> resources.getString(com.zenmetec.console.weblate.R.string.filter_rejected_refund)
                    else -> item.itemName
                }!!
            )
        }
        return list
    }

    companion object {
        private const val ALL_STATUS = "All Status"
        private const val COMPLETED = "Delivered/Completed"
        private const val VOIDED = "Voided/Canceled"
        private const val REFUND = "Rejected/Refund"
        private const val CAST_AT_COUNTER = "Cast at Counter"
        private const val CARDS_AND_WALLETS = "Cards and Wallets"
        private const val CASH_PAYMENT = "Cash Payment"
        private const val PAY_VIA_BANK = "Pay via Bank"
        private const val PAY_VIA_TRANSFER = "Pay via Bank Transfer"
        private const val CHECKOUT = "Checkout"
        private const val PAY_VIA_E_WALLET = "Pay via E-wallet"
        private const val FPX = "FPX"
        private const val CREDIT_CARDS = "Credit Cards"
        private const val RAPYD = "Rapyd"
        private const val PAY_ONLINE = "Pay Online"
        private const val WIND_CAVE = "Wind Cave"
        private const val GOPAY = "Gopay"
        private const val NETS_DEBIT = "NETS Debit"
        private const val NETS_AUTOPAY = "NETS Autopay"
        private const val VISA = "Visa"
        private const val CREDIT_DEBIT_CARDS_WALLETS = "Credit/Debit Cards & Wallets"

        /**
         * A mutable var list that getResName reads on every recomposition to build the status
         * choices, so reassigning it changes the options shown next time.
         */
        var orderStatus: List<ItemFilter> = mutableListOf(
            ItemFilter(null, "All Status", ""),
            ItemFilter(null, "Delivered/Completed", "COMPLETED"),
            ItemFilter(null, "Voided/Canceled", "VOIDED"),
            ItemFilter(null, "Rejected/Refund", "REFUND"),
        )

        /**
         * The sheet itself builds its payment choices from paymentTypesList, not from this list.
         */
        var paymentTypes: List<ItemFilter> = mutableListOf(
            ItemFilter(null, "Cast at Counter", "CAST_AT_COUNTER"),
            ItemFilter(null, "Cards and Wallets", "CARDS_AND_WALLETS"),
            ItemFilter(null, "Cash Payment", "CASH_PAYMENT"),
            ItemFilter(null, "Pay via Bank", "PAY_VIA_BANK"),
            ItemFilter(null, "Pay via Bank Transfer", "PAY_VIA_TRANSFER"),
            ItemFilter(null, "Checkout", "CHECKOUT"),
            ItemFilter(null, "Pay via E-wallet", "PAY_VIA_E_WALLET"),
            ItemFilter(null, "FPX", "FPX"),
            ItemFilter(null, "Credit Cards", "CREDIT_CARDS"),
            ItemFilter(null, "Rapyd", "RAPYD"),
            ItemFilter(null, "Pay Online", "PAY_ONLINE"),
            ItemFilter(null, "Wind Cave", "WIND_CAVE"),
            ItemFilter(null, "Gopay", "GOPAY"),
            ItemFilter(null, "NETS Debit", "NETS_DEBIT"),
            ItemFilter(null, "NETS Autopay", "NETS_AUTOPAY"),
            ItemFilter(null, "Visa", "VISA"),
            ItemFilter(null,"Credit/Debit Cards & Wallets", "CREDIT_DEBIT_CARDS_WALLETS")
        )
    }
}
