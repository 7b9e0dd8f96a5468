/*
 * Hosts the order console screen as one Compose view inside a Fragment. State flows from
 * NewPrinterConsoleViewModel feed MainScreen, and MainScreen's callbacks go back to the view
 * model, navigation, bottom sheets or a reload router. onCreateView creates the ComposeView, and
 * onViewCreated starts collecting mainConfig before setting content. Each mainConfig emission may
 * consume one-shot intent extras, apply the locale, start order-count listeners and, in KDS mode,
 * prompt for a station. The PauseOrdersBottomSheet.Listener callbacks either reload configs or
 * pass timer and paused-partner changes to the view model.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.presentation.page.adapter.viewholders.router.ReloadRouter
import com.zenmetec.console.order.presentation.stationselector.StationSelectorBottomSheet
import com.zenmetec.console.pauseorder.presentation.pages.PauseOrdersBottomSheet
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ComposedPrinterConsoleFragment : Hilt_ComposedPrinterConsoleFragment(), PauseOrdersBottomSheet.Listener {

    /**
     * Scoped to the fragment through viewModels, so it outlives view recreation; all screen state
     * and user actions pass through it.
     */
    internal val viewModel by viewModels<NewPrinterConsoleViewModel>()

    @Inject lateinit var router: ReloadRouter
    @Inject lateinit var feedbackRouter: FeatureFeedbackRouter

    /**
     * Set only between onCreateView and onDestroyView, so the ?. calls do nothing when no view
     * exists.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        composeView = view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the composition and its collectors are released
        // here before the reference is cleared.
        composeView?.disposeComposition()
        composeView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to viewLifecycleOwner, so it stops with the view and restarts with a
        // new one; observeData also triggers the first loadConfigs.
        observeData()

        composeView?.setContent {
            // Each collectAsState recomposes MainScreen when its flow changes; lambdas below read
            // the values from the composition that created them.
            val clickAction by viewModel.clickAction.collectAsState()
            val mainConfig by viewModel.mainConfig.collectAsState()
            val appliedFilter by viewModel.appliedFilter.collectAsState()
            val isForceStopTimer by viewModel.isForceStopTimer.collectAsState()
            val isForceResumeTimer by viewModel.isForceResumeTimer.collectAsState()
            val isSearchMode by viewModel.isSearchMode.collectAsState()
            val searchQuery by viewModel.searchQuery.collectAsState()
            val confirmedCount by viewModel.confirmedCount.collectAsState()
            val unconfirmedCount by viewModel.unconfirmedCount.collectAsState()
            // The QSR action opens the web order destination with the config's qsrOrderLink, or an
            // empty string if app or link is missing. A swipe refresh logs and reloads through the
            // router. An empty-list refresh also broadcasts a socket reload. Acknowledging QSR
            // resets the click action to None.
            MainScreen(
                fragmentManager = childFragmentManager,
                config = mainConfig,
                liveOrderCounter = confirmedCount,
                holdOrderCounter = unconfirmedCount,
                orderAction = clickAction,
                orderFilter = appliedFilter,
                isForceStopTimer = isForceStopTimer,
                isForceResumeTimer = isForceResumeTimer,
                isSearchMode = isSearchMode,
                searchQuery = searchQuery,
                onTimerTick = { viewModel.handlePauseTimerTick(it) },
                onQSRClicked = {
                    findNavController().navigate(
                        ComposedPrinterConsoleFragmentDirections.actionOrderToWebOrderFragment(
                            mainConfig.app?.qsrOrderLink.orEmpty()
                        )
                    )
                },
                onSearchClicked = { viewModel.enterSearchMode() },
                onFilterClicked = {
                    NewFilterOrderBottomSheet().show(childFragmentManager, "Order Filter")
                },
                onStatusClicked = {
                    if (isForceStopTimer) {
                        // The timer resumes before the sheet opens only under a forced stop with
                        // at least one paused partner. For example, a count of 2 resumes it, while
                        // a null store falls back to 0 and skips.
                        val numberOfPartnersSuspended = mainConfig.store?.pausedPartnersCount ?: 0
                        if (numberOfPartnersSuspended > 0) {
                            viewModel.resumeTimer()
                        }
                    }
                    PauseOrdersBottomSheet {
                        // Exceptions from loadConfigs inside the sheet's callback are logged under
                        // "PauseSmartweb" rather than thrown out of the sheet.
                        runCatching {
                            viewModel.loadConfigs()
                        }.onFailure {
                            Timber.tag("PauseSmartweb").e(it.stackTraceToString())
                        }
                    }.show(childFragmentManager, "pauseOrder")
                },
                onStationClicked = {
                    StationSelectorBottomSheet(
                        title = getString(com.zenmetec.console.weblate.R.string.station_selection_title),
                        onItemChangeSubmitted = { viewModel.loadConfigs() }
                    ).show(childFragmentManager, "StationSelector")
                },
                onPauseTimerFinished = {
                    viewModel.loadConfigs()
                },
                onQuerySearch = {
                    viewModel.search(it)
                },
                onManualRefreshForced = {
                    refreshData("refresh_on_swipe", it)
                },
                onEmptyManualRefresh = {
                    refreshData(
                        "refresh_empty_order",
                        "Empty Order"
                    )
                    restartSocket()
                },
                onSearchClosed = viewModel::closeSearchMode,
                onAckQSR = { viewModel.actionOnOder(OrderAction.None) },
            )
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the block for an older config once a newer one is emitted.
            viewModel.mainConfig.collectLatest {
                // Extras are handled only once order config exists. handleIntentExtras removes
                // them, so later emissions return early.
                if (it.order != null) {
                    handleIntentExtras()
                }

                // An empty language leaves the current locale as it is.
                if (it.language.isNotEmpty()) {
                    val lang = it.language
                    setLocaleBasedOnLanguage(lang, requireActivity())
                }

                val order = it.order
                // The count listeners are started again on every emission whose order has hold pay
                // enabled.
                if (order != null && order.isHoldPayEnabled) {
                    viewModel.listenConfirmedOrderCount()
                    viewModel.listenUnConfirmedOrderCount()
                }
                if (it.app?.mode == AppMode.KDS) {
                    val selectedStation = it.app?.selectedStation
                    // The prompt waits for a completely loaded config, so a partial one with no
                    // station yet does not open it.
                    if (selectedStation.isNullOrEmpty() && it.isCompletelyLoaded) {
                        showStationSelectionBottomSheet()
                    }
                }
            }
        }

        viewModel.shouldShowPauseOrderFeedback.observe(viewLifecycleOwner){

        }



        // The result reaches the screen through mainConfig, which the collector above already
        // observes.
        viewModel.loadConfigs()
    }

    override fun onSWandSCStatusUpdate() {
        viewModel.loadConfigs()
    }

    override fun onPausedPartnerAndLowestPauseTime() {
        viewModel.loadConfigs()

    }

    override fun deactivateCountdownTimer() {
        viewModel.stopTimer()
    }

    override fun updateNumberOfPausedPartners(number: Int) {
        viewModel.updatePausePartnerCount(number)
    }

    override fun checkShouldShowPauseOrderFeedback(){
        viewModel.shouldShowPauseOrderFeedback()
    }


    internal fun handleIntentExtras() {
        // Without this flag, any QSR order string on the intent is ignored and no action is sent.
        if (!requireActivity().intent.getBooleanExtra("extras.after.order", false)) return

        val newQsrOrderJsonString = requireActivity().intent.getStringExtra("extras.new.qsr.order")
        // Both extras are removed before dispatch, so a later config emission does not replay the
        // action from the same activity intent.
        requireActivity().apply {
            intent.removeExtra("extras.after.order")
            intent.removeExtra("extras.new.qsr.order")
        }
        // A missing order string is sent as an empty string; the action is still dispatched.
        viewModel.actionOnOder(OrderAction.AfterQSROrder(newQsrOrderJsonString.orEmpty()))
    }

    /**
     * Logs the click first, then asks the router to reload. Any Exception from the reload is
     * wrapped in LoggerErrorData, with feature as both action and event, and sent to the view
     * model's error logger.
     */
    internal fun refreshData(feature: String, content: Any) {
        viewModel.logClickAction(feature, content)
        try {
            // If activity is null the cast throws, and the catch below turns that into an error
            // log as well.
            router.reloadRouter(
                activity = activity as Activity,
                doErrorLog = viewModel::sendErrorLog,
                doLog = viewModel::sendLog
            )
        } catch (e: Exception) {
            val errorData = LoggerErrorData(
                action = feature,
                event = feature,
                message = e.message.orEmpty(),
                exception = e
            )
            viewModel.sendErrorLog(errorData)
        }
    }

    internal fun restartSocket() {
        // Only receivers registered in this process for this action string get the broadcast.
        val intent = Intent("action_socket_reload")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    internal fun showStationSelectionBottomSheet() {
        // The tag check keeps repeated config emissions from stacking a second sheet. Submitting
        // here calls reloadAppConfig, while the station button calls loadConfigs.
        if (childFragmentManager.findFragmentByTag("StationSelector") == null) {
            StationSelectorBottomSheet(
                title = getString(com.zenmetec.console.weblate.R.string.station_selection_title),
                onItemChangeSubmitted = {
                    viewModel.reloadAppConfig()
                }
            ).show(childFragmentManager, "StationSelector")
        }
    }
}
