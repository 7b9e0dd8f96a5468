/*
 * Shows a fully expanded bottom sheet with a title, subtitle and a single-choice list of
 * DropDownItem options, and hands the chosen option to a subclass through onButtonConfirmClicked.
 * onCreateDialog inflates the layout and wires it in setupDefaultScreen. Row taps go from the
 * adapter to updateSelectedItem, which resubmits the list with one active row and records
 * selectedItem. The confirm button reads that item and then dismisses the sheet.
 */
package com.zenmetec.console.menu.presentation.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.IntRange
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.menustock.SubCategory
import com.zenmetec.console.menu.domain.model.search.SearchDish
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory
import com.zenmetec.console.menu.presentation.bottomsheet.adapter.OptionSelectorAdapter
import com.zenmetec.console.menu.presentation.bottomsheet.adapter.findActiveItem
import com.zenmetec.console.menu.presentation.bottomsheet.adapter.updateStateActive
import com.zenmetec.console.menu.presentation.databinding.BottomSheetMenuOutletBinding
import com.zenmetec.console.menu.presentation.viewobject.DropDownItem

abstract class OptionSelectorBottomSheet(
    private var title: String,
    private var subtitle: String,
    private var optionsList: List<DropDownItem>,
    private var subCategory: SubCategory? = null,
    private var status: String = "",
    private var itemType: String = "",
    private var stockOutType: String = "",
    private var snoozeTimeFrame: Int = 0,
    private var untilDate: String = "",
    private var dish: Dish? = null,
    private var searchSubCategory: SearchSubCategory? = null,
    private var searchDish: SearchDish? = null
) : BottomSheetDialogFragment(){

    /**
     * Set only by a row tap and cleared in onDismiss; while null, confirming falls back to the
     * list's active item.
     */
    private var selectedItem: DropDownItem? = null

    /**
     * Assigned in setupDefaultScreen, so updateSelectedItem and the confirm listener work only
     * after onCreateDialog has run.
     */
    private lateinit var itemsAdapter: OptionSelectorAdapter

    abstract fun onButtonConfirmClicked(item: DropDownItem)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val bottomSheetLayout = BottomSheetMenuOutletBinding.inflate(layoutInflater)
        setupDefaultScreen(bottomSheetLayout)

        // The parent class creates a BottomSheetDialog, so the cast holds; STATE_EXPANDED opens
        // the sheet at full height rather than peeking.
        val bottomSheetDialog = (dialog as BottomSheetDialog)
        bottomSheetDialog.apply {
            setContentView(bottomSheetLayout.root)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }

    private fun setupDefaultScreen(binding: BottomSheetMenuOutletBinding) {

        binding.apply {

            // Setup title screen
            tvTitle.text = title
            tvSubtitle.text = subtitle

            // Setup bottom button
            confirmButtonLayout.visibility = View.VISIBLE

            // Taps arrive as the holder's bindingAdapterPosition, which is -1
            // (RecyclerView.NO_POSITION) for an unbound row, so those taps are ignored.
            itemsAdapter = OptionSelectorAdapter { position ->

                if (position != -1) {
                    updateSelectedItem(position)
                }
            }

            ivCloseSheet.setOnClickListener {
                dismiss()
            }

            rvOptions.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = itemsAdapter
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
            }

            // With no tap, the confirmed item is the first active option, or the first option when
            // none is active; an empty list confirms nothing, but the sheet still closes.
            btnConfirm.setOnClickListener {

                if (selectedItem != null) {
                    onButtonConfirmClicked(selectedItem!!)
                }
                else {
                    val active = optionsList.findActiveItem()
                    if (active != null) {
                        onButtonConfirmClicked(active)
                    }
                }

                dismiss()
            }

            itemsAdapter.submitList(optionsList)
        }
    }

    private fun updateSelectedItem(@IntRange(0, Long.MAX_VALUE) position: Int) {

        // optionsList is never changed, so each tap rebuilds the flags from it: with three options
        // and position 1, the flags become false, true, false.
        val filterList = optionsList.mapIndexed { index, dropDownItem -> dropDownItem.updateStateActive(position, index) }

        itemsAdapter.submitList(filterList)

        // Stores the entry from optionsList, not the copy with the updated flag.
        selectedItem = optionsList[position]
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A later showing then starts from the list's active item again.
        selectedItem = null
    }

}
