/*
 * Shows a full-height bottom sheet where the user sees the delivery partners of one outlet, pauses
 * or resumes them one by one or all together, and confirms the changes. onViewCreated builds the
 * views, subscribes to the view model's LiveData, then asks for partner data. Each partner update
 * rebuilds the list and the master switch, and the confirm result either dismisses the sheet or
 * swaps in an error panel. The outlet picker and the pause reason sheet call back through their
 * listener interfaces. Status changes are reported through Listener to the parent fragment or, if
 * there is none, the host activity.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.common.util.ext.invisible
import com.zenmetec.common.util.ext.visible
import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.FragmentDeliveryPartnersSettingsBinding
import com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments.SelectOutletSheet
import com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels.MenuViewModel
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialog
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialogListener
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners.pausereason.PauseReasonBottomSheet
import com.zenmetec.tabsquareprinterconsole.util.reObserve
import com.zenmetec.tabsquareprinterconsole.viewparam.DeliveryPartnersViewParam
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryPartnersSettingsBottomSheet :
    BottomSheetDialogFragment(),
    DeliveryPartnersAdapter.DeliveryPartnersAdapterListener,
    LoadingDialogListener,
    PauseReasonBottomSheet.Listener,
    SelectOutletSheet.Listener {

    /**
     * Scoped to this fragment, while menuViewModel is shared with the activity so the outlet list
     * can be loaded through it.
     */
    private val viewModel: DeliveryPartnersViewModel by viewModels()
    private val menuViewModel: MenuViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and a late
     * callback after the view is gone does nothing.
     */
    var viewBinder: FragmentDeliveryPartnersSettingsBinding? = null
    private lateinit var partnerAdapter: DeliveryPartnersAdapter
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDeliveryPartnersSettingsBinding.inflate(layoutInflater, container, false).also {
        this.viewBinder = it
    }.root

    override fun onDestroyView() {
        viewBinder = null
        super.onDestroyView()
    }

    /**
     * Order matters: initView creates the lateinit partnerAdapter and loadingDialog that the
     * observers in subscribeLiveData touch, so subscribing first could throw
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeLiveData()
        getDeliveryPartners()
    }

    /**
     * Also re-run from onOutletClicked, where it replaces the adapter and loading dialog with new
     * instances and registers the click listeners again.
     */
    private fun initView() = viewBinder?.run {
        ivDropDownArrow.setOnClickListener {
            SelectOutletSheet(resources.getString(R.string.menus_label_select_merchant))
                .show(childFragmentManager, "Merchant List")
        }

        if (viewModel.restaurantName.isNotBlank()) {
            tvOrderStoreTitle.text = viewModel.restaurantName
        }
        // The outlet picker arrow is shown only when the view model reports a virtual kitchen.
        if (viewModel.isVirtualKitchen) ivDropDownArrow.visible() else ivDropDownArrow.invisible()

        loadingDialog = LoadingDialog(context = requireContext(), this@DeliveryPartnersSettingsBottomSheet)

        ivClose.setOnClickListener {
            dismiss()
        }

        // RecyclerView
        partnerAdapter = DeliveryPartnersAdapter(requireContext(), emptyList(), this@DeliveryPartnersSettingsBottomSheet)
        rvPartnersList.apply {
            setLayoutManager(
                LinearLayoutManager(
                    rvPartnersList.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            setAdapter(partnerAdapter)
            // With no item animator, notifyItemChanged redraws a row at once instead of
            // cross-fading it.
            itemAnimator = null
        }

        btnConfirm.setOnClickListener {
            viewModel.updateDeliveryPartnersData()
        }

        btnRetry.setOnClickListener {
            dismiss()
        }

        // Confirm stays disabled until the view model reports at least one pending change.
        showingButtonNext()
    }

    /**
     * A checked switch means the restaurant is online, so it gets the green styling and the
     * turn-off hint; unchecked gives the offline styling and the turn-on hint.
     */
    private fun updateAllPartner() {
        viewBinder?.run {
            if (swAllPartners.isChecked) {
                clRestaurantOnline.setBackgroundResource(R.drawable.bg_restaurant_online_green)
                ivOnlineIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_online_green
                    )
                )
                tvRestaurantOnline.text = getString(R.string.restaurant_online)
                tvTurnOffToggle.text = getString(R.string.turn_off_toogle)
            } else {
                clRestaurantOnline.setBackgroundResource(R.drawable.bg_restaurant_offline_yellow)
                ivOnlineIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_offline_gray
                    )
                )
                tvRestaurantOnline.text = getString(R.string.restaurant_offline)
                tvTurnOffToggle.text = getString(R.string.turn_on_toogle)
            }
        }
    }

    private fun subscribeLiveData() {
        reObserve(viewModel.observeDeliveryPartners(), viewLifecycleOwner) {
            viewBinder?.run {
                // The listener is removed before isChecked is set, so the programmatic change does
                // not call changeStatusAllPartner and overwrite the statuses just loaded; it is
                // attached again below.
                swAllPartners.setOnCheckedChangeListener(null)
                partnerAdapter.updateItem(it)
                // For example, if the adapter reports that every partner is paused, the switch
                // goes off; if even one is active, it goes on.
                if (partnerAdapter.isAllPartnerPaused()) {
                    swAllPartners.isChecked = false
                    updateAllPartner()
                } else {
                    swAllPartners.isChecked = true
                    updateAllPartner()
                }

                mListener?.onDeliveryStatusUpdate()

                // The switch means online, so the pause flag is its inverse: turning the switch
                // off calls changeStatusAllPartner(true).
                swAllPartners.setOnCheckedChangeListener { _, isChecked ->
                    partnerAdapter.changeStatusAllPartner(!isChecked)
                    updateAllPartner()
                }
                showingButtonNext()
            }

        }

        // If an outlet key was already chosen, it is kept; otherwise the first outlet in the list
        // is used, so an empty list makes first() throw.
        reObserve(viewModel.observeOutlet(), viewLifecycleOwner) {
            viewBinder?.let { binding ->
                if (viewModel.outletMk.isNotBlank()) {
                    binding.tvOrderStoreTitle.text = viewModel.outletName
                    viewModel.getPartners(viewModel.outletMk)

                } else {
                    binding.tvOrderStoreTitle.text = it.first().name
                    viewModel.getPartners(it.first().merchantKey)
                }
            }

        }

        reObserve(viewModel.observeLoading(), viewLifecycleOwner) {
            if (it) loadingDialog.showLoading()
            else loadingDialog.hideDialog()
        }

        // A true value opens the pause reason sheet with an empty reason; its onFilterUpdate
        // callback then saves the changes.
        reObserve(viewModel.observeReasonMessage(), viewLifecycleOwner) {
            if (it) PauseReasonBottomSheet.newInstance(
                reason = ""
            ).show(childFragmentManager, PauseReasonBottomSheet::class.java.simpleName)
        }

        reObserve(viewModel.observeConfirmResult(), viewLifecycleOwner) {
            when (it) {
                ConfirmPartnerChangesState.STATE_SUCCESS -> {
                    mListener?.onDeliveryStatusUpdate()
                    dismiss()
                }
                ConfirmPartnerChangesState.STATE_FAILED -> {
                    mListener?.onDeliveryStatusUpdate()
                    viewBinder?.run {
                        clDeliveryPartnerSettings.visibility = View.GONE
                        clError.visibility = View.VISIBLE

                        // The backend error text is shown only in DEVELOPMENT or STAGING; other
                        // environments keep the layout's own message.
                        if (viewModel.preferenceManager.environmentMode == Environment.DEVELOPMENT ||
                            viewModel.preferenceManager.environmentMode == Environment.STAGING
                        ) {
                            tvErrorMessage.text = viewModel.errorMessage
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun clearRv() {
        viewBinder?.run {
            rvPartnersList.adapter = null
        }
    }

    /**
     * Loads every partner; for a virtual kitchen it also loads the outlet list through the shared
     * menu view model and makes the title open the outlet picker.
     */
    private fun getDeliveryPartners() {
        viewModel.getAllDeliveryPartners()
        viewBinder?.run {
            if (viewModel.isVirtualKitchen) {
                menuViewModel.getAllOutletPartner()
                tvOrderStoreTitle.setOnClickListener {
                    SelectOutletSheet(resources.getString(R.string.menus_label_select_merchant))
                        .show(childFragmentManager, "Merchant List")
                }
            }
        }
    }

    override fun onClickRetry() {

    }

    /**
     * Forwards the row's new state to the view model, then re-checks whether confirm should be
     * enabled.
     */
    override fun onChangeStatus(viewParam: DeliveryPartnersViewParam) {
        viewModel.onChangeStatus(viewParam.id, viewParam.onDuration, viewParam.isPaused)
        showingButtonNext()
    }

    private fun showingButtonNext() {
        viewBinder?.btnConfirm?.isEnabled = viewModel.isAnyDataChanges
    }

    /**
     * Posting defers notifyItemChanged to a later pass, so it is not called while the RecyclerView
     * is computing layout or scrolling, which would throw IllegalStateException.
     */
    override fun onDataChage(position: Int) {
        viewBinder?.run {
            rvPartnersList.post {
                rvPartnersList.adapter?.notifyItemChanged(position)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Once the dialog is shown, its sheet is stretched to full height and expanded, so it does
        // not open half-collapsed.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    setupFullHeight(bottomSheet)
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    private var mListener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The nearest owner is used: the parent fragment when nested, otherwise the activity. The
        // cast throws ClassCastException if that owner does not implement Listener.
        if (parentFragment != null)
            mListener = parentFragment as Listener?
        else
            mListener = context as Listener?
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    interface Listener {
        fun onDeliveryStatusUpdate()
    }

    /**
     * The chosen reason is stored first, because updateDeliveryPartnersData sends it along with
     * the partner changes.
     */
    override fun onFilterUpdate(reason: String) {
        viewModel.setClosedReasonMessage(reason)
        viewModel.updateDeliveryPartnersData()
    }

    /**
     * Sets the title, requests partners for the chosen merchant, empties and detaches the old
     * adapter, then lets initView attach a fresh one.
     */
    override fun onOutletClicked(merchantKey: String, restaurantName: String) {
        viewBinder?.tvOrderStoreTitle?.text = restaurantName
        viewModel.getPartners(merchantKey)
        partnerAdapter.clearItem()
        clearRv()
        initView()
    }

    companion object {

        private const val TAG = "DeliveryPartnerBottomSheet"

        /**
         * Creates the sheet with an empty arguments bundle and shows it under TAG.
         */
        fun show(
            fragmentManager: androidx.fragment.app.FragmentManager
        ) {
            DeliveryPartnersSettingsBottomSheet().apply {
                arguments = Bundle()
            }.show(fragmentManager, TAG)
        }
    }
}
