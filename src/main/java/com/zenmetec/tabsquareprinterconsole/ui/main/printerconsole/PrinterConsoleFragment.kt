/*
 * Hosts the orders screen: a three-page pager of live, future and past orders with tabs, a search
 * bar that filters the selected page, a station selector for KDS mode, and a status pill that
 * shows store or partner pause state with a countdown. onViewCreated asks the view model for
 * language, delivery partners, app config, pause status and paused partners, then reacts to the
 * LiveData results it observes. Pause handling is shared state: the storeStatus observer, the
 * countdown callbacks and the PauseOrdersBottomSheet.Listener overrides all read and write
 * numberOfPausedPartners, timerRunning, wasPartnerPauseCancelledRecently, lowestPauseMillis and
 * currentPausedPartners. The tab mediator is rebuilt on each language emission so that tab titles
 * are read again from resources.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.feedback.domain.models.FeatureType
import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter
import com.zenmetec.console.order.presentation.page.FutureOrdersFragment
import com.zenmetec.console.order.presentation.page.PastOrdersFragment
import com.zenmetec.console.order.presentation.stationselector.StationSelectorBottomSheet
import com.zenmetec.console.pauseorder.domain.utils.MyCountDownTimer
import com.zenmetec.console.pauseorder.presentation.pages.PauseOrdersBottomSheet
import com.zenmetec.console.setting.presentation.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.usageMatrix.domain.models.OrderType
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.databinding.FragmentPrinterConsoleBinding
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.OrdersViewpagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PrinterConsoleFragment @Inject constructor() : Hilt_PrinterConsoleFragment(),
    PauseOrdersBottomSheet.Listener {

    private lateinit var binding: FragmentPrinterConsoleBinding
    private lateinit var pagerAdapter: OrdersViewpagerAdapter
    /**
     * Nullable so attachMediatorToTabLayout can detach the previous mediator before it builds a
     * new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Assigned only in startCountdownTimer. Every other use either checks timerRunning or depends
     * on wasPartnerPauseCancelledRecently, which is set only while timerRunning is true, so a
     * timer exists by then.
     */
    private lateinit var countdownTimer: MyCountDownTimer
    /**
     * Copied from each storeStatus emission. While true, updateCountDownText leaves the pill text
     * alone, so the all-store-offline text stays.
     */
    private var storeIsPaused = false
    /**
     * Written by the deliveryPartners observer and by updateNumberOfPausedPartners, and lowered by
     * one when the timer finishes. A new timer starts only while it is above zero.
     */
    internal var numberOfPausedPartners = 0
    /**
     * True from startCountdownTimer until onFinish, onDestroyView, or deactivateCountdownTimer
     * when no partner is paused.
     */
    internal var timerRunning = false
    /**
     * Set only when a running timer is cancelled through the listener. It lets the next status
     * emission, or a tap on the status pill before it, restart that timer with the time left.
     */
    private var wasPartnerPauseCancelledRecently = false

    internal val viewModel: PrinterConsoleViewModel by viewModels()
    private val productUsageViewModel by activityViewModels<ProductUsageViewModel>()
    /**
     * The ids string last shown in the pill. While it is empty, each tick shows the online text
     * instead of a countdown.
     */
    private var currentPausedPartners = ""
    /**
     * Absolute end time in epoch milliseconds. A remaining duration is always computed as this
     * value minus the current time.
     */
    private var lowestPauseMillis = 0L

    @Inject
    lateinit var feedbackRouter: FeatureFeedbackRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrinterConsoleBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is handed this fragment, and searchForThisOrderInActiveTab later looks its
        // pages up in childFragmentManager.
        pagerAdapter = OrdersViewpagerAdapter(this)

        // These calls only start the loads. Their results come back through the LiveData observed
        // below.
        viewModel.getLanguage()
        viewModel.getAllDeliveryPartners()
        viewModel.getAppConfig()
        setupOnlineStatus()
        setPartnerAndLowestPauseTime()

        // Tapping the pill first revives a timer that was cancelled while partners are still
        // paused. For example, if lowestPauseMillis is now plus 90000, the timer restarts with 90
        // seconds left. It then opens the pause sheet.
        binding.llInternetStatusSmc.setOnClickListener {
            //check if this was a pause that was removed recently (till will be in future)
            Timber.tag("PauseTimer").d("Was paused recently $wasPartnerPauseCancelledRecently, number of paused partners $numberOfPausedPartners")
            if (wasPartnerPauseCancelledRecently && numberOfPausedPartners > 0) {
                //restart the timer with the remaining time so its re-activated
                countdownTimer.setMillisInFuture(lowestPauseMillis - System.currentTimeMillis())
                countdownTimer.start()

                // Cleared so the next storeStatus emission does not call start on the same timer
                // again.
                wasPartnerPauseCancelledRecently = false
            }

            PauseOrdersBottomSheet().show(childFragmentManager, "pauseOrder")
        }

        handleStoreObserver()

        viewModel.currentLanguage.observe(viewLifecycleOwner) {
            setLocaleBasedOnLanguage(it, requireActivity())
            attachMediatorToTabLayout()
        }

        // A null emission keeps the previous count. A non-null list is counted again from zero.
        viewModel.deliveryPartners.observe(viewLifecycleOwner) { deliveryPartners ->
            if (deliveryPartners != null) numberOfPausedPartners = 0
            deliveryPartners?.forEach {
                // Each emission counts its paused partners from zero.
                // updateNumberOfPausedPartners also sets the count outright.
                if (it.isPaused) numberOfPausedPartners++
            }

            Timber.tag("PauseTimer").d("Paused partners number $numberOfPausedPartners")
        }

        viewModel.shouldShowPauseOrderFeedback.observe(viewLifecycleOwner) { shouldShowFeedback ->
            if (shouldShowFeedback == true) {
                showPauseOrderFeedback()
            }
        }

        binding.stationName.setOnClickListener {
            showStationSelectionBottomSheet()
        }

        binding.dropdownStation.setOnClickListener {
            showStationSelectionBottomSheet()
        }

        binding.vpOrders.adapter = pagerAdapter
        attachMediatorToTabLayout()
        handleSearchingForDifferentOrders()
        addTabChangeListener()

        binding.ivSearchForOrder.setOnClickListener {
            showSearchAndHideToolbar()
        }

        binding.ivCloseSearch.setOnClickListener {
            hideSearchAndShowToolbar()
        }
    }

    /**
     * Called from every onResume. Old observers are removed first so repeated resumes do not stack
     * duplicate callbacks. In KDS mode the station view is shown and the pill is hidden; in any
     * other mode this is reversed.
     */
    private fun observeAppConfig() {
        viewModel.appConfig.removeObservers(viewLifecycleOwner)
        viewModel.appConfig.observe(viewLifecycleOwner) { config ->
            binding.stationView.isVisible = (config.mode == AppMode.KDS)
            binding.llInternetStatusSmc.isVisible = (config.mode != AppMode.KDS)
            binding.stationName.setText(config.selectedStation)

            // In KDS mode with no selected station, the selector opens by itself so one gets
            // chosen.
            if (config.mode == AppMode.KDS && config.selectedStation.isNullOrEmpty()) {
                showStationSelectionBottomSheet()
            }
        }
    }

    private fun showStationSelectionBottomSheet() {
        // The callback only sets the label text to the chosen station's label.
        val bottomSheet = StationSelectorBottomSheet(
            getString(R.string.station_selection_title)
        ) { station ->
            binding.stationName.text = station.label
        }
        bottomSheet.show(childFragmentManager, "StationSelector")
    }

    private fun handleStoreObserver() {
        viewModel.storeStatus.observe(viewLifecycleOwner) { storeStatus ->
            val isPaused = storeStatus.first
            val ids = storeStatus.second
            val time = storeStatus.third

            // The emission is a triple of pause flag, partner ids and end time. If any part is
            // null, the emission is dropped and no state changes.
            if (isPaused == null || ids == null || time == null) return@observe

            storeIsPaused = isPaused
            lowestPauseMillis = time

            // Example: time = now + 125000 gives a duration of 125000, and the pill shows 02:05.
            var duration = lowestPauseMillis - System.currentTimeMillis()
            Timber.tag("PauseTimer").d("Duration is $duration")
            Timber.tag("PauseTimer").d("Number of paused partners is $numberOfPausedPartners")
            // A new timer starts only when none is running and some partner is paused. A running
            // timer is retargeted to the new end time, and one cancelled while partners stay
            // paused starts again with it.
            if (!timerRunning && numberOfPausedPartners > 0) {
                startCountdownTimer(duration)
            } else if (timerRunning) {
                Timber.tag("PauseTimer").d("Changing the duration of Timer")
                countdownTimer.setMillisInFuture(duration)
                if (wasPartnerPauseCancelledRecently) {
                    countdownTimer.start()
                    wasPartnerPauseCancelledRecently = false
                }
            }
            // Formatted before the branches, because only the partner branch below uses it.
            val formattedTime = getFormattedTime(duration)

            // A paused store wins over partner pauses. It gets the neutral background and the
            // offline text, and currentPausedPartners is left unchanged.
            if (isPaused) {
                binding.llInternetStatusSmc
                    .setBackgroundResource(R.drawable.background_neutral_60_radius_100)

                binding.tvStoreOnlineOrNot.text =
                    resources.getString(R.string.all_store_offline)
            } else {
                binding.llInternetStatusSmc
                    .setBackgroundResource(R.drawable.background_success_60_radius_100)

                if (viewModel.isSmartConnectMerchant()) {
                    Timber.tag("Partners").d("partners $ids")
                    // Partners are named with a countdown only when some ids exist and the end
                    // time is still ahead. Otherwise the online text is shown and the stored ids
                    // are cleared, so later ticks also show the online text.
                    if (ids.isNotEmpty() && duration > 0) {
                        binding.tvStoreOnlineOrNot.text = resources.getString(
                            R.string.paused_partner_with_timer,
                            ids,
                            formattedTime
                        )
                        currentPausedPartners = ids
                    } else {
                        binding.tvStoreOnlineOrNot.text = resources.getString(R.string.online)
                        currentPausedPartners = ""
                    }
                } else {
                    binding.tvStoreOnlineOrNot.text = resources.getString(R.string.online)
                    currentPausedPartners = ""
                }
            }
        }
    }

    private fun showPauseOrderFeedback() {
        val featureId = FeatureType.PAUSE.name
        feedbackRouter.showFeedbackSheetFor(
            featureId = featureId,
            fragmentManager = childFragmentManager
        )
    }

    /**
     * A duration of zero or less returns before any timer is built, so timerRunning stays false.
     */
    private fun startCountdownTimer(duration: Long) {
        if (duration <= 0) return
        countdownTimer = object : MyCountDownTimer(
            duration,
            1000
        ) {
            // Fires every 1000 ms. The view model gets an estimate of the absolute end time, which
            // is now plus the remaining millis.
            override fun onTick(millis: Long) {
                Timber.tag("PauseTimer").d("Millis $millis")
                viewModel.handlePauseTimerTick(System.currentTimeMillis() + millis)
                updateCountDownText(millis)
            }

            // Runs when the earliest pause ends. A refetch is requested so that a later
            // storeStatus emission can start a timer for the next pause, if partners are still
            // paused. The zero passed to updateCountDownText shows the online text unless the
            // store is paused.
            override fun onFinish() {
                timerRunning = false
                // Refresh the paused partners and the lowest pause time
                setPartnerAndLowestPauseTime()
                updateCountDownText(0)
                //reduce number of paused
                numberOfPausedPartners--

                Timber.tag("PauseTimer").d("Number of paused partners $numberOfPausedPartners")
            }
        }
        countdownTimer.start()
        timerRunning = true
    }

    /**
     * Called on every tick and after cancellation. A value of zero, or an empty partner string,
     * always gives the online text.
     */
    internal fun updateCountDownText(newMillis: Long) {
        if (storeIsPaused) return
        val formattedTime = getFormattedTime(newMillis)
        if (currentPausedPartners.isNotEmpty() && newMillis != 0L) {
            binding.tvStoreOnlineOrNot.text =
                resources.getString(
                    R.string.paused_partner_with_timer,
                    currentPausedPartners,
                    formattedTime
                )
        } else
            binding.tvStoreOnlineOrNot.text = resources.getString(R.string.online)
    }

    /**
     * Divides as a float and then truncates. For example, 125000 gives seconds 125 % 60 = 5 and
     * minutes 2.08, which prints as 02:05. Minutes are not capped, so 3700000 prints as 61:40.
     */
    private fun getFormattedTime(time: Long): String {
        val seconds = (time / 1000f) % 60
        val minutes = (time / 1000f) / 60

        return String.format(
            Locale.getDefault(),
            "%02d:%02d",
            minutes.toInt(),
            seconds.toInt()
        )
    }

    /**
     * Expression body. It returns whatever the view model call returns, and the pause status
     * itself arrives through storeStatus.
     */
    private fun setupOnlineStatus() = viewModel.isSWandSCOrdersPaused()

    internal fun setPartnerAndLowestPauseTime() {
        Timber.tag("PauseTimer").d("Calling setPartnerAndLowestPauseTime now")
        viewModel.fetchPausedPartnersAndLowestPauseTime()
    }

    // Implement interface methods
    override fun onSWandSCStatusUpdate() {
        setupOnlineStatus()
    }

    /**
     * Requests the paused partners and the earliest end time again. The answer comes back through
     * the storeStatus observer.
     */
    override fun onPausedPartnerAndLowestPauseTime() {
        setPartnerAndLowestPauseTime()
    }

    /**
     * timerRunning is cleared only once no partner is paused. Otherwise it stays true, so the next
     * status emission retargets and restarts this timer rather than starting a second one.
     */
    override fun deactivateCountdownTimer() {
        if (timerRunning) {
            Timber.tag("PauseTimer").d("Calling deactivate countdown timer")
            //avoid clearing timer if all partners have not been unpaused yet
            if (numberOfPausedPartners == 0) {
                Timber.tag("PauseTimer").d("Countdown timer to be deactivated")
                timerRunning = false
            }
            wasPartnerPauseCancelledRecently = true
            countdownTimer.cancel()
            // Requests fresh pause data, which may retarget or restart the timer. The pill shows
            // the online text in the meantime, unless the store is paused.
            setPartnerAndLowestPauseTime()
            updateCountDownText(0)
        }
    }

    /**
     * Overwrites whatever the deliveryPartners observer counted. The new value is read at the next
     * storeStatus emission or pill tap.
     */
    override fun updateNumberOfPausedPartners(number: Int) {
        numberOfPausedPartners = number
        Timber.tag("PauseTimer").d("Paused partners count $numberOfPausedPartners")
    }

    /**
     * Asks the view model to decide. If the answer is true, the shouldShowPauseOrderFeedback
     * observer opens the sheet.
     */
    override fun checkShouldShowPauseOrderFeedback() {
        viewModel.shouldShowPauseOrderFeedback()
    }

    /**
     * Each text change searches the selected page. This includes changes made by setText(""),
     * which resets that page's filter.
     */
    private fun handleSearchingForDifferentOrders() {
        binding.searchOrdersText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchForThisOrderInActiveTab(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }

    /**
     * Each attach call binds the tabs to the pager. Positions 0 to 2 get titles, and any other
     * position is left without text.
     */
    private fun attachMediatorToTabLayout() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.orderTabs, binding.vpOrders) { tab, position ->
            when (position) {
                0 -> tab.text = resources.getString(R.string.live_orders)
                1 -> tab.text = resources.getString(R.string.future_orders)
                2 -> tab.text = resources.getString(R.string.past_orders)
            }
        }
        tabLayoutMediator?.attach()
    }

    /**
     * Switching tabs clears any search and the not-found view, then reports the new tab.
     * Reselecting the same tab only resets that page's filter.
     */
    private fun addTabChangeListener() {
        binding.orderTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                binding.llSearchedItemNotFound.gone()

                if (currentlySearching()) {
                    binding.searchOrdersText.setText("")
                    hideSearchAndShowToolbar()
                }

                sendEventsToFirebase()
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabReselected(p0: TabLayout.Tab?) {
                searchForThisOrderInActiveTab("")
            }

        })
    }

    /**
     * Maps the selected tab position to an OrderType for the usage view model. Any other position
     * reports nothing.
     */
    internal fun sendEventsToFirebase() {
        when (binding.orderTabs.selectedTabPosition) {
            0 -> {
                productUsageViewModel.navigateBetweenOrderTypes(OrderType.LIVE)
            }
            1 -> {
                productUsageViewModel.navigateBetweenOrderTypes(OrderType.FUTURE)
            }
            2 -> {
                productUsageViewModel.navigateBetweenOrderTypes(OrderType.PAST)
            }
        }
    }

    /**
     * Relies on the pager pages being registered in childFragmentManager under the tags f0, f1 and
     * f2. If a page is missing, the cast throws, the error is logged and the visibility is left as
     * it was. When a page reports no match, the pager is hidden and the not-found view is shown.
     */
    internal fun searchForThisOrderInActiveTab(text: String) {
        when (binding.orderTabs.selectedTabPosition) {
            0 -> {
                try {
                    Timber.tag("Searching")
                        .d("Live search $text, item id is ${pagerAdapter.getItemId(0)}")
                    val liveOrdersFragment = childFragmentManager
                        .findFragmentByTag("f0") as LiveOrdersFragment

                    if (!liveOrdersFragment.searchForOrder(text)) {
                        binding.llSearchedItemNotFound.visible()
                        binding.vpOrders.gone()
                    } else {
                        binding.llSearchedItemNotFound.gone()
                        binding.vpOrders.visible()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            1 -> {
                try {
                    Timber.tag("Searching")
                        .d("Future search $text, item id is ${pagerAdapter.getItemId(1)}")
                    val futureOrdersFragment = childFragmentManager
                        .findFragmentByTag("f1") as FutureOrdersFragment

                    if (!futureOrdersFragment.searchForOrder(text)) {
                        binding.llSearchedItemNotFound.visible()
                        binding.vpOrders.gone()

                    } else {
                        binding.llSearchedItemNotFound.gone()
                        binding.vpOrders.visible()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            2 -> {
                try {
                    Timber.tag("Searching")
                        .d("Past search $text, item id is ${pagerAdapter.getItemId(2)}")
                    val pastOrdersFragment = childFragmentManager
                        .findFragmentByTag("f2") as PastOrdersFragment

                    if (!pastOrdersFragment.searchForOrder(text)) {
                        binding.llSearchedItemNotFound.visible()
                        binding.vpOrders.gone()
                    } else {
                        binding.llSearchedItemNotFound.gone()
                        binding.vpOrders.visible()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            else -> {
                Timber.tag("Searching").d("Unknown search $text")
            }
        }
    }

    /**
     * Search mode has no flag of its own. It is inferred from whether the search bar is visible.
     */
    internal fun currentlySearching() = binding.clOrdersSearchBar.isVisible

    private fun showSearchAndHideToolbar() {
        binding.toolbar.gone()
        binding.clOrdersSearchBar.visible()
    }

    /**
     * Restores the toolbar and pager and resets the filter of the selected page.
     */
    internal fun hideSearchAndShowToolbar() {
        binding.clOrdersSearchBar.gone()
        binding.toolbar.visible()
        binding.vpOrders.visible()
        binding.llSearchedItemNotFound.gone()
        binding.searchOrdersText.setText("")
        searchForThisOrderInActiveTab("")
    }

    override fun onResume() {
        super.onResume()
        // Registering here means a config changed while the fragment was away is applied on
        // return.
        observeAppConfig()
        binding.llSearchedItemNotFound.gone()
        Timber.tag("PauseTimer").d("Resumed PC")
    }

    override fun onPause() {
        super.onPause()
        // Clearing the text triggers the text watcher, which resets the filter on the selected
        // page.
        binding.searchOrdersText.setText("")
        Timber.tag("PauseTimer").d("Paused PC")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled so that ticks do not write to the binding of a view that is gone. The flag is
        // reset so a recreated view can start a new timer.
        if (timerRunning) {
            countdownTimer.cancel()
            timerRunning = false
        }

        // Resets the feedback flag. The observer opens the sheet only when the value is true, so
        // the sheet will not open again on its own when the view is recreated.
        viewModel.setShouldShowPauseOrderFeedback(null)
    }
}
