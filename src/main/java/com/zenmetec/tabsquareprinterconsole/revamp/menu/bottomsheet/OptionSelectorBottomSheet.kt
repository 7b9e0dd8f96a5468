/*
 * Shows a fully expanded bottom sheet that lists DropDownItem options as single-choice rows and
 * passes the chosen one to a subclass. onCreateDialog inflates the layout, and setupDefaultScreen
 * wires up the adapter, the close icon and the confirm button. A row tap sends its position from
 * the view holder into updateSelectedItem, which marks that row active and remembers it. Confirm
 * passes the remembered item to onButtonConfirmClicked, or the active-or-first item if nothing was
 * tapped, and then dismisses the sheet.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.tabsquareprinterconsole.databinding.BottomSheetMenuOutletOldBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.bottomsheet.adapter.OptionSelectorAdapter
import com.zenmetec.tabsquareprinterconsole.revamp.menu.bottomsheet.adapter.findActiveItem
import com.zenmetec.tabsquareprinterconsole.revamp.menu.bottomsheet.adapter.updateStateActive
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewobject.DropDownItem

abstract class OptionSelectorBottomSheet(
    private val title: String,
    private val subtitle: String,
    private val optionsList: List<DropDownItem>,
    private val subCategory: SubCategoriesItemModel?,
    private val menuStatus: Int,
    private val itemType: String,
    private val stockOutType: String,
    private val snoozeTimeFrame: Int,
    private val untilDate: String,
    private val dish: DishItemModel?
): BottomSheetDialogFragment() {

    /**
     * Set only by a row tap and cleared on dismiss; while it is null, confirm falls back to
     * findActiveItem.
     */
    private var selectedItem: DropDownItem? = null

    /**
     * Assigned in setupDefaultScreen during onCreateDialog, so updateSelectedItem can only run
     * after the dialog exists.
     */
    private lateinit var itemsAdapter: OptionSelectorAdapter

    /**
     * Called at most once per confirm tap, before the sheet dismisses itself.
     */
    abstract fun onButtonConfirmClicked(item: DropDownItem)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val binding = BottomSheetMenuOutletOldBinding.inflate(layoutInflater)
        setupDefaultScreen(binding)
        dialog.setContentView(binding.root)
        // Opens the sheet at full height instead of its collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    private fun setupDefaultScreen(binding: BottomSheetMenuOutletOldBinding){
        binding.apply {
            tvTitle.text = title
            tvSubtitle.text = subtitle
            confirmButtonLayout.visibility = View.VISIBLE

            itemsAdapter = OptionSelectorAdapter {
                updateSelectedItem(it)
            }
            ivCloseSheet.setOnClickListener { dismiss() }

            rvOptions.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = itemsAdapter
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }

            btnConfirm.setOnClickListener {
                // Without a picked option, fall back to the active one (or the first)
                selectedItem?.let { item ->
                    onButtonConfirmClicked(item)
                } ?: let {
                    // findActiveItem returns null only for an empty options list; then no callback
                    // fires, but the sheet still closes.
                    optionsList.findActiveItem()?.let { item ->
                        onButtonConfirmClicked(item)
                    }
                }
                dismiss()
            }

            itemsAdapter.submitList(optionsList)
        }
    }

    private fun updateSelectedItem(position: Int) {
        // Rebuilds from the constructor list each time so that exactly one row is active: tapping
        // position 2 of three marks index 2 active and indexes 0 and 1 inactive.
        val updatedMap = optionsList.mapIndexed { index, item ->
            item.updateStateActive(position, index)
        }
        itemsAdapter.submitList(updatedMap)
        // Keeps the entry from the constructor list, not the re-flagged copy submitted to the
        // adapter.
        selectedItem = optionsList[position]
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the pick so that a later showing of this same fragment does not confirm an
        // earlier choice.
        selectedItem = null
    }
}
