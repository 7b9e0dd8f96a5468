/*
 * Shows a bottom sheet for picking a virtual kitchen outlet from the list held by the
 * activity-scoped PauseOrdersViewModel. When the view is created, it reads the outlets and the
 * current outlet name, highlights the matching outlet and fills the list. A tap updates the
 * highlight, informs ProductUsageViewModel, notifies the listener and asks for a pause-order
 * config reset. When the reset success flag turns true, the sheet clears the shared data, notifies
 * the listener again, lowers the flag and closes.
 */
package com.zenmetec.console.pauseorder.presentation.pages

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel
import com.zenmetec.console.pauseorder.presentation.adapter.VirtualKitchenOutletsAdapter
import com.zenmetec.console.pauseorder.presentation.databinding.BottomSheetSelectOutletBinding
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectOutletBottomSheet : Hilt_SelectOutletBottomSheet() {

    /**
     * Shared with the host activity, so outlets, outletName and the reset flag loaded elsewhere
     * are visible here and outlive this sheet.
     */
    private val viewModel: PauseOrdersViewModel by activityViewModels()
    /**
     * Scoped to this sheet, so its state is dropped when the sheet is destroyed.
     */
    private val productUsageViewModel: ProductUsageViewModel by viewModels()
    private lateinit var binding: BottomSheetSelectOutletBinding
    private lateinit var mListener: VkListener
    private var outletsList: List<VirtualKitchenOutletViewParam> = emptyList()
    private lateinit var vkAdapter: VirtualKitchenOutletsAdapter
    private lateinit var selectedOutlet: VirtualKitchenOutletViewParam

    companion object {

        const val TAG = "SelectOutletBottomSheet"

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens at full height rather than peek height, so the whole outlet list shows at once.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectOutletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        observeData()
    }

    private fun setData() {
        binding.apply {

            // Read once as a snapshot, so later changes to virtualKitchenOutlets are not
            // reflected; a null value gives an empty list.
            outletsList = viewModel.virtualKitchenOutlets.value ?: emptyList()

            // Throws if no outlet's name equals outletName, including when the list is empty, so
            // the host must load outlets and the current name before showing this sheet.
            selectedOutlet = outletsList.find {
                it.name == viewModel.outletName.value
            }!!

            vkAdapter = VirtualKitchenOutletsAdapter(
                selectedOutlet.name,
                ::outletSelected
            )

            rvOutlets.apply {
                adapter = vkAdapter
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
            }

            ivCloseSheet.setOnClickListener {
                dismiss()
            }

            vkAdapter.submitList(outletsList)

        }
    }

    /**
     * The adapter tracks the selection by outlet name, so two outlets sharing a name would both
     * appear selected.
     */
    private fun outletSelected(outlet: VirtualKitchenOutletViewParam, position: Int) {
        selectedOutlet = outlet
        vkAdapter.selectedOutlet = selectedOutlet.name
        productUsageViewModel.changingVirtualKitchenOutlet(
            selectedOutlet.merchantKey,
            selectedOutlet.name
        )
        vkAdapter.submitList(null) // clear first so the list is redrawn with the new selection
        vkAdapter.submitList(outletsList)

        // The listener hears of the outlet now and again after the reset succeeds, so
        // implementations can receive the same outlet twice.
        mListener.newOutletSelected(selectedOutlet)
        viewModel.pauseOrdersConfigReset()
    }

    private fun observeData() {
        // Bound to the view lifecycle, so no callback arrives after the view is gone; a false
        // value is ignored.
        viewModel.pauseOrdersConfigResetSuccess.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.clearAllData()
                mListener.newOutletSelected(selectedOutlet)
                // Lowering the shared flag stops the activity-scoped LiveData from replaying true
                // and instantly closing a sheet opened later.
                viewModel.setPauseOrdersConfigReset(false)
                this.dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins when present, with no fallback to the context; the cast throws
        // ClassCastException if the chosen host does not implement VkListener.
        mListener = parentFragment?.let {
            parentFragment as VkListener
        } ?: run {
            context as VkListener
        }
    }

    interface VkListener {
        fun newOutletSelected(outlet: VirtualKitchenOutletViewParam)
    }


}
