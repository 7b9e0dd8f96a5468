/*
 * Shows a full-height bottom sheet that starts or follows a driver allocation for one order and
 * displays its progress. The companion show() passes the order data and an "already allocating"
 * flag through arguments, and initView either asks the activity-scoped DriverAllocationViewModel
 * to allocate or shows the searching panel directly, then wires the buttons. subscribeToLiveData
 * picks one of four panels for each status, resets handled statuses with changetoUnknown, and
 * closes the sheet on cancel outcomes or five seconds after a driver is found. onCreateDialog
 * expands the sheet to full screen height once shown.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.FragmentNewDriverAllocationBottomSheetBinding
import com.zenmetec.tabsquareprinterconsole.viewparam.AllocateDriverViewParam
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class NewDriverAllocationBottomSheet : Hilt_NewDriverAllocationBottomSheet() {

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentNewDriverAllocationBottomSheetBinding
    /**
     * Scoped to the activity, so the allocation status outlives this sheet and is seen by any
     * later sheet, which is why handled statuses are reset to UNKNOWN.
     */
    private val viewModel: DriverAllocationViewModel by activityViewModels()

    /**
     * Bound to the main looper so the delayed dismiss runs on the UI thread; the single runnable
     * instance lets removeCallbacks cancel exactly that pending dismiss.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismiss() }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewDriverAllocationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeToLiveData()
    }

    override fun onDestroyView() {
        // Drops a pending auto-dismiss so it cannot fire after the view is torn down.
        dismissHandler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    private fun initView() {

        // With no arguments or no parcelable item, no request is made and no button gets a
        // listener.
        arguments?.let {
            val isAllocatingDriver = it.getBoolean(ARG_ISALLOCATING_DRIVER)
            it.getParcelable<AllocateDriverViewParam>(ARG_DRIVER_ITEM)?.let {dataParam ->

                if(!isAllocatingDriver){
                    // With the flag false (the default in show()), a fresh allocation is requested
                    // and the panel is chosen later by the observer.
                    viewModel.allocateDriver(dataParam.orderId, dataParam.orderNo)
                }else{
                    // With the flag true, the allocation was started elsewhere, so only the
                    // searching panel is shown.
                    visible(binding.clSearchingDriver)
                    gone(binding.clSearchingAlreadyOngoing)
                    gone(binding.clDriverFound)
                    gone(binding.clSearchingFailed)
                }


                binding.btnCancelDriverAllocation.setOnClickListener {

                    // Cancelling needs confirmation; on confirm, the spinner replaces the cancel
                    // button so it cannot be tapped twice, and the result comes back as a
                    // CANCEL_DELIVERY_PARTNER_* status.
                    ConfirmationBottomSheet(
                        imageRes = R.drawable.ic_delete,
                        title = getString(R.string.cancel_allocating_driver_title),
                        message = getString(R.string.cancel_allocating_driver_confirmation),
                        positiveButtonText = getString(R.string.cancel_allocate_label),
                        negativeButtonText = getString(R.string.cancel_back_label),
                        isMessageBold = true,
                        isPositiveButton = {
                            binding.ivLoading.visibility = View.VISIBLE
                            binding.btnCancelDriverAllocation.visibility = View.INVISIBLE
                            viewModel.cancelDeliveryPartner(dataParam)
                        })
                        .show(childFragmentManager, "cancel-driver-allocation")
                }

                // Retries with the same order id and number taken from the arguments.
                binding.btnReallocateDriver.setOnClickListener {
                    viewModel.allocateDriver(dataParam.orderId, dataParam.orderNo)
                }

                // This and the three back buttons only close the sheet; none of them cancels the
                // allocation.
                binding.ivCloseSheet.setOnClickListener {
                    dismiss()
                }

                binding.btnBackToOrder.setOnClickListener {
                    dismiss()
                }

                binding.btnBackToOrderWhenDriverFound.setOnClickListener {
                    dismiss()
                }

                binding.btnBackToOrderWhenDriverNotFound.setOnClickListener {
                    dismiss()
                }




            }
        }
    }

    private fun subscribeToLiveData() {
        // Clears earlier observers on this owner so subscribing again does not stack a second
        // observer.
        viewModel.observeAllocateDriverStatus().removeObservers(viewLifecycleOwner)
        viewModel.observeAllocateDriverStatus().observe(viewLifecycleOwner) {
            // UNKNOWN only marks a handled status (changetoUnknown), so the panel shown for it stays.
            if (it == AllocateDriverStatus.UNKNOWN) return@observe
            // Every panel is hidden first, so at most one is visible after each status.
            binding.clSearchingDriver.visibility = View.GONE
            binding.clSearchingAlreadyOngoing.visibility = View.GONE
            binding.clDriverFound.visibility = View.GONE
            binding.clSearchingFailed.visibility = View.GONE
            when (it) {
                // NOT_ALLOCATED and FAILED both end on the failed panel, where the reallocate
                // button is offered.
                AllocateDriverStatus.NOT_ALLOCATED -> {
                    binding.clSearchingFailed.visibility = View.VISIBLE
                }

                AllocateDriverStatus.SEARCHING -> {
                    binding.clSearchingDriver.visibility = View.VISIBLE
                }
                AllocateDriverStatus.ON_SEARCHING -> {
                    binding.clSearchingAlreadyOngoing.visibility = View.VISIBLE
                }

                AllocateDriverStatus.FAILED -> {
                    binding.clSearchingFailed.visibility = View.VISIBLE
                }

                AllocateDriverStatus.FOUND -> {
                    // Reset before showing the panel, so the same FOUND is not handled again by
                    // this or a later sheet.
                    viewModel.changetoUnknown()
                    binding.clDriverFound.visibility = View.VISIBLE
                    // Close the sheet automatically after a short delay
                    // The dismiss runs on the main thread, 5000 ms (5 s) after FOUND arrives, and is
                    // dropped when the view is destroyed.
                    dismissHandler.removeCallbacks(dismissRunnable)
                    dismissHandler.postDelayed(dismissRunnable, 5000)
                }

                // This and the two delivery-partner outcomes close the sheet at once; a failed
                // cancel also closes it without any message.
                AllocateDriverStatus.CANCEL_SUCCESS -> {
                    viewModel.changetoUnknown()

                    dismiss()
                }
                AllocateDriverStatus.CANCEL_DELIVERY_PARTNER_SUCCESS -> {
                    viewModel.changetoUnknown()
                    dismiss()
                }
                AllocateDriverStatus.CANCEL_DELIVERY_PARTNER_FAILED -> {
                    viewModel.changetoUnknown()
                    dismiss()
                }
                else -> {
                    // Any other status shows the searching panel again when ARG_ISALLOCATING_DRIVER
                    // is true, without requesting a new allocation.
                    val args = arguments
                    // For example, flag true with an item present brings back the searching panel,
                    // while flag false leaves all four panels hidden.
                    if (args?.getBoolean(ARG_ISALLOCATING_DRIVER) == true &&
                        args.getParcelable<AllocateDriverViewParam>(ARG_DRIVER_ITEM) != null) {
                        binding.clSearchingDriver.visibility = View.VISIBLE
                    }
                }
            }


        }
    }

    companion object {
        private const val ARG_DRIVER_ITEM = "ARG_DRIVER_ITEM"
        private const val ARG_ISALLOCATING_DRIVER = "ARG_ISALLOCATING_DRIVER"
        private const val TAG = "DriverAllocationBottomSheet"

        fun show(
            isAllocatingDriver: Boolean = false,
            data: AllocateDriverViewParam,
            fragmentManager: FragmentManager
        ) {
            // Commits queued transactions first so a sheet added by a just-made show() call is
            // found, keeping two quick calls from opening two sheets.
            fragmentManager.executePendingTransactions()
            // The literal must match the tag passed to show() below for the duplicate check to
            // work.
            if (fragmentManager.findFragmentByTag("DriverAllocationBottomSheet") == null) {
                NewDriverAllocationBottomSheet().apply {
                    val bundle = Bundle()
                    bundle.putParcelable(ARG_DRIVER_ITEM, data)
                    bundle.putBoolean(ARG_ISALLOCATING_DRIVER, isAllocatingDriver)
                    arguments = bundle

                    show(fragmentManager, "DriverAllocationBottomSheet")
                }
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built here so a show listener can resize the sheet once its views exist.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the sheet content.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Full-height layout plus STATE_EXPANDED makes the sheet open fully instead of at
                // its peek height.
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Sets the existing layout params to MATCH_PARENT height and assigns them back so the
        // change is applied.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
