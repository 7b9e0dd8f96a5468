/*
 * Shows a full-height bottom sheet where the user pauses or resumes delivery partners and order
 * types, with all state held in the activity-scoped PauseOrdersViewModel. On view creation it asks
 * the view model whether the account is a virtual kitchen, and that answer decides the next loads:
 * order types, the restaurant or outlet name and the merchant check, which in turn loads partners
 * and pause status. Adapter row edits are written back into the view model's LiveData, and the
 * update button pushes the changes. The host, a parent fragment or the activity acting as
 * Listener, receives paused counts, timer deactivation and feedback prompts.
 */
package com.zenmetec.console.pauseorder.presentation.pages

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.utils.DividerItemDecorator
import com.zenmetec.console.pauseorder.domain.models.OrderTypeEnum
import com.zenmetec.console.pauseorder.domain.models.OrderTypeViewParam
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam
import com.zenmetec.console.pauseorder.domain.utils.Resource
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel
import com.zenmetec.console.pauseorder.presentation.R
import com.zenmetec.console.pauseorder.presentation.adapter.SmartwebAndSmartconnectPauseAdapter
import com.zenmetec.console.pauseorder.presentation.databinding.BottomSheetPauseOrdersBinding
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The onDismiss callback runs whenever the dialog is dismissed, before the base class handles the
 * dismissal.
 */
