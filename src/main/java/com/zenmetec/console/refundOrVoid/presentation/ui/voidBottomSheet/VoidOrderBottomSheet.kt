/*
 * Shows a void-order bottom sheet that opens fully expanded with rounded corners and reacts to the
 * void result held in the activity-scoped RefundVoidViewModel. The close and back buttons dismiss
 * it. The void button subscribes to voidRequest; after that, a status of 200 dismisses the sheet
 * and any other non-null result is shown in a long toast.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.refundOrVoid.presentation.databinding.FragmentVoidOrderBottomSheetBinding
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel

class VoidOrderBottomSheet(private val orderNo: String) : BottomSheetDialogFragment() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: FragmentVoidOrderBottomSheetBinding
    /**
     * Obtained from the activity, so this sheet sees the same view model instance and voidRequest
     * as the activity's other fragments.
     */
    private val viewModel: RefundVoidViewModel by activityViewModels()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), com.zenmetec.android.ui.R.style.BottomSheetDialog_RoundCorner)
        // The behaviour is set only once the dialog is shown, because its design_bottom_sheet
        // container can be found then.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = (dialogInterface as BottomSheetDialog)
            val sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, dragging down hides the sheet instead of stopping at the
                    // peek height.
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the dialog adds the returned root view
        // itself.
        binding = FragmentVoidOrderBottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun observeRequest(){
        // Tied to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        viewModel.voidRequest.observe(viewLifecycleOwner){
            // Null means no result yet, so it is ignored.
            if (it == null) return@observe
            when {
                it.status == 200 -> {
                    dialog?.dismiss()
                }
                else -> {
                    // The toast shows the whole result object as text.
                    Toast.makeText(requireContext(),it.toString(),Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun callAPi(){
        // Only adds the observer; no request is sent from this method.
        observeRequest()
    }

    private fun init(){
        binding.closeBtn.setOnClickListener {
            dialog?.dismiss()
        }
        binding.btnBack.setOnClickListener {
            dialog?.dismiss()
        }
        binding.btnVoid.setOnClickListener {
            callAPi()
        }
    }


}
