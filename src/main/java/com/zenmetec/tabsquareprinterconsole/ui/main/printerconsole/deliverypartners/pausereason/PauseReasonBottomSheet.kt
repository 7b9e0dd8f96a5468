/*
 * Shows a full-height bottom sheet of pause reasons, read from a string array resource, as
 * single-choice rows and hands the confirmed reason to the callback given at construction.
 * ReasonAdapter records the tapped reason and calls back onClick here, which redraws every row and
 * enables the confirm button. Confirm passes the adapter's selectedOption to onFilterUpdated, then
 * dismisses, but only once a non-blank reason has been chosen. The dialog is stretched to the
 * screen height and expanded when it is shown.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners.pausereason

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.weblate.R
import com.zenmetec.tabsquareprinterconsole.databinding.BottomSheetPauseReasonBinding

class PauseReasonBottomSheet(private val onFilterUpdated: (String) -> Unit) :
    BottomSheetDialogFragment(), OnReasonClicked {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through safe calls, so a
     * tap callback arriving after the view is gone does nothing.
     */
    var viewBinder: BottomSheetPauseReasonBinding? = null
    /**
     * Assigned only in initView; onClick and the confirm listener read it, which holds because
     * both are reached only from views that initView has wired.
     */
    private lateinit var itemsAdapter: ReasonAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinder = BottomSheetPauseReasonBinding.inflate(layoutInflater, container, false)
        return viewBinder?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Without a binding the method stops here and itemsAdapter stays unassigned.
        val binder = viewBinder ?: return
        itemsAdapter = ReasonAdapter(
            requireContext(),
            resources.getStringArray(R.array.pause_order_reason).toList(),
            this@PauseReasonBottomSheet
        )
        binder.rvReasonPause.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = itemsAdapter
            // With no animator, rows change straight away when they are redrawn after each
            // selection.
            itemAnimator = null
        }
        binder.btnConfirm.setOnClickListener {
            // Before any tap selectedOption is "", so pressing confirm neither calls back nor
            // closes the sheet.
            if (itemsAdapter.selectedOption.isNotBlank()) {
                onFilterUpdated.invoke(itemsAdapter.selectedOption)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Dropped before super so the destroyed view hierarchy is not kept alive by this fragment.
        viewBinder = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the fragment's own theme so the sheet keeps whatever style the fragment is
        // given.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // The Material sheet container exists only once the dialog is showing, which is why
            // sizing and expanding happen in the show listener.
            d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    // Height is set to match the parent before expanding, so the expanded state
                    // covers the whole screen rather than the content height.
                    setupFullHeight(bottomSheet)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
        return bottomSheetDialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onClick(position: Int, reason: String) {
        // Rebinding all rows unchecks the previous choice and checks the new one, because each row
        // compares itself with the adapter's selectedOption; position is not used.
        itemsAdapter.notifyDataSetChanged()
        if (reason.isNotBlank()) {
            viewBinder?.btnConfirm?.isEnabled = true
        }
    }
}