@AndroidEntryPoint
class PauseOrdersBottomSheet(
    private var onDismiss: () -> Unit = {}
) : Hilt_PauseOrdersBottomSheet(), ConfirmPartnerResumptionBottomSheet.Listener,SelectOutletBottomSheet.VkListener {
    private lateinit var binding: BottomSheetPauseOrdersBinding
    // Activity-scoped, so its LiveData outlives this sheet and is shared with other fragments of
    // the same activity; onDetach clears it so a reopened sheet starts empty.
    private val viewModel: PauseOrdersViewModel by activityViewModels()
    // Built in setData, after observers are registered in observeData; LiveData delivers nothing
    // until the view lifecycle is started, so the adapter exists before any observer touches it.
    private lateinit var pauseAdapter: SmartwebAndSmartconnectPauseAdapter
    private var mListener: Listener? = null
    // Set when a new outlet merchant key arrives; the next partner list emission reads it to
    // report the paused count to the host once, then resets it.
    private var hasVirtualKitchenOutletChanged: Boolean = false
    // Fragment-scoped and used only to log pause changes for usage tracking.
    private val productUsageViewModel: ProductUsageViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Looks up Material's internal sheet container; if it is missing, the dialog keeps
            // default sizing and behavior.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                // The container height must be MATCH_PARENT before expanding, otherwise the
                // expanded sheet is only as tall as its content.
                setupFullHeight(it)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging down dismisses the sheet instead of stopping at the
                // peek height.
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        binding = BottomSheetPauseOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the request is started first, observers are registered next, and setData
        // then builds the adapter and click handlers before any result is delivered.
        getData()

        observeData()

        setData()
    }

    private fun getData() {
        viewModel.isVirtualKitchen()
    }

    private fun observeData() {
        viewModel.apply {
            //first observe if it is VK
            isVirtualKitchen.observe(viewLifecycleOwner) { isVK ->
                Timber.tag("VirtualKitchen").d("Is VK ${isVK}")
                // Regular merchant: the outlet selector is hidden and order types, restaurant name
                // and the merchant check load straight away.
                if (!isVK) {
                    binding.ivSelectOutlet.isVisible = false
                    getOrderTypes()
                    getRestaurantName()
                    isSmartConnectMerchant()
                } else {
                    // Virtual kitchen: only outlets load here; the virtualKitchenOutlets observer
                    // then triggers order types, the merchant check and the outlet name.
                    binding.ivSelectOutlet.isVisible = true
                    getVkOutlets()
                }
            }

            //then observe if it is Smartconnect merchant
            isSmartConnectMerchant.observe(viewLifecycleOwner) {
                // The merchant flag reaches the adapter before partners are fetched, so rows built
                // from the coming partner list use the current flag.
                pauseAdapter.updateIsSmartConnectMerchant(it)
                pauseAdapter.notifyDataSetChanged()

                // Partners and the combined pause status load only after the merchant type is
                // known, so every path to partner data passes through this observer.
                getAllDeliveryPartners()
                getSwAndScPauseStatus()
            }

            //observe delivery partners
            deliveryPartners.observe(viewLifecycleOwner) { partners ->
                try {
                    // A null list is treated as empty, so the adapter is cleared rather than left
                    // with stale rows.
                    val partners = partners ?: emptyList()
                    Timber.tag("DeliveryPartners").d(partners.toString())
                    pauseAdapter.updatePartners(partners)
                    pauseAdapter.notifyDataSetChanged()

                    if (hasVirtualKitchenOutletChanged) {
                        // For example, four partners with two marked isPaused report 2 to the
                        // host.
                        val pausedPartners = partners.filter { it.isPaused }.count()
                        //set number of paused partners
                        mListener?.updateNumberOfPausedPartners(pausedPartners)
                        mListener?.onPausedPartnerAndLowestPauseTime()

                        // Reset so later partner edits in this sheet do not report the count to
                        // the host again.
                        hasVirtualKitchenOutletChanged = false
                    }
                } catch (e: Exception) {
                    Timber.tag("DeliveryPartners")
                        .e(e, "Error updating delivery partners")
                    pauseAdapter.updatePartners(emptyList())
                    pauseAdapter.notifyDataSetChanged()
                }

                // Runs after both the success and failure branches, so the button color always
                // matches whether the view model holds pending changes.
                if (shouldActivateUpdateButton()) {
                    activateUpdateButton(true)
                } else {
                    activateUpdateButton(false)
                }
            }

            //observe order types
            orderTypes.observe(viewLifecycleOwner) { orderTypes ->
                try {
                    val orderTypes = orderTypes ?: emptyList()
                    Timber.tag("OrderTypes").d(orderTypes.toString())
                    pauseAdapter.updateOrderTypes(orderTypes)
                    pauseAdapter.notifyDataSetChanged()

                    activateUpdateButton(shouldActivateUpdateButton())
                } catch (e: Exception) {
                    Timber.tag("OrderTypes").e(e, "Error updating order types")
                    pauseAdapter.updateOrderTypes(emptyList())
                    pauseAdapter.notifyDataSetChanged()

                    // On failure the button is forced inactive even if partner changes are
                    // pending.
                    activateUpdateButton(false)
                }
            }

            //observe loading states to show loading indicator
            partnersAndOrderTypesLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            partnerAndOrderTypeUpdatesLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            //listen for all pause updates
            allUpdatesDone.observe(viewLifecycleOwner) { allUpdatesDone ->
                if (allUpdatesDone) {

                    //show feedback sheet if needed
                    mListener?.checkShouldShowPauseOrderFeedback()

                    //dismiss the sheet
                    dismiss()
                }
                // Every emission is forwarded for usage logging, including false, which reports an
                // unsuccessful change.
                productUsageViewModel.wasChangingPauseStatusSuccess(allUpdatesDone)
            }

            isScAndSwPaused.observe(viewLifecycleOwner) {
                mListener?.onSWandSCStatusUpdate()
            }

            pausedPartnersAndLowestPauseTime.observe(viewLifecycleOwner) { partnerAndDuration ->
                mListener?.onPausedPartnerAndLowestPauseTime()
            }

            // Registers the per-item result observers that turn update errors into toasts.
            handleErrorsForPauseUpdates()

            // The outlet list content is not used here; its arrival only starts the same loads the
            // regular merchant path runs.
            virtualKitchenOutlets.observe(viewLifecycleOwner) { outlets ->
                Timber.tag("VirtualKitchen").d("Outlets ${outlets}")
                getOrderTypes()
                isSmartConnectMerchant()
                getOutletName()
            }

            outletName.observe(viewLifecycleOwner) {
                Timber.tag("VirtualKitchen").d("Outlet name is ${it}")
                binding.tvOrderStoreTitle.text = it
            }

            outletMerchantKey.observe(viewLifecycleOwner) {
                Timber.tag("VirtualKitchen").d("Outlet merchant key is ${it}")
                //deactivate the timer
                if (it.isNotEmpty()) {
                    mListener?.deactivateCountdownTimer()
                    hasVirtualKitchenOutletChanged = true
                    getOrderTypes()
                    isSmartConnectMerchant()
                    getOutletName()
                }
            }
        }
    }

    // Success and other results are only logged; only Resource.Error is shown to the user, as a
    // toast holding the error message.
    private fun handleErrorsForPauseUpdates() {
        viewModel.apply {
            partnerPauseUpdateResult.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Resource.Success -> {
                        Timber.tag("Smartconnect").d("Success in updating partner ${result.data?.partnerId}")
                    }

                    is Resource.Error -> {
                        Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    else -> {
                        Timber.tag("Smartconnect").d("Some other issue")
                    }
                }
            }

            orderTypeUpdateResult.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Resource.Success -> {
                        Timber.tag("Smartweb").d("Success in updating orderType ${result.data?.message}")
                    }

                    is Resource.Error -> {
                        Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    else -> {
                        Timber.tag("Smartweb").d("Some other issue")
                    }
                }
            }
        }
    }

    private fun setData() {
        binding.apply {
            setUpPauseAdapter()

            handleUpdateChangesButtonClick()

            viewModel.restaurantName.observe(viewLifecycleOwner) { restaurantName ->
                if (restaurantName.isNotEmpty()){
                    tvOrderStoreTitle.text = restaurantName
                }
            }

            ivSelectOutlet.setOnClickListener {
                // The outlet sheet reports its choice back through newOutletSelected, since this
                // class is its VkListener.
                val selectOutletBottomSheet = SelectOutletBottomSheet()
                selectOutletBottomSheet.show(childFragmentManager, "SelectOutletBottomSheet")
            }

            ivCloseSheet.setOnClickListener {
                dismiss()
            }

        }
    }

    private fun handleUpdateChangesButtonClick() {
        binding.btnUpdateChanges.setOnClickListener {
            Timber.tag("ConfirmResume").d("Partners ${viewModel.deliveryPartners.value}")
            // Commits each partner's temporaryDuration into pauseDuration by mutating the objects
            // held in the LiveData list, without emitting a new value.
            viewModel.deliveryPartners.value?.forEach {
                it.pauseDuration = it.temporaryDuration
            }
            Timber.tag("ConfirmResume").d("Partners ${viewModel.deliveryPartners.value}")

            val wasDurationSelectedForPausedPartners =
                viewModel.wasDurationSelectedForPausedPartners()

            // Nothing is saved or sent unless the view model confirms a duration was picked for
            // the paused partners.
            if (!wasDurationSelectedForPausedPartners) return@setOnClickListener

            viewModel.updatePauseStatusInDataStore()

            //deactivate the timer if user unpaused a partner
            for (partner in viewModel.getChangedButResumedPartners()) {
                mListener?.deactivateCountdownTimer()
            }

            //deactivate the timer if user paused a partner
            for (partner in viewModel.getChangedButPausedPartners()) {
                mListener?.deactivateCountdownTimer()
            }
            //get all partners and order types that were changed
            viewModel.getChangedOrderTypes()
            viewModel.getChangedPartners()


            // With no pending changes the click ends here after the datastore write, so nothing is
            // sent; if the user paused any partner, the reason sheet comes first, otherwise
            // updates start immediately.
            if (shouldActivateUpdateButton()) {
                val anyPartnerPausedByTheUser = viewModel.isAnyPartnerPausedByTheUser()
                if (anyPartnerPausedByTheUser) {
                    showPauseReasonSheet()
                } else {
                    viewModel.startUpdatingTheChanges()
                }

            }
        }
    }

    private fun showPauseReasonSheet() {
        val pauseReasonBottomSheet = PauseReasonBottomSheet()
        pauseReasonBottomSheet.show(childFragmentManager, "PauseReasonBottomSheet")
    }

    private fun setUpPauseAdapter() {
        binding.apply {
            val divider = ContextCompat.getDrawable(
                requireContext(),
                com.zenmetec.android.ui.R.drawable.section_divider
            )
            // The adapter holds no data source of its own: row edits go back into the view model
            // through these callbacks, and observers then push the lists back into the adapter.
            pauseAdapter = SmartwebAndSmartconnectPauseAdapter(
                updateSmartwebOrderTypes = ::updateSmartwebOrderTypes,
                updateSmartconnectPartnersList = ::updateSmartconnectPartnersList,
                updatePartnerPauseStatus = ::updatePartnerPauseStatus,
                showConfirmationSheet = ::showConfirmationSheet,
                logSwOrderTypePauseChange = ::logSwOrderTypePauseChange
            )
            rvSmartwebAndSmartconnectPause.adapter = pauseAdapter
            rvSmartwebAndSmartconnectPause.layoutManager = LinearLayoutManager(requireContext())
            rvSmartwebAndSmartconnectPause.setHasFixedSize(true)
            divider?.let { rvSmartwebAndSmartconnectPause.addItemDecoration(DividerItemDecorator(it)) }
        }
    }


    private fun updateSmartwebOrderTypes(newOrderTypes: List<OrderTypeViewParam>) {
        viewModel.setOrderTypes(newOrderTypes)
    }


    private fun updateSmartconnectPartnersList(partnersList: List<PartnerWithPauseStatus>) {
        viewModel.setDeliveryPartners(partnersList)
    }

    // Logs the change, then sets isPaused on the entry whose partner name matches and re-sets the
    // list so observers fire; with no match the list is re-emitted unchanged, and a null list
    // becomes empty.
    private fun updatePartnerPauseStatus(partner: PartnerWithPauseStatus) {
        //log event for usage matrix
        productUsageViewModel.changePauseStatus(partner.partner.name, partner.isPaused)

        with(viewModel) {
            val list = deliveryPartners.value
            val item = list?.find { it.partner.name == partner.partner.name }
            item?.isPaused = partner.isPaused
            setDeliveryPartners(list ?: emptyList())
        }
    }

    private fun logSwOrderTypePauseChange(orderType: OrderTypeEnum, isPaused: Boolean) {
        productUsageViewModel.changePauseStatus(orderType.name.lowercase(), isPaused)
    }

    // The row position reaches the confirmation sheet through its arguments under the key
    // partner_position, and it calls back into checkThePartner.
    private fun showConfirmationSheet(partnerPosition: Int) {
        val confirmPartnerResumptionBottomSheet = ConfirmPartnerResumptionBottomSheet()
        confirmPartnerResumptionBottomSheet.arguments = Bundle().apply {
            putInt("partner_position", partnerPosition)
        }
        confirmPartnerResumptionBottomSheet.show(
            childFragmentManager,
            "ConfirmPartnerResumption"
        )
    }

    // Only the background changes; the click listener stays active either way, and the click
    // handler checks for changes itself.
    private fun activateUpdateButton(isActive: Boolean) {
        binding.apply {
            if (isActive) {
                btnUpdateChanges.setBackgroundResource(R.drawable.background_success_60_radius_6)
            } else {
                btnUpdateChanges.setBackgroundResource(R.drawable.background_neutral_50_radius_6)
            }
        }
    }

    // True when either order types or the partner list differ from their loaded state, as judged
    // by the view model.
    private fun shouldActivateUpdateButton(): Boolean {
        return viewModel.isThereAnyChangesInOrderTypes() || viewModel.isThereAnyChangeInPartnersList()
    }

    private fun showLoading() {
        binding.apply {
            loadingState.isVisible = true
            activateUpdateButton(false)
        }
    }

    // After loading, the button color reflects whether changes are pending rather than staying
    // grey.
    private fun hideLoading() {
        binding.apply {
            loadingState.isVisible = false
            if (shouldActivateUpdateButton()) {
                activateUpdateButton(true)
            } else {
                activateUpdateButton(false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the activity; whichever host is used must
        // implement Listener or the cast throws ClassCastException.
        mListener = if (parentFragment != null) {
            parentFragment as Listener
        } else {
            context as Listener
        }
    }

    override fun onDetach() {
        // Clears the shared activity-scoped state so partner edits and flags do not carry over to
        // the next time the sheet opens.
        viewModel.clearAllData()
        mListener = null
        super.onDetach()
    }


    /**
     * Dialog callbacks
     */
    override fun checkThePartner(position: Int) {
        // The position argument is unused; the adapter is simply reloaded with the view model's
        // current partner list, whatever was confirmed or cancelled.
        val pauseAdapter = pauseAdapter
        val list = viewModel.deliveryPartners.value ?: emptyList()

        pauseAdapter.updatePartners(list)
        pauseAdapter.notifyDataSetChanged()
    }

    override fun newOutletSelected(outlet: VirtualKitchenOutletViewParam) {
        // The name is set before the key because the key observer reloads data and titles for that
        // outlet.
        viewModel.setOutletName(outlet.name)
        viewModel.setOutletMerchantKey(outlet.merchantKey)
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismiss.invoke()
        super.onDismiss(dialog)
    }

    // Callbacks the host gets for paused counts, countdown timer control, feedback prompts and
    // status refreshes.
    interface Listener {
        fun updateNumberOfPausedPartners(number: Int)
        fun deactivateCountdownTimer()
        fun checkShouldShowPauseOrderFeedback()
        fun onSWandSCStatusUpdate()
        fun onPausedPartnerAndLowestPauseTime()
    }
}
