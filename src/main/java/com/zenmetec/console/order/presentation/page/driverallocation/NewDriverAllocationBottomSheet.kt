/*
 * A bottom sheet that fills the screen, shows a Compose driver allocation screen for one order,
 * and routes allocation and cancellation requests to a view model. onCreateDialog builds the
 * dialog and sizes the sheet once it is shown. onCreateView returns an empty ComposeView, and
 * onViewCreated fills it with a screen that observes the view model's driver status and cancelling
 * flag. The first onResume starts allocation, and cancelling goes through a child confirmation
 * sheet. The caller's cancel callbacks run before the sheet dismisses itself.
 */
package com.zenmetec.console.order.presentation.page.driverallocation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.page.driverallocation.ui.DriverAllocationScreen
import com.zenmetec.console.order.presentation.viewobject.DeliveryOrderStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * Constructor values live only on this instance. A recreated instance dismisses itself in onCreate
 * instead of running with these defaults.
 */
@AndroidEntryPoint
class NewDriverAllocationBottomSheet(
    var orderNo: String = "",
    private var isAllocating: Boolean = false,
    var onCancelSuccess: () -> Unit = {},
    var onCancelFailed: () -> Unit = {},
) : Hilt_NewDriverAllocationBottomSheet() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the fragment is being restored. Closing here avoids showing the
        // sheet with an empty order number and no-op callbacks.
        if (savedInstanceState != null) dismiss()
    }

    // viewModels() scopes the view model to this fragment, so the status and cancelling flag last
    // only as long as this sheet.
    private val viewModel: DriverAllocationViewModel by viewModels()

    // Assigned in onCreateView and read in onViewCreated, which runs after it, so it is set by the
    // time setContent is called.
    private lateinit var composeView: ComposeView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog_RoundCorner
        )

        // Configure BottomSheetBehavior after dialog is shown
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds this fragment's view inside
            // the dialog.
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            // If the container is not found, the sheet keeps Material's default height, state and
            // dragging.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)

                // Set full screen height
                setupFullHeight(bottomSheet)

                // Start fully expanded
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed there is no collapsed stop. With dragging off, the user
                // cannot swipe the sheet down, so it is closed through the screen's actions.
                behavior.skipCollapsed = true
                behavior.isDraggable = false
            }
        }

        return dialog
    }

    /**
     * Set the bottom sheet to full screen height
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Height is set on the container rather than the ComposeView, so the expanded sheet fills
        // the dialog's parent.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Use ComposeView directly as the root view for BottomSheetDialogFragment
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView.setContent {
            // observeAsState gives null until the LiveData holds a value, so the screen falls back
            // to Searching and not cancelling.
            val status by viewModel.driverStatus.observeAsState()
            val isCancelling by viewModel.cancellingDriverAllocation.observeAsState()
            DriverAllocationScreen(
                status = status ?: DeliveryOrderStatus.Searching,
                isCancellingAllocation = isCancelling ?: false,
                onCancelSuccess = {
                    onCancelSuccess()
                    dismiss()
                },
                onCancelFailed = {
                    onCancelFailed()
                    dismiss()
                },
                closeSheet = {
                    dismiss()
                },
                onPressCancelAllocation = {
                    val confirmationBottomSheet = ConfirmationBottomSheet(
                        icon = R.drawable.ic_clear_last_digit,
                        contentTitle = getString(com.zenmetec.console.weblate.R.string.cancel_allocating_driver_title),
                        contentMessage = getString(com.zenmetec.console.weblate.R.string.cancel_allocating_driver_confirmation),
                        primaryButtonLabel = getString(com.zenmetec.console.weblate.R.string.cancel_allocate_label),
                        secondaryButtonLabel = getString(com.zenmetec.console.weblate.R.string.cancel_back_label),
                        isDestructiveAction = true,
                        onPrimaryButtonClicked = {
                            viewModel.cancellingDriverAllocation.postValue(true)
                            viewModel.cancelDeliveryPartner(orderNo)
                        }
                    )
                    confirmationBottomSheet.show(childFragmentManager, "cancel-driver-allocation")
                },
                onPressBackToOrder = {
                    dismiss()
                },
                onPressReallocateDriver = {
                    viewModel.allocateDriver(orderNo)
                },
                onPressOk = {
                    dismiss()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Allocation is requested on the first resume only, unless the sheet was built with
        // isAllocating true; later resumes, such as a return from the background, skip it.
        if (!isAllocating) {
            viewModel.allocateDriver(orderNo)
            isAllocating = true
        }
    }
}
