/*
 * Shows a bottom sheet listing virtual kitchen outlets and lets the user pick one. The list starts
 * empty in initView and is filled whenever the activity-scoped MenuViewModel emits
 * virtualKitchenOutlet, so initView must run before subscribeLiveData. A pick saves the outlet key
 * and name to preferences, updates the view model, tells the parent fragment or host activity
 * through Listener, requests category headers for both statuses and closes the sheet.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.tabsquareprinterconsole.databinding.BottomSheetMenuOutletOldBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters.VirtualKitchenAdapter
import com.zenmetec.tabsquareprinterconsole.revamp.menu.enums.MenuStatus
import com.zenmetec.tabsquareprinterconsole.revamp.menu.interfaces.OnVKItemClickListener
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels.MenuViewModel
import com.zenmetec.tabsquareprinterconsole.util.reObserve
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SelectOutletSheet(val title: String) : Hilt_SelectOutletSheet(),
    OnVKItemClickListener {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any restored instance is dismissed, whichever constructor made it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Scoped to the host activity, so the outlet chosen here is seen by other fragments sharing
     * that activity.
     */
    private val menuViewModel: MenuViewModel by activityViewModels()

    private lateinit var itemsAdapter: VirtualKitchenAdapter

    @Inject
    lateinit var preferenceManager: SharePreferenceManager

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is cleared in
     * onDestroyView and every use goes through a null-safe call.
     */
    private var binding: BottomSheetMenuOutletOldBinding? = null
    private var mListener: Listener? = null

    interface Listener {
        fun onOutletClicked(merchantKey: String, restaurantName: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetMenuOutletOldBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeLiveData()
    }

    private fun initView() {
        binding?.run {
            ivCloseSheet.setOnClickListener {
                dismiss()
            }
            tvTitle.text = title
            // The highlighted outlet falls back to the saved preference name while the view model
            // holds no outlet yet.
            itemsAdapter = VirtualKitchenAdapter(
                items = listOf(),
                listener = this@SelectOutletSheet,
                selectedOutlet = menuViewModel.outlet.value
                    ?: preferenceManager.outletName
            )

            rvOptions.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = itemsAdapter
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    private fun subscribeLiveData() {
        menuViewModel.virtualKitchenOutlet.reObserve(
            viewLifecycleOwner
        ) {
            binding?.apply {
                // This is the same itemsAdapter set in initView, so the cast only holds if
                // initView has already run for this view.
                val adapter = rvOptions.adapter as VirtualKitchenAdapter
                adapter.updateItem(it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded instead of at peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onClick(position: Int, outletMK: String, outletName: String) {
        // save the selected outlet into shared preferences
        preferenceManager.outletMK = outletMK
        preferenceManager.outletName = outletName
        // The view model is updated after both preference values are saved.
        menuViewModel.updateOutlet(outletName)
        // Null after onDetach, so no callback is sent then.
        mListener?.onOutletClicked(outletMK, outletName)

        // reload the category headers for the selected outlet
        menuViewModel.obtainCategoriesHeader(MenuStatus.AVAILABLE.value, outletMK)
        menuViewModel.obtainCategoriesHeader(MenuStatus.UNAVAILABLE.value, outletMK)

        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the activity. The unchecked cast throws if the
        // chosen one does not implement Listener, even when the other one does.
        mListener = (parentFragment ?: context) as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }
}
