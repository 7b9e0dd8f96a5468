/*
 * Shows a full-height bottom-sheet dialog in which the user picks order-status and payment-method
 * filters, drawn with Compose through FilterOrderScreen. The view model belongs to the parent
 * fragment, so the filter selection is shared with that fragment. Checkbox changes go to
 * checkStatusFilter or checkPaymentFilter, Apply calls applyFilter and then dismisses, and Reset
 * calls resetFilter. onCreateView makes an empty ComposeView, onViewCreated sets its content and
 * then asks the view model to fetch payment types and sync the last filter, and onDestroyView
 * disposes the composition.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.bottomSheet.payment.model.ItemFilter
import com.zenmetec.android.ui.utils.Constants
import com.zenmetec.console.order.presentation.page.filter.FilterOrderScreen
import com.zenmetec.console.order.R
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewFilterOrderBottomSheet : Hilt_NewFilterOrderBottomSheet() {
    /**
     * The labels here are English defaults; getResName replaces the four status labels with string
     * resources before they are shown.
     */
    companion object {
        private const val ALL_STATUS = "All Status"
        private const val COMPLETED = "Delivered/Completed"
        private const val REFUND = "Rejected/Refund"
        private const val VOIDED = "Voided/Canceled"

        //Payment types
        private const val CASH_PAYMENT = "Cash Payment"
        private const val CARDS_AND_WALLETS = "Cards and Wallets"
        private const val CAST_AT_COUNTER = "Cast at Counter"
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
         * The All Status entry carries an empty code, the same value onViewCreated passes as the
         * fallback when no current status has been observed.
         */
        var orderStatus: List<ItemFilter> = mutableListOf(
            ItemFilter(null, ALL_STATUS, ""),
            ItemFilter(null, COMPLETED, "COMPLETED"),
            ItemFilter(null, VOIDED, "VOIDED"),
            ItemFilter(null, REFUND, "REFUND"),
        )

        /**
         * Each entry pairs a display label with an upper-case code.
         */
        var paymentTypes: List<ItemFilter> = mutableListOf(
            ItemFilter(null, CAST_AT_COUNTER, "CAST_AT_COUNTER"),
            ItemFilter(null, CARDS_AND_WALLETS, "CARDS_AND_WALLETS"),
            ItemFilter(null, CASH_PAYMENT, "CASH_PAYMENT"),
            ItemFilter(null, PAY_VIA_BANK, "PAY_VIA_BANK"),
            ItemFilter(null, PAY_VIA_TRANSFER, "PAY_VIA_TRANSFER"),
            ItemFilter(null, CHECKOUT, "CHECKOUT"),
            ItemFilter(null, PAY_VIA_E_WALLET, "PAY_VIA_E_WALLET"),
            ItemFilter(null, FPX, "FPX"),
            ItemFilter(null, CREDIT_CARDS, "CREDIT_CARDS"),
            ItemFilter(null, RAPYD, "RAPYD"),
            ItemFilter(null, PAY_ONLINE, "PAY_ONLINE"),
            ItemFilter(null, WIND_CAVE, "WIND_CAVE"),
            ItemFilter(null, GOPAY, "GOPAY"),
            ItemFilter(null, NETS_DEBIT, "NETS_DEBIT"),
            ItemFilter(null, NETS_AUTOPAY, "NETS_AUTOPAY"),
            ItemFilter(null, VISA, "VISA"),
            ItemFilter(null, CREDIT_DEBIT_CARDS_WALLETS, "CREDIT_DEBIT_CARDS_WALLETS"),
        )

    }

    /**
     * This resolves lazily on first access in onViewCreated and shares one instance with the
     * parent fragment; requireParentFragment throws IllegalStateException if the sheet is not
     * shown as a child fragment.
     */
    private val viewModel: NewPrinterConsoleViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Assigned in onCreateView, which runs before both onViewCreated and onDestroyView read it.
     */
    private lateinit var composeView: ComposeView

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps the composition and its observers from outliving the destroyed
        // view.
        composeView.disposeComposition()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            com.zenmetec.console.order.R.style.BottomSheetDialog_RoundCorner
        )
        // Sizing and behaviour are set each time the dialog is shown, on the sheet container found
        // inside the shown dialog; the !! throws if that container id is not present.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            setupFullHeight(bottomSheet)
            // Opening expanded and skipping the collapsed state means the sheet never stops at a
            // peek height, and with dragging off, swipes cannot move it.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isDraggable = false

        }
        return dialog
    }

    /**
     * Reassigning layoutParams, rather than only mutating them, makes the view apply the new
     * MATCH_PARENT height on the next layout.
     */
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
        val context = requireContext()
        composeView = ComposeView(
            context
        )
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values read through observeAsState and collectAsState recompose the screen when they
        // change; isFilterChanged and isFilterApplied are plain calls whose results are re-read on
        // each recomposition.
        composeView.setContent {
            FilterOrderScreen(
                applyButtonIsEnabled = viewModel.isFilterChanged(),
                onPressApply = { viewModel.applyFilter(); dialog?.dismiss() },
                orderStatusFilter = Constants.run { (getResName(orderStatus)).toFilteringItemList(viewModel.currentFilterOrderStatus.observeAsState().value ?: "") },
                paymentMethodsFilter = Constants.run { (viewModel.paymentTypes.collectAsState().value).toFilteringItemList(viewModel.currentFilterPaymentTypes.observeAsState().value ?: listOf()) },
                onCheckedChangeForOrderStatus = { item, _ -> viewModel.checkStatusFilter(item) },
                onCheckedChangeForPaymentMethod = { item, _ -> viewModel.checkPaymentFilter(item) },
                shouldShowReset = viewModel.isFilterApplied() || viewModel.isFilterChanged(),
                onReset = { viewModel.resetFilter() },
                onClose = { dialog?.dismiss() }
            )
        }
        // These run on every view creation, after the content is set, so the screen is already
        // observing whatever they update.
        viewModel.fetchAvailablePaymentTypes()
        viewModel.syncLastFilter()
    }


    /**
     * Matches on itemCode; for example, an item with code COMPLETED and label Delivered/Completed
     * comes back with the text_completed string as its label, while any other code keeps its
     * label. The !! throws if such an item's label is null, and resources needs the fragment to be
     * attached.
     */
    private fun getResName(items: List<ItemFilter>): List<ItemFilter> {
        return items.map {
            it.copy(
                itemName = when (it.itemCode) {
                    "" -> resources.getString(R.string.all_status)
                    "COMPLETED" -> resources.getString(R.string.text_completed)
                    "REFUND" -> resources.getString(R.string.text_refund)
                    "VOIDED" -> resources.getString(R.string.text_voided)
                    else -> it.itemName
                }!!
            )
        }
    }
}
