/*
 * A bottom sheet for one order that lets the user ask the view model to allocate a driver or
 * cancel the order, then shows the outcome. show() builds the sheet under a fixed tag with the
 * order details as a parcelable argument and a caller's listener. After the view is inflated,
 * initView wires the buttons to the view model and subscribeToLiveData maps each status to exactly
 * one visible panel. When the status reaches FOUND, the order number goes back to the caller
 * through the listener. The binding exists only between onCreateView and onDestroyView, and every
 * helper that touches it must run inside that window.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.FragmentAllocateDriverBottomSheetBinding
import com.zenmetec.tabsquareprinterconsole.viewparam.AllocateDriverViewParam
import dagger.hilt.android.AndroidEntryPoint

/**
 * The listener is kept only as a constructor field, not in the arguments bundle, so only the
 * instance built by show() can reach the real caller.
 */
@AndroidEntryPoint
class DriverAllocationBottomSheet(
    private val listener: AllocateDriverListener,
) : Hilt_DriverAllocationBottomSheet() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(object : AllocateDriverListener { override fun onAllocateDriverSuccess(orderNo: String) {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null bundle, even an empty one, triggers the dismissal, so a recreated sheet
        // never delivers FOUND to the no-op listener.
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        /**
         * Fragment tag used both to add the sheet and to check whether one is already showing.
         */
        private const val TAG = "DriverAllocationBottomSheet"
        /**
         * Key for the order details, read in initView and again when FOUND arrives.
         */
        private const val ARG_DRIVER_ITEM = "ARG_DRIVER_ITEM"

        fun show(
            data: AllocateDriverViewParam,
            fragmentManager: FragmentManager,
            listener: AllocateDriverListener,
        ) {
            // Flushes pending commits first, so a sheet whose show() was just committed is found
            // by tag and two quick calls do not add two sheets.
            fragmentManager.executePendingTransactions()
            val taggedFragment =
                fragmentManager.findFragmentByTag(TAG)
            // When a sheet is already present the call does nothing, and the new data and listener
            // are dropped.
            if (taggedFragment == null) {
                DriverAllocationBottomSheet(listener).apply {
                        arguments =
                            Bundle().apply {
                                putParcelable(ARG_DRIVER_ITEM, data)
                            }
                    }.show(fragmentManager, TAG)
            }
        }
    }

    /**
     * Scoped to this fragment, so its status stream lives as long as this sheet.
     */
    private val driverAllocationViewModel by viewModels<DriverAllocationViewModel>()
    private var _viewBinder: FragmentAllocateDriverBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so click and observer code must
     * only run while the view exists.
     */
    private val viewBinder get() = _viewBinder!!

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        // Passing false leaves it to the framework to attach the root to the dialog's container.
        _viewBinder =
            FragmentAllocateDriverBottomSheetBinding.inflate(
                layoutInflater,
                container,
                false,
            )
        return viewBinder.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed views alive.
        _viewBinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the binding, so they run here rather than in onCreate; click wiring
        // comes first so the buttons are live before any status changes the panels.
        initView()
        subscribeToLiveData()
    }

    // Opens the sheet expanded at full height once the dialog is shown
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container is looked up on show because it is only reachable once the dialog
        // has been shown.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                setupFullHeight(sheet)
                // Expanding opens the sheet fully instead of at its collapsed peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet's container fill the dialog window's height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun initView() {
        // If the argument is missing, the order id stays blank and no button gets a listener,
        // which leaves even close and cancel inert.
        val driverItem = arguments?.getParcelable<AllocateDriverViewParam>(ARG_DRIVER_ITEM)
        driverItem?.let { item ->
            viewBinder.apply {
                tvOrderId.text = item.orderId
                tvAllocateDriver.setOnClickListener {
                    // Allocate and Try Again issue the same request, so a retry after FAILED
                    // repeats the first call with the same ids.
                    driverAllocationViewModel.allocateDriver(item.orderId, item.orderNo)
                }
                tvTryAgain.setOnClickListener {
                    driverAllocationViewModel.allocateDriver(item.orderId, item.orderNo)
                }
                ivClose.setOnClickListener {
                    dismiss()
                }
                tvCancel.setOnClickListener {
                    dismiss()
                }
                tvCancelOrder.setOnClickListener {
                    // Cancelling also sends the order's total amount alongside the id and order
                    // number.
                    driverAllocationViewModel.cancelOrder(item.orderId, item.totalAmount, item.orderNo)
                }
                // These five buttons all just close the sheet, one for each end panel that offers
                // a way out.
                tvCancelCanceling.setOnClickListener {
                    dismiss()
                }
                tvDismissCancel.setOnClickListener {
                    dismiss()
                }
                tvOkOngoing.setOnClickListener {
                    dismiss()
                }
                tvOkSuccess.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    private fun subscribeToLiveData() {
        with(driverAllocationViewModel) {
            // Clearing this owner's observers first keeps repeated calls from stacking observers
            // and running each status, and the FOUND callback, more than once.
            observeAllocateDriverStatus().removeObservers(viewLifecycleOwner)
            observeAllocateDriverStatus().observe(viewLifecycleOwner) { status ->
                when (status) {
                    AllocateDriverStatus.NOT_ALLOCATED -> {
                        viewBinder.apply {
                            clAllocateDriver.isVisible = true
                            clSearchingDriver.isVisible = false
                            clDriverFound.isVisible = false
                            clHeader.isVisible = true
                            clSearchingFailed.isVisible = false
                            clSearchingAlreadyOngoing.isVisible = false
                            clCanceling.isVisible = false
                            clCancelFailed.isVisible = false
                            clCancelSuccess.isVisible = false
                        }
                    }
                    AllocateDriverStatus.SEARCHING -> {
                        viewBinder.apply {
                            clAllocateDriver.isVisible = false
                            clSearchingDriver.isVisible = true
                            clDriverFound.isVisible = false
                            clHeader.isVisible = false
                            clSearchingFailed.isVisible = false
                            clSearchingAlreadyOngoing.isVisible = false
                            clCanceling.isVisible = false
                            clCancelFailed.isVisible = false
                            clCancelSuccess.isVisible = false
                        }
                    }
                    AllocateDriverStatus.FOUND -> {
                        // The order number comes from the arguments, not the view model. If it is
                        // missing the listener is skipped but the found panel still shows, and
                        // each delivery of FOUND calls the listener again.
                        arguments?.getParcelable<AllocateDriverViewParam>(ARG_DRIVER_ITEM)?.orderNo?.let {
                            listener.onAllocateDriverSuccess(it)
                        }
                        viewBinder.apply {
                            clAllocateDriver.isVisible = false
                            clSearchingDriver.isVisible = false
                            clDriverFound.isVisible = true
                            clHeader.isVisible = false
                            clSearchingFailed.isVisible = false
                            clSearchingAlreadyOngoing.isVisible = false
                            clCanceling.isVisible = false
                            clCancelFailed.isVisible = false
                            clCancelSuccess.isVisible = false
                        }
                    }
                    // ON_SEARCHING shows the already-ongoing panel, which is separate from the
                    // SEARCHING panel shown for this sheet's own request.
                    AllocateDriverStatus.ON_SEARCHING -> {
                        viewBinder.apply {
                            clAllocateDriver.isVisible = false
                            clSearchingDriver.isVisible = false
                            clDriverFound.isVisible = false
                            clHeader.isVisible = false
                            clSearchingFailed.isVisible = false
                            clSearchingAlreadyOngoing.isVisible = true
                            clCanceling.isVisible = false
                            clCancelFailed.isVisible = false
                            clCancelSuccess.isVisible = false
                        }
                    }
                    // FAILED shows the panel that holds Try Again, whose click repeats the
                    // allocation request.
                    AllocateDriverStatus.FAILED -> {
                        viewBinder.apply {
                            clAllocateDriver.isVisible = false
                            clSearchingDriver.isVisible = false
                            clDriverFound.isVisible = false
                            clHeader.isVisible = false
                            clSearchingFailed.isVisible = true
                            clSearchingAlreadyOngoing.isVisible = false
                            clCanceling.isVisible = false
                            clCancelFailed.isVisible = false
                            clCancelSuccess.isVisible = false
                        }
                    }
                    // Cancel states use their own three panels, so a cancellation in progress
                    // replaces whatever allocation panel was showing.
                    AllocateDriverStatus.CANCELING_ORDER -> {
                        viewBinder.apply {
                            clAllocateDriver.isVisible = false
                            clSearchingDriver.isVisible = false
                            clDriverFound.isVisible = false
                            clHeader.isVisible = false
                            clSearchingFailed.isVisible = false
                            clSearchingAlreadyOngoing.isVisible = false
                            clCanceling.isVisible = true
                            clCancelFailed.isVisible = false
                            clCancelSuccess.isVisible = false
                        }
                    }
                    AllocateDriverStatus.CANCEL_FAILED -> {
                        viewBinder.apply {
                            clAllocateDriver.isVisible = false
                            clSearchingDriver.isVisible = false
                            clDriverFound.isVisible = false
                            clHeader.isVisible = false
                            clSearchingFailed.isVisible = false
                            clSearchingAlreadyOngoing.isVisible = false
                            clCanceling.isVisible = false
                            clCancelFailed.isVisible = true
                            clCancelSuccess.isVisible = false
                        }
                    }
                    AllocateDriverStatus.CANCEL_SUCCESS -> {
                        viewBinder.apply {
                            clAllocateDriver.isVisible = false
                            clSearchingDriver.isVisible = false
                            clDriverFound.isVisible = false
                            clHeader.isVisible = false
                            clSearchingFailed.isVisible = false
                            clSearchingAlreadyOngoing.isVisible = false
                            clCanceling.isVisible = false
                            clCancelFailed.isVisible = false
                            clCancelSuccess.isVisible = true
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller of show(), which receives the order number taken from the sheet's
     * arguments once a driver is found.
     */
    interface AllocateDriverListener {
        fun onAllocateDriverSuccess(orderNo: String)
    }
}
