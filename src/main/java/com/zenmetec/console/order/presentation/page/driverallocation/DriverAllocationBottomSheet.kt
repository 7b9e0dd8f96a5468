/*
 * Bottom sheet that runs driver allocation for one order and mirrors each DeliveryOrderStatus from
 * the view model onto one of four panels: searching, driver found, already ongoing, or failed. The
 * user can retry allocation or, after a confirmation sheet, cancel it. Only the two cancel
 * outcomes are reported back, through onCancelSuccess or onCancelFailed, and each also closes the
 * sheet. State lives in the view model, and the view only reflects the latest status it receives.
 */
package com.zenmetec.console.order.presentation.page.driverallocation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.databinding.BottomSheetAllocatingDriverBinding
import com.zenmetec.console.order.presentation.viewobject.DeliveryOrderStatus
import com.zenmetec.console.weblate.R as WeblateR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverAllocationBottomSheet(
    private val orderNo: String,
    private val isAllocating: Boolean,
    private val onCancelSuccess: () -> Unit,
    private val onCancelFailed: () -> Unit,
) : Hilt_DriverAllocationBottomSheet(true) {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("", false, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Scoped to this fragment by viewModels(), so each new sheet starts with fresh allocation
     * state.
     */
    private val viewModel: DriverAllocationViewModel by viewModels()

    override fun initBinding(inflater: LayoutInflater): BottomSheetAllocatingDriverBinding {
        return BottomSheetAllocatingDriverBinding.inflate(inflater)
    }

    override fun BottomSheetAllocatingDriverBinding.initView() {
        this@DriverAllocationBottomSheet.apply {
            // With isAllocating true, the searching panel shows at once and no allocate call is
            // made here. Otherwise every panel keeps its layout default until the first status
            // arrives.
            if (isAllocating) {
                clSearchingDriver.isVisible = true
                clSearchingAlreadyOngoing.isVisible = false
                clDriverFound.isVisible = false
                clSearchingFailed.isVisible = false
            }

            btnCancelDriverAllocation.setOnClickListener {
                // Cancelling needs confirmation. Only the primary button starts it, swapping the
                // cancel button for a loader. isInvisible keeps the button's space so the layout
                // doesn't shift. The outcome arrives later through driverStatus.
                val confirmationBottomSheet = ConfirmationBottomSheet(
                    icon = R.drawable.ic_clear_last_digit,
                    contentTitle = getString(WeblateR.string.cancel_allocating_driver_title),
                    contentMessage = getString(WeblateR.string.cancel_allocating_driver_confirmation),
                    primaryButtonLabel = getString(WeblateR.string.cancel_allocate_label),
                    secondaryButtonLabel = getString(WeblateR.string.cancel_back_label),
                    isDestructiveAction = true,
                    onPrimaryButtonClicked = {
                        ivLoading.isVisible = true
                        btnCancelDriverAllocation.isInvisible = true
                        viewModel.cancelDeliveryPartner(orderNo)
                    }
                )
                // Uses childFragmentManager so the confirmation is tied to this sheet's lifecycle.
                confirmationBottomSheet.show(childFragmentManager, "cancel-driver-allocation")
            }

            btnReallocateDriver.setOnClickListener {
                // Retry runs allocation again for the same order, and its statuses flow back
                // through dispatchDriverStatus.
                viewModel.allocateDriver(orderNo)
            }
            // All five close or back buttons only dismiss and report nothing to the caller.
            ivCloseSheet.setOnClickListener {
                dismiss()
            }
            btnBackToOrder.setOnClickListener {
                dismiss()
            }
            btnBackToOrderWhenDriverFound.setOnClickListener {
                dismiss()
            }
            btnBackToOrderWhenDriverNotFound.setOnClickListener {
                dismiss()
            }
            tvOkOngoing.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun observeData() {
        this@DriverAllocationBottomSheet.apply {
            // Bound to viewLifecycleOwner so updates stop once the sheet's view is destroyed.
            viewModel.driverStatus.observe(viewLifecycleOwner) { status ->
                dispatchDriverStatus(status)
            }

            // Allocation starts here only when isAllocating is false, after the observer has been
            // attached.
            if (!isAllocating) {
                viewModel.allocateDriver(orderNo)
            }
        }
    }

    private fun dispatchDriverStatus(status: DeliveryOrderStatus) {
        // If binding is null, the whole block is skipped, including the cancel callbacks and
        // dismiss.
        binding?.apply {
            // Found shows the driver-found panel.
            clSearchingDriver.isVisible = status in listOf(
                DeliveryOrderStatus.Searching
            )

            clDriverFound.isVisible = status in listOf(
                DeliveryOrderStatus.Found
            )

            clSearchingAlreadyOngoing.isVisible = status in listOf(
                DeliveryOrderStatus.OnSearching
            )

            // NotAllocated and Failed both show the failed panel, and the Retry button is only
            // reachable from there.
            clSearchingFailed.isVisible = status in listOf(
                DeliveryOrderStatus.NotAllocated,
                DeliveryOrderStatus.Failed
            )

            // The two cancel statuses match none of the lists above, so all four panels are hidden
            // before the callback runs and the sheet is dismissed.
            when (status) {
                DeliveryOrderStatus.CancelDeliveryPartnerSuccess -> {
                    onCancelSuccess.invoke()
                    dismiss()
                }
                DeliveryOrderStatus.CancelDeliveryPartnerFailed -> {
                    onCancelFailed.invoke()
                    dismiss()
                }
                else -> {}
            }
        }
    }
}
