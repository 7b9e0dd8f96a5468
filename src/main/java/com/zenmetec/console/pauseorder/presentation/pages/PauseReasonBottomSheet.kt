/*
 * Shows a full-height bottom sheet where the user picks one reason for pausing the partners whose
 * pause status changed, then hands the finished requests to the update flow. When the view is
 * created, each changed partner from the activity-scoped view model is turned into a pause or
 * reopen request, and only then are the reason list, header, confirm button and close icon wired
 * up. On confirm, every request gets its reason text and the view model is told to gather changed
 * order types and start updating before the sheet closes. The request list lives in the shared
 * view model, so the host activity sees the same objects.
 */
package com.zenmetec.console.pauseorder.presentation.pages

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.utils.DividerItemDecorator
import com.zenmetec.console.pauseorder.domain.models.OpenOrCloseEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerWithPauseStatus
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerRequest
import com.zenmetec.console.pauseorder.domain.models.PausePartnerReason
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel
import com.zenmetec.console.pauseorder.presentation.adapter.PauseReasonAdapter
import com.zenmetec.console.pauseorder.presentation.databinding.BottomSheetPartnerPauseReasonBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PauseReasonBottomSheet @Inject constructor() : Hilt_PauseReasonBottomSheet() {

    /**
     * Scoped to the host activity, so writes to pauseRequestsList here are seen by the activity
     * and any other fragment using the same view model.
     */
    private val viewModel: PauseOrdersViewModel by activityViewModels()
    private lateinit var binding: BottomSheetPartnerPauseReasonBinding
    private lateinit var pauseReasonAdapter: PauseReasonAdapter
    private var pauseDeliveryPartnerRequests: List<PauseDeliveryPartnerRequest>? = null
    /**
     * Set in initializePartnersList before setData reads it, and setHeaderText expects at least
     * one entry.
     */
    private lateinit var partnersList : List<PartnerWithPauseStatus>
    /**
     * Rows appear in the enum's declaration order.
     */
    private val pauseReasonList = PausePartnerReason.values().toList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPartnerPauseReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: setHeaderText reads partnersList, and the confirm listener edits the
        // requests built here.
        initializePartnersList()
        setData()

    }

    /**
     * Builds one request per changed partner, each holding a single partner id. A paused partner
     * gets isPause true and CLOSED; an unpaused one gets OPENED. The reason text is left for the
     * confirm button to fill in.
     */
    private fun initializePartnersList() {
        partnersList = viewModel.getChangedPartners()
        viewModel.pauseRequestsList = (
            partnersList.map {
                PauseDeliveryPartnerRequest(
                    it.partner.name,
                    listOf(it.partnerId),
                    it.tsStoreId,
                    it.isPaused,
                    it.pauseDuration.label,
                    if(it.isPaused) OpenOrCloseEnum.CLOSED else OpenOrCloseEnum.OPENED
                )
            }
        )
        Timber.tag("PauseReason").d("partners $partnersList")
    }
    private fun setData() {
        setUpPauseReasonRecyclerView()
        setHeaderText()
        handleConfirmButton()
        addCloseListener()
    }



    private fun setUpPauseReasonRecyclerView() {
        // A tapped row calls back into selectPauseReason with its reason.
        pauseReasonAdapter = PauseReasonAdapter(::selectPauseReason)
        val recyclerView = binding.rvPauseReasons
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = pauseReasonAdapter
        recyclerView.setHasFixedSize(true)
        // Throws if the divider drawable cannot be resolved.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)!!
        recyclerView.addItemDecoration(DividerItemDecorator(divider))
        pauseReasonAdapter.submitList(pauseReasonList)
    }

    /**
     * Stores the choice on the adapter. Clearing the list before submitting it again means the
     * adapter gets the full list anew, so every row is bound again and shows the new selection.
     */
    private fun selectPauseReason(item: PausePartnerReason) {
        pauseReasonAdapter.selectedReason = item
        pauseReasonAdapter.submitList(null)
        pauseReasonAdapter.submitList(pauseReasonList)
    }

    private fun setHeaderText() {
        // With 3 partners the header uses the count form with 3. With exactly 1, it shows that
        // partner's name taken from index 0.
        if (partnersList.size > 1) {
            binding.tvPartnerToPause.text = resources.getString(com.zenmetec.console.weblate.R.string.more_than_one_partners_pause, partnersList.size)
        } else {
            binding.tvPartnerToPause.text = resources.getString(com.zenmetec.console.weblate.R.string.one_partner_pause, partnersList[0].partner.name)
        }
    }

    private fun handleConfirmButton(){
        activateConfirmButton(true)
        setConfirmButtonClickListener()
    }

    /**
     * Changes only the background drawable: primary when true, neutral when false. The click
     * listener stays the same either way.
     */
    private fun activateConfirmButton(isActive: Boolean) {
        if(isActive){
            binding.btnConfirmReason.setBackgroundResource(com.zenmetec.console.pauseorder.presentation.R.drawable.background_primary_60_radius_6)
        } else {
            binding.btnConfirmReason.setBackgroundResource(com.zenmetec.console.pauseorder.presentation.R.drawable.background_neutral_50_radius_6)
        }
    }

    private fun setConfirmButtonClickListener(){
        binding.btnConfirmReason.setOnClickListener {

            // Paused requests get the localized text of the selected reason. Reopening requests
            // get the opening-now text instead, whatever reason is selected.
            viewModel.pauseRequestsList.forEach {
                if(it.isPause){
                    it.reasonText = pauseReasonAdapter.selectedReason.getReasonTextFromPauseReason()
                } else {
                    it.reasonText = resources.getString(com.zenmetec.console.weblate.R.string.opening_now)
                }
            }
            // The reason texts are set above before the update starts, so the update sees the
            // finished requests.
            viewModel.getChangedOrderTypes()
            viewModel.startUpdatingTheChanges(true)
            dismiss()
        }
    }
    /**
     * Maps each reason to its localized string. Because the when is used as a return value, it
     * must cover every enum constant, so a new reason will not compile until a branch is added
     * here.
     */
    private fun PausePartnerReason.getReasonTextFromPauseReason(): String {
        return when (this) {
            PausePartnerReason.BusyKitchen -> resources.getString(com.zenmetec.console.weblate.R.string.busy_kitchen)
            PausePartnerReason.AreaDisruption -> resources.getString(com.zenmetec.console.weblate.R.string.area_disruption)
            PausePartnerReason.BadWeather -> resources.getString(com.zenmetec.console.weblate.R.string.bad_weather)
            PausePartnerReason.HolidaySpecial -> resources.getString(com.zenmetec.console.weblate.R.string.holiday_special)
            PausePartnerReason.MenuUpdates -> resources.getString(com.zenmetec.console.weblate.R.string.menu_updates)
            PausePartnerReason.Refurbishment -> resources.getString(com.zenmetec.console.weblate.R.string.refurbishment)
            PausePartnerReason.TechnicalProblem -> resources.getString(com.zenmetec.console.weblate.R.string.technical_problem)
            PausePartnerReason.Other -> resources.getString(com.zenmetec.console.weblate.R.string.other_reason)

        }
    }

    private fun addCloseListener() {
        binding.ivCloseSheet.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The sheet container can only be found once the dialog is showing, so it is resized and
     * expanded in the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialogInterface ->
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                // If the standard sheet view is not found, the dialog keeps its default size and
                // state.
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)

                    // 🔵 Force full height
                    setupFullHeight(sheet)

                    // 🔵 Open fully expanded
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // 🔵 Disable partial (collapsed) state
                    behavior.skipCollapsed = true

                }
            }
        }
    }

    /**
     * Reassigning layoutParams makes the view pick up the new height; changing the field alone
     * would not lay the view out again.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    companion object {
        const val TAG = "PauseReasonBottomSheet"
        const val CHANGED_PARTNERS = "changed_partners"

    }

}
