/*
 * Hosts the console's main screen: it loads the console configuration, then either sends a device
 * that has not finished onboarding to the onboarding screen or builds the bottom navigation and
 * starts the order service, settings worker and state observers. Most state lives in
 * MainViewModel, and this activity observes its LiveData and flows to show snackbars, paper
 * banners, QR print progress and a looping no-internet alarm. The lifecycle callbacks re-register
 * observers and record the device status and session start time. Several observe helpers remove
 * their old observers first because they run again on each resume or restart. Play in-app updates
 * are checked at startup and resumed on each resume.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenmetec.android.ui.ConnectionLiveData
import com.zenmetec.android.ui.components.CustomSnackbar
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorInfo80
import com.zenmetec.android.ui.utils.delayOnLifecycle
import com.zenmetec.android.ui.utils.formattedTableNo
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.database.entity.util.PaperPrintStatus
import com.zenmetec.console.core.networking.adapter.NetworkEventBus
import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.DeviceStatus
import com.zenmetec.console.core.util.toString
import com.zenmetec.console.deviceManagement.presentation.ScreenStateReceiver
import com.zenmetec.console.feedback.domain.models.ActionType
import com.zenmetec.console.feedback.presentation.FeedbackViewModel
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSFeedbackBottomSheet
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSSubmittedBottomSheet
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.setting.domain.model.PrinterStatus
import com.zenmetec.console.setting.domain.model.RingerMode
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource
import com.zenmetec.service.FetchEcmsSettingsWorker
import com.zenmetec.service.ZenmeTecOrderService
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.ZenmeTecOrderServiceFactory
import com.zenmetec.tabsquareprinterconsole.databinding.ActivityMainBinding
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.NetworkConnectionStatus
import com.zenmetec.tabsquareprinterconsole.util.reObserve
import com.zenmetec.tabsquareprinterconsole.util.SafeNavigationUI
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), InstallStateUpdatedListener {

    /**
     * Table number read from the launch intent in setUp.
     */
    private var tableNo = ""
    /**
     * Set from the launch intent in setUp; when true, updateOrderVoid shows the "order voided"
     * snackbar.
     */
    private var isVoid = false
    lateinit var binding: ActivityMainBinding
    internal val mainViewModel: MainViewModel by viewModels()
    private val feedbackViewModel: FeedbackViewModel by viewModels()
    /**
     * Only ever set to true in setUp and not read anywhere else here.
     */
    private var isNpsFeedbackShown = false

    /**
     * Stays null until setupAutoNavigation runs, which happens only after an onboarded config
     * arrives, so every use goes through a safe call.
     */
    private var navController: NavController? = null
    private var navHost: NavHostFragment? = null
    /**
     * Plays the no-internet alarm. It is created lazily in networkIsNotAvailable and set back to
     * null by stopMediaPlayer, so null means no alarm is playing.
     */
    private var mediaPlayer: MediaPlayer? = null

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @Inject
    lateinit var launchDarklyInstance: LaunchDarklyInstance

    @Inject
    lateinit var screenStateReceiver: ScreenStateReceiver

    /**
     * Each of the three host states drives its own CustomSnackbar in the Compose snackbar area
     * that showQrSnackbar builds, so a success, an in-progress and an error message can show at
     * the same time.
     */
    private val successSnackbarHostState = SnackbarHostState()
    private val infoSnackbarHostState = SnackbarHostState()
    /**
     * Internal so that code outside this class in the same module, such as the retry actions, can
     * reach the error snackbar.
     */
    internal val errorSnackbarHostState = SnackbarHostState()

    /**
     * True from show until the Snackbar.Callback reports a dismissal, as kept by
     * showSnackBarNotification.
     */
    private var isSnackbarVisible: Boolean = false
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. When the permission result comes back, the volume and ringer
     * setup runs again only if notification policy access is now granted.
     */
    private val requestDNDPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if ((getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).isNotificationPolicyAccessGranted) {
                getMediaPlayerVolume()
            }
        }

    /**
     * Guards the consoleConfig observer in observeForceToRestart so that it is added once, even
     * though that method runs on every resume and restart.
     */
    private var isForceRestartConfigObserved = false
    /**
     * Kept so that observeQrReceiptsState can cancel the previous collector before starting a new
     * one.
     */
    private var qrReceiptsJob: Job? = null

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Assigned in registerAppUpdateLauncher during onCreate and used by startUpdateFlow to start
     * the Play update screen.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Starts as "English", so a first language emission of "English" does not reapply the locale.
     */
    private var currentLanguage = "English"

    /**
     * Makes onDestroy's cleanup run at most once.
     */
    private var isDestroyed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent apps view.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Log MainActivity created
        mainViewModel.sendLog(LoggerData(message = "main activity onCreate", event = "main_activity", action = "create"))
        // The order of these calls matters. loadConsoleConfig registers the config observer that
        // later runs setUp, and setupOverlayVisibilityListener must be registered before any
        // overlay broadcast can arrive.
        registerScreenStateReceiver()
        observeTokenExpired()
        loadConsoleConfig()
        setEnvironment()
        initSessionStartTime()
        setupOverlayVisibilityListener()

        // The update manager has to exist before registerAppUpdateLauncher and checkForAppUpdate
        // use it, and before onResume reads it.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        registerAppUpdateLauncher()
        checkForAppUpdate()

        // Runs in lifecycleScope, so it keeps logging network timeout events until the activity is
        // destroyed, including while it is stopped.
        lifecycleScope.launch {
            NetworkEventBus.networkTimeoutEvent.collect {
                mainViewModel.sendLog(LoggerData(message = "Network timeout event received", event = "main_activity", action = "network_timeout"))
            }
        }
    }

    /**
     * Stores the current wall-clock time as the session start. setSessionStartTimeNull writes 0L
     * into the same value to mark that no session is running.
     */
    private fun initSessionStartTime() {
        Timber.tag("SessionStartTime").d("INIT saveSessionStartTime now = ${System.currentTimeMillis()}")
        mainViewModel.saveSessionStartTime(System.currentTimeMillis())
    }

    /**
     * Receives "action_show_overlay" broadcasts through LocalBroadcastManager. The "shouldShow"
     * extra defaults to false, so a broadcast without it hides the overlay. The view is reached
     * through a safe call, so layouts without clOrderUpdateOverlay are left alone.
     */
    private val overlayVisibilityStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isShould = intent.getBooleanExtra("shouldShow", false)

            if (isShould) {
                binding.clOrderUpdateOverlay?.visibility = View.VISIBLE
            } else {
                binding.clOrderUpdateOverlay?.visibility = View.GONE
            }
        }
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app reach the overlay
     * receiver. onDestroy unregisters it.
     */
    private fun setupOverlayVisibilityListener() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_show_overlay")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(overlayVisibilityStatusReceiver, intentFilter)
    }

    private fun setEnvironment() {
        // The environment is always set from the "prod" string here, whatever the build.
        mainViewModel.setAppEnvironment(Environment.getFromString("prod").code)
    }

    override fun onStart() {
        super.onStart()
        mainViewModel.sendLog(LoggerData(message = "main activity onStart", event = "main_activity", action = "start"))
        // Removing this owner's observers first stops a second onStart from stacking duplicate
        // observers, which would show every toast twice.
        mainViewModel.isDefaultPrinterConnected.removeObservers(this@MainActivity)
        mainViewModel.printerList.removeObservers(this@MainActivity)
        mainViewModel.isDefaultPrinterConnected
            .observe(this@MainActivity) { isDefaultPrinterConnected ->
                if (isDefaultPrinterConnected == false) {
                    Toast.makeText(
                        this@MainActivity,
                        getString(R.string.open_printer_connection_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        // map is used only for its side effect: each printer whose status is Disconnected gets its
        // own toast with its IP address appended. A null list does nothing.
        mainViewModel.printerList.observe(this@MainActivity, Observer {
            it?.map { item ->
                if (item.printerStatus == PrinterStatus.Disconnected)
                    Toast.makeText(
                        this@MainActivity,
                        getString(R.string.open_printer_connection_failed) + " " + item.ipAddress,
                        Toast.LENGTH_SHORT
                    ).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // An immediate update that was started earlier and interrupted reports
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. Restarting the flow here brings the update
        // screen back after the user leaves and returns.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                Timber.d("Resuming update from onResume.")
                startUpdateFlow(appUpdateInfo)
            }
        }

        // The screen is kept awake only while the activity is resumed. onPause clears the flag
        // again.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mainViewModel.sendLog(
            LoggerData(
                message = "MainActivity resumed - Screen wake lock enabled",
                event = "main_activity",
                action = "restart"
            )
        )
        Timber.tag("MainActivity").d("observeNetwork from onResume")
        // These observers are (re)attached on every resume. Each helper removes its earlier
        // observer first, and observeNetwork does nothing until an onboarded config has loaded.
        observeNetwork()
        observePrintingError()
        observePaperStatus()
        observeForceToRestart()

        observeScreenMode()
        mainViewModel.fetchLocalIpAddress()
        // onPause writes the mirror image, previous ONLINE and current AWAY, so the two statuses
        // always record the latest transition.
        mainViewModel.setPreviousDeviceStatus(DeviceStatus.AWAY.label)
        mainViewModel.setCurrentDeviceStatus(DeviceStatus.ONLINE.label)
    }

    override fun onPause() {
        // The screen-on flag is cleared before the status is set to AWAY, undoing what onResume
        // set.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mainViewModel.setPreviousDeviceStatus(DeviceStatus.ONLINE.label)
        mainViewModel.sendLog(
            LoggerData(
                message = "MainActivity paused - Screen wake lock disabled",
                event = "main_activity",
                action = "pause"
            )
        )

        mainViewModel.setCurrentDeviceStatus(DeviceStatus.AWAY.label)
        mainViewModel.sendLog(LoggerData(message = "main activity onPause", event = "main_activity", action = "pause"))
        // Runs the volume and DND setup again on pause, so the stream volume is still at least
        // half of its maximum while the activity is in the background.
        getMediaPlayerVolume()
        mainViewModel.stopUpdatePendingReceipt()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stopping releases the alarm player, and the session start time is set to 0L, so a
        // stopped screen neither plays the alarm nor counts as a live session.
        stopMediaPlayer()
        this.setSessionStartTimeNull()
        mainViewModel.sendLog(LoggerData(message = "main activity onStop", event = "main_activity", action = "stop"))
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart skips onCreate, so Freshchat, the network observer and the restart observers
        // are set up again here.
        initFreshChat()
        Timber.tag("MainActivity").d("observeNetwork from onRestart")
        observeNetwork()
        observeForceToRestart()
        mainViewModel.sendLog(LoggerData(message = "main activity onRestart", event = "main_activity", action = "restart"))
    }

    override fun onSupportNavigateUp(): Boolean {
        val b = navController?.navigateUp()
        // navigateUp may be null when no controller exists yet. Comparing with true treats null as
        // false and falls back to the default behavior.
        return true == b || super.onSupportNavigateUp()
    }

    /**
     * Completes the install once the download has finished, then unregisters, so later state
     * updates are ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
            appUpdateManager.unregisterListener(this)
        }
    }

    /**
     * ACTION_SCREEN_OFF and ACTION_SCREEN_ON can only be received by a receiver registered at
     * runtime, so they are registered here and onDestroy unregisters them.
     */
    private fun registerScreenStateReceiver() {
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF).apply {
            addAction(Intent.ACTION_SCREEN_ON)
        }
        registerReceiver(screenStateReceiver, filter)
    }

    private fun observeForceToRestart() {
        // Force restart and logout user
        mainViewModel.needToRestart.removeObservers(this)

        // Any true value ends this screen: the order service is stopped and the onboarding screen
        // opens.
        mainViewModel.needToRestart.observe(this) {
            if (it == true) {
                mainViewModel.sendLog(LoggerData(message = "needToRestart true,close mainactivity and open onboarding", event = "auto_logout"))
                closeAndOpenOnBoarding()
            }
        }

        if (isForceRestartConfigObserved) return
        isForceRestartConfigObserved = true
        // The branches run in order. A true jwtTokenExpired resets first; then an expired token on
        // an onboarded device resets; then any device that is not onboarded resets. Only an
        // onboarded device with a valid token reaches loadAppMode. A device that is not onboarded
        // also triggers closeAndOpenOnBoarding from the observer in loadConsoleConfig on the same
        // emission.
        mainViewModel.consoleConfig.observe(this) { consoleConfig ->
            if (consoleConfig != null) {
                try {
                    if (consoleConfig.jwtTokenExpired == true) {
                        mainViewModel.sendLog(LoggerData(message = "jwt token is expired and has onboarded, doing auto logout", event = "auto_logout"))
                        resetAllData()
                    } else if (consoleConfig.isTokenExpired && consoleConfig.hasOnboarded) {
                        mainViewModel.sendLog(LoggerData(message = "token is expired and has onboarded, doing auto logout", event = "auto_logout"))
                        resetAllData()
                    } else if (!consoleConfig.hasOnboarded) {
                        mainViewModel.sendLog(LoggerData(message = "auto logout for user login with merchant key", event = "auto_logout"))
                        resetAllData()
                    } else {
                        mainViewModel.loadAppMode()
                    }
                } catch (e: Exception) {
                    Timber.tag(this::class.java.name).e(e)
                }
            }
        }
    }

    private fun observeTokenExpired() {
        lifecycleScope.launch {
            // Collected in lifecycleScope from onCreate, so any true value logs the device out,
            // even while the activity is stopped.
            mainViewModel.isTokenExpired.collect { isExpired ->
                if (isExpired) {
                    resetAllData()
                }
            }
        }
    }

    /**
     * Installs a watchdog on lastServiceRunning and then starts the order service. consoleConfig
     * is read once here, so both checks below use the config as it was when this method was
     * called.
     */
    private fun observeService(isSettingRestarted: Boolean) {
        val consoleConfig = mainViewModel.consoleConfig.value
        // Observe
        mainViewModel.lastServiceRunning.removeObservers(this)
        mainViewModel.lastServiceRunning.observe(this) { timeStamp ->
            // check service ticker if more than 1 minute, run service again
            val current = System.currentTimeMillis()
            // toMinutes truncates. A timestamp 90 s old gives 1, which does not count as stale;
            // one 125 s old gives 2, which logs a warning, shows the restarting snackbar and
            // starts the service again.
            val between = TimeUnit.MILLISECONDS.toMinutes(current - timeStamp)

            val dateTime = Date(timeStamp).toString(DatePattern.TimeOnly)
            if (between > 1L) {
                mainViewModel.sendLog(
                    LoggerData(
                        message = "Service not running, last detected run was $dateTime",
                        event = "service_not_running",
                        action = "order_service",
                        data = mapOf("lastDetectedRunningTime" to timeStamp)
                    )
                )

                showSnackBarNotification(
                    colorRes = R.color.colorWarning60,
                    message = getString(R.string.restarting_service)
                )
                // The watchdog restart always passes false, whatever isSettingRestarted was for
                // the first start.
                if (consoleConfig != null && !consoleConfig.isTokenExpired && consoleConfig.hasOnboarded) {
                    startService(false)
                }
            }
        }
        // Start service
        if (consoleConfig != null && !consoleConfig.isTokenExpired && consoleConfig.hasOnboarded) {
            startService(isSettingRestarted)
        }
    }

    private fun observeScreenMode() {
        mainViewModel.isLandscapeModeEnabled.observe(this) { isLandscape ->
            window.decorView.post {
                requestedOrientation = if (isLandscape)
                    // FULL_USER lets the sensor choose any orientation the user's rotation lock
                    // allows; otherwise the screen is locked to portrait.
                    ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                else
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }


    /**
     * This observer is the main entry point after onCreate. A config for a device that is not
     * onboarded leaves for onboarding. An onboarded config runs the full setup on every emission,
     * so setUp, the observers and the worker start again each time the config changes.
     */
    private fun loadConsoleConfig() {
        mainViewModel.consoleConfig.observe(this) { config ->
            if (config != null) {
                try {
                    if (!config.hasOnboarded) {
                        mainViewModel.sendLog(LoggerData(message = "hasOnboarded false,close mainActivity and open OnBoarding", event = "auto_logout"))
                        closeAndOpenOnBoarding()
                    } else {

                        launchDarklyInstance.init()
                        setUp()
                        startObserveState()
                        startEcmsSettingsWorker()
                        mainViewModel.loadPrinterConfiguration()
                    }

                    // The Crashlytics keys are written on every non-null config, whether or not
                    // the device is onboarded.
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("merchantKey", config.merchantKey)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("terminalID", config.terminalId)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("language", config.language)
                    FirebaseCrashlytics.getInstance().setUserId(config.terminalId)
                } catch (e: Exception) {
                    Timber.tag(this::class.java.name).e(e)
                }
            }
        }

        // The observer is attached before the load is requested, so the first loaded value reaches
        // it.
        mainViewModel.loadConsoleConfig()
        mainViewModel.getScreenMode()
    }

    private fun setUp() {
        isVoid = intent.getBooleanExtra(TAG_VOID_ORDER_UPDATED, false)
        // getStringExtra is nullable, and toString on a null String? gives the text "null", so
        // tableNo is never null.
        tableNo = (intent.getStringExtra(TAG_TABLE_UPDATED) as String?).toString()
        // Navigation must be set up before the snackbars and observers that follow, because
        // setupAutoNavigation also starts the order service and monitorService.
        setupAutoNavigation()
        initFreshChat()
        setOnline()
        getMediaPlayerVolume()
        updateOrderVoid()

        feedbackViewModel.resetForFeatureFeedbackAfter24hrs()

        if (!isNpsFeedbackShown) {
            isNpsFeedbackShown = true
        }
        // Start observing QR receipts
        mainViewModel.observeQrReceipts()
    }

    /**
     * Called from the config observer, so these observers start only for an onboarded device. Each
     * helper removes its own earlier observer or job, so calling it again does not duplicate
     * anything.
     */
    private fun startObserveState() {
        observeLanguage()
        observeInternetNotification()
        observeNPSBundleParam()
        observePrintingError()
        observePaperStatus()
        observeQrReceiptsState()
    }

    private fun startEcmsSettingsWorker() {
        mainViewModel.sendLog(LoggerData(message = "Starting ECMS Settings Worker", event = "main_activity", action = "ecms_worker"))
        FetchEcmsSettingsWorker.startWorker(this)
    }

    private fun stopEcmsSettingsWorker() {
        mainViewModel.sendLog(LoggerData(message = "Stopping ECMS Settings Worker", event = "main_activity", action = "ecms_worker"))
        FetchEcmsSettingsWorker.stopWorker(this)
    }

    private fun stopOrderService() {
        mainViewModel.sendLog(LoggerData(message = "Stopping Order Service", event = "main_activity", action = "order_service"))
        // Goes through the service factory, while closeAndOpenOnBoarding stops the service
        // directly with stopService.
        ZenmeTecOrderServiceFactory.destroy(this)
    }

    private fun updateOrderVoid() {
        // Reads isVoid, which setUp has just set from the launch intent.
        if (isVoid) {
            val snackbar = Snackbar.make(
                binding.drawerLayout,
                resources.getString(R.string.main_actvity_order_has_been_voided),
                Snackbar.LENGTH_LONG
            )
            snackbar.setActionTextColor(
                ContextCompat.getColorStateList(snackbar.context, R.color.colorWhite)
            )
            snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.context, R.color.colorSuccess60))

            snackbar.show()
        }
    }

    /**
     * Order matters. The watchdog observer is removed before the service stops, so it cannot see a
     * stale tick and start the service again. Only then does the view model log out.
     */
    internal fun resetAllData() {
        mainViewModel.lastServiceRunning.removeObservers(this)
        stopEcmsSettingsWorker()
        stopOrderService()
        mainViewModel.logout(this)
    }

    private fun closeAndOpenOnBoarding() {
        stopService(Intent(this, ZenmeTecOrderService::class.java))
        // An implicit action intent restricted to this app's own package, so only this app's
        // onboarding screen can receive it. The language extra is always "English".
        val intent = Intent("com.zenmetec.console.onboarding.presentation.open")
        intent.setPackage(packageName)
        intent.putExtra("language", "English")
        startActivity(intent)
        // finish removes this activity, so back navigation from onboarding does not return here.
        finish()
    }

    // Bottom Navigation
    private fun setupAutoNavigation() {
        // The cast is not a safe cast, so the layout must contain a NavHostFragment with id
        // nav_host_fragment, or this throws.
        navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost?.navController
        // The menu is rebuilt before setupWithNavController, so the controller binds to the items
        // that match the current config.
        generateBottomNavigation()

        with(binding) {
            navController?.let { controller ->
                NavigationUI.setupWithNavController(bottomNavigation, controller)
                // Order, QR and menu-graph destinations show both the bottom bar and the app bar.
                // The web order screen hides both. Any other destination keeps the bottom bar but
                // hides the app bar, and the menus destination also turns on the available and
                // unavailable menu info.
                controller.addOnDestinationChangedListener { _, destination, _ ->
                    when (destination.id) {
                        R.id.orders, R.id.pastOrdersFragment, R.id.futureOrdersFragment,
                        R.id.newMainQr,
                        R.id.newTableQr,
                        R.id.menu_fragment_graph -> {
                            bottomNavigation.visibility = View.VISIBLE
                            appBarLayout.visibility = View.VISIBLE
                        }

                        R.id.webOrderFragment -> {
                            bottomNavigation.visibility = View.GONE
                            appBarLayout.visibility = View.GONE
                        }

                        else -> {
                            appBarLayout.visibility = View.GONE
                            bottomNavigation.visibility = View.VISIBLE

                            if (destination.id == R.id.menus) {
                                mainViewModel.setAvailableMenuInfo(true)
                                mainViewModel.setUnavailableMenuInfo(true)
                            }
                        }
                    }
                }
            }

            // getParcelableExtra with a class argument exists only from API 33; older versions
            // fall back to the deprecated untyped call and a cast.
            val restartSettingSource: RestartSettingSource? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    EXTRA_RESTART_SETTING_SOURCE,
                    RestartSettingSource::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_RESTART_SETTING_SOURCE) as RestartSettingSource?
            }
            val isFromSetting = restartSettingSource?.isFromMainSetting == true
            val isFromOnBoarding = intent.getBooleanExtra(EXTRA_IS_FROM_ONBOARDING, false)
            val isFromLegacy = intent.getBooleanExtra(EXTRA_IS_FROM_LEGACY, false)

            // The first true flag wins: legacy, then onboarding, then settings. Legacy and
            // settings launches start the service with the settings-restarted flag; every other
            // launch starts it without.
            if (isFromLegacy) {
                observeService(true)
            } else if (isFromOnBoarding) {
                observeService(false)
            } else if (isFromSetting) {
                // In a settings restart this listener navigates without logging, and selecting the
                // settings tab takes the user straight back to settings.
                bottomNavigation.setOnItemSelectedListener { item ->
                    navController?.let { safeController ->
                        SafeNavigationUI.onNavDestinationSelectedSafely(
                            item,
                            safeController
                        )
                    }
                    true
                }
                bottomNavigation.setSelectedItemId(R.id.nav_graph_settings);

                observeService(true)
            } else {
                observeService(false)
            }

            // In every other launch a logging listener replaces the one that
            // setupWithNavController installed. It records the tapped tab's name and then
            // navigates through SafeNavigationUI.
            if (!isFromSetting) {
                bottomNavigation.setOnItemSelectedListener { item ->
                    val destinationName = getDestinationName(item.itemId)

                    mainViewModel.sendLog(
                        LoggerData(
                            message = "Merchant clicked bottomnavigation item: $destinationName",
                            event = "BOTTOM_NAVIGATION_CLICK",
                            action = "GOTO_$destinationName",
                            data = mapOf("destination" to destinationName)
                        )
                    )

                    navController?.let { safeController ->
                        SafeNavigationUI.onNavDestinationSelectedSafely(
                            item,
                            safeController
                        )
                    }
                    true
                }
            }
        }

        // monitorService starts after observeService, so the service has been requested before
        // monitoring begins.
        mainViewModel.monitorService()
    }

    /**
     * Runs in setUp and again in onRestart. reObserve is used for merchantConfig so that running
     * it again does not add a second observer.
     */
    private fun initFreshChat() {
        val config = FreshchatConfig(
            "YOUR_FRESHCHAT_APP_ID",
            "YOUR_FRESHCHAT_APP_KEY"
        )
        config.domain = "msdk.freshchat.com"
        Freshchat.getInstance(this).init(config)

        mainViewModel.merchantConfig.reObserve(this@MainActivity) { data ->
            Freshchat.getInstance(this@MainActivity).user.also {
                it.firstName = data.name
                it.lastName = data.name
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("restaurantName", data.name)

                it.setPhone("+91", data.phone)
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("restaurantPhone", data.phone)

                it.email = data.email
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("restaurantEmail", data.email)
            }.let { user ->
                Freshchat.getInstance(this@MainActivity).setUser(user)
            }
        }

        // Observation starts before the load is requested, so the loaded merchant data reaches the
        // observer.
        mainViewModel.loadMerchantInformation()
    }

    private fun setOnline() {
        mainViewModel.setCurrentDeviceStatus(DeviceStatus.ONLINE.label)
    }

    private fun registerAppUpdateLauncher() {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                Timber.w("Update flow failed! Result code: ${result.resultCode}")
                // Update was denied, check again
                checkForAppUpdate()
            }
        }
    }

    private fun checkForAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val isImmediateUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

            // Only immediate updates are requested, and only when the store reports an update
            // available and allows the IMMEDIATE type; otherwise a debug line is logged.
            if (isUpdateAvailable && isImmediateUpdateAllowed) {
                startUpdateFlow(appUpdateInfo)
            } else {
                Timber.d("No immediate update available.")
            }
        }
    }

    private fun startUpdateFlow(appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo) {
        // The result arrives at activityResultLauncher, so registerAppUpdateLauncher must have run
        // before this.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activityResultLauncher,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        )
    }


    /**
     * Raises the music stream to half of its maximum if it is lower, saves the volumes in the view
     * model, then handles the DND permission and ringer mode. Example: max 15 gives half 7 by
     * integer division; a current volume of 4 is raised to 7, but 4 is what gets saved as the
     * current volume, because it was read before the raise.
     */
    private fun getMediaPlayerVolume() {
        try {
            val audioManager: AudioManager =
                getSystemService(AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxDeviceVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val halfMaxDeviceVolume = maxDeviceVolume / 2

            if (currentVolume < halfMaxDeviceVolume) {
                // Flag 0 changes the volume without showing the system volume UI.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    halfMaxDeviceVolume,
                    0
                )
            }

            mainViewModel.setCurrentVolume(currentVolume)
            mainViewModel.setMaxDeviceVolume(maxDeviceVolume)
            // The launcher's result callback runs getMediaPlayerVolume again only once policy
            // access is granted.
            requestDNDPermission()
        } catch (e: Exception) {
            // Any failure in the audio or permission steps is only logged, so a missing system
            // service does not crash pause or setup.
            Timber.tag(this::class.java.name).e(e)
        }
    }


    private fun observeLanguage() {
        mainViewModel.language.observe(this) {
            // Reapplies the locale only when the value changes, then tells the application and
            // Freshchat, so repeated emissions of the same language do nothing.
            if (it != null && it != currentLanguage) {
                setLocaleBasedOnLanguage(it, this)
                ZenmeTecApplication.INSTANCE.setLanguageApp()
                Freshchat.notifyAppLocaleChange(this)

                currentLanguage = it
            }
        }
    }

    private fun observeInternetNotification() {
        Timber.tag("MainActivity").d("observeNetwork from observeInternetNotification")
        // Calling observeNetwork here covers the first resume: onResume runs before the config has
        // loaded, so its call returned without observing anything.
        observeNetwork()
        stopNetworkAlarmListener()
    }

    private fun observeNPSBundleParam() {
        feedbackViewModel.npsBundleParam.removeObservers(this)
        // Each emission opens a new bottom sheet with the parameters in its arguments.
        // ACTION_GO_TO_FEEDBACK_BS opens the feedback sheet; any other action opens the submitted
        // sheet.
        feedbackViewModel.npsBundleParam.observe(this) {
            val bundle = Bundle().apply {
                putSerializable("nps_bundle_param_key", it)
            }
            if (it.nextAction == ActionType.ACTION_GO_TO_FEEDBACK_BS) {
                NPSFeedbackBottomSheet().apply {
                    arguments = bundle
                }.show(supportFragmentManager, "NPSFeedbackBottomSheet")
            } else {
                NPSSubmittedBottomSheet().apply {
                    arguments = bundle
                }.show(supportFragmentManager, "NPSSubmittedBottomSheet")
            }
        }
    }

    private fun observePrintingError() {
        mainViewModel.printingError.removeObservers(this)
        // Each error code maps to a message string, as laid out below. Some codes add a retry
        // action that wraps the failed error; codes 420, 421 and 422 use the paper banner instead
        // of a snackbar.
        mainViewModel.printingError.observe(this) { error ->
            when (error.errorCode) {
                501 -> {
                    val message = getString(R.string.print_status_data_mapping_error)
                    showSnackBarNotification(
                        colorRes = R.color.colorError60,
                        message = message
                    )
                }

                400, 408 -> {
                    val message = getString(R.string.print_status_errorconnection)
                    showSnackBarNotification(
                        colorRes = R.color.colorError60,
                        message = message,
                        actionText = getString(R.string.retry),
                        actionColorId = R.color.colorWhite,
                        actionCallback = RetryPrintErrorAction(this@MainActivity, error)
                    )
                }

                402 -> {
                    showSnackBarNotification(
                        colorRes = R.color.colorError60,
                        message = getString(R.string.print_status_timeout_error),
                        actionText = getString(R.string.retry),
                        actionColorId = R.color.colorWhite,
                        actionCallback = RetryPrintErrorAction(this@MainActivity, error)
                    )
                }

                417 -> {
                    showSnackBarNotification(
                        colorRes = R.color.colorError60,
                        message = getString(R.string.print_status_error_offline),
                        actionText = getString(R.string.retry),
                        actionColorId = R.color.colorWhite,
                        actionCallback = RetryPrintErrorAction(this@MainActivity, error)
                    )
                }

                405 -> {
                    showSnackBarNotification(
                        colorRes = R.color.colorError60,
                        message = getString(R.string.print_status_kds_receipt_not_found)
                    )
                }

                404 -> {
                    val message = getString(R.string.print_status_noprinter)
                    showSnackBarNotification(
                        colorRes = R.color.colorError60,
                        message = message,
                    )
                }

                // Uses the same banner as observePaperStatus but hides it after 20000 ms through
                // delayOnLifecycle, unlike the paper status banner, which stays until the status
                // changes.
                420, 421 -> {
                    // use delay
                    binding.rootNotification.visibility = View.VISIBLE
                    binding.rootNotification.setBackgroundColor(
                        ContextCompat.getColor(
                            this, R.color.colorError60
                        )
                    )
                    binding.tvNotifPaper.text = getString(R.string.out_of_paper)
                    binding.rootNotification.delayOnLifecycle(
                        durationInMillis = 20000,
                        block = { binding.rootNotification.visibility = View.GONE }
                    )
                }

                422 -> {
                    // use delay
                    binding.rootNotification.visibility = View.VISIBLE
                    binding.rootNotification.setBackgroundColor(
                        ContextCompat.getColor(
                            this, R.color.colorError60
                        )
                    )
                    binding.tvNotifPaper.text = getString(R.string.paper_pickup_error)
                    binding.rootNotification.delayOnLifecycle(
                        durationInMillis = 20000,
                        block = { binding.rootNotification.visibility = View.GONE }
                    )
                }

                else -> {
                    // An unknown code shows its own error message with a retry action. If the
                    // message is null, nothing is shown.
                    error.errorMessage?.let {
                        showSnackBarNotification(
                            colorRes = R.color.colorError60,
                            message = it,
                            actionText = getString(R.string.retry),
                            actionColorId = R.color.colorWhite,
                            actionCallback = RetryPrintErrorAction(this@MainActivity, error)
                        )
                    }
                }
            }
        }
        // Called after the observer is attached, so the first error that the view model sends is
        // not missed.
        mainViewModel.listenPrinterError()
    }

    private fun observePaperStatus() {
        mainViewModel.paperStatus.removeObservers(this)
        // Out of paper shows the banner in the error color and low paper shows it in the warning
        // color. Any other status, including null, hides the banner.
        mainViewModel.paperStatus.observe(this) { status ->
            with(binding) {
                when (status) {
                    PaperPrintStatus.OUT_OF_PAPER -> {
                        rootNotification.visibility = View.VISIBLE
                        rootNotification.setBackgroundColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.colorError60
                            )
                        )
                        tvNotifPaper.text = getString(R.string.out_of_paper)
                    }

                    PaperPrintStatus.LOW_PAPER -> {
                        rootNotification.visibility = View.VISIBLE
                        rootNotification.setBackgroundColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.colorWarning60
                            )
                        )
                        tvNotifPaper.text = getString(R.string.low_on_paper)
                    }

                    else -> {
                        rootNotification.visibility = View.GONE
                    }
                }
            }
        }

        mainViewModel.checkPaperStatus()
    }

    private fun observeQrReceiptsState() {
        // The previous collector is cancelled before a new one starts, so repeated setups never
        // run two collectors. collectLatest also drops an unfinished showQrReceipts call when a
        // newer queue arrives.
        qrReceiptsJob?.cancel()
        qrReceiptsJob = lifecycleScope.launch {
            mainViewModel.qrReceipts.collectLatest { queue ->
                showQrReceipts(this@MainActivity, queue)
            }
        }
    }

    /**
     * Shows the snackbar that matches the job's status in the Compose hosts and then rebuilds the
     * Compose snackbar area. The error snackbar's retry is bound to this call's job, so it always
     * refers to the most recent job shown.
     */
    internal fun showQrSnackbar(printingQueueModel: PrintingQueueModel) {
        val tableNo = printingQueueModel.tableNo.formattedTableNo(resources)

        // Status: 1 not allocated, 2 printing, 3 failed, 4 complete
        when (printingQueueModel.status) {
            // Printing uses an indefinite info snackbar, which stays until the complete or failed
            // branch dismisses it.
            2 -> {
                lifecycleScope.launch {
                    infoSnackbarHostState.showSnackbar(
                        message = getString(R.string.printing_qr, tableNo),
                        duration = SnackbarDuration.Indefinite
                    )
                }
            }

            4 -> {
                lifecycleScope.launch {
                    // Earlier success and info snackbars are dismissed before the completion
                    // message, so the indefinite "printing" message does not stay on screen.
                    successSnackbarHostState.currentSnackbarData?.dismiss()
                    infoSnackbarHostState.currentSnackbarData?.dismiss()

                    successSnackbarHostState.showSnackbar(
                        message = getString(R.string.qr_print_complete, tableNo),
                        duration = SnackbarDuration.Short
                    )
                }
                // Runs at once, not inside the coroutine, so the job's error record is updated
                // while the snackbar is still showing.
                mainViewModel.updatePrinterError(printingQueueModel.id)
            }

            3 -> {
                lifecycleScope.launch {
                    successSnackbarHostState.currentSnackbarData?.dismiss()
                    infoSnackbarHostState.currentSnackbarData?.dismiss()

                    // showSnackbar suspends until the snackbar is dismissed, so the 10-second
                    // timeout has to be launched before it as a child job. If retry is tapped the
                    // timeout is cancelled; if the timeout fires first the result is Dismissed.
                    val timeoutJob = launch { snackbarJob() }
                    val result = errorSnackbarHostState.showSnackbar(
                        message = getPrintingError(printingQueueModel),
                        actionLabel = getString(R.string.retry),
                        duration = SnackbarDuration.Indefinite
                    )
                    if (result == SnackbarResult.ActionPerformed) {
                        timeoutJob.cancel()
                    }
                }
                mainViewModel.updatePrinterError(printingQueueModel.id)
            }

            1 -> {

                // A newly allocated table shows a short success snackbar, except when the job is a
                // reprint.
                if (printingQueueModel.isReprint.not()) {
                    lifecycleScope.launch {
                        successSnackbarHostState.showSnackbar(
                            message = getString(R.string.table_allocated, tableNo),
                            duration = SnackbarDuration.Short
                        )
                    }
                }
            }
        }

        // setContent replaces the whole Compose tree on every call. The success host has the check
        // icon, the info host shows progress, and only the error host has a retry callback.
        binding.composeSnackbar.setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 24.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomSnackbar(
                        snackbarHostState = successSnackbarHostState,
                        iconRes = R.drawable.ic_check_circle,
                        boldText = tableNo
                    )

                    CustomSnackbar(
                        snackbarHostState = infoSnackbarHostState,
                        backgroundColor = colorInfo80,
                        iconRes = R.drawable.ic_printer,
                        boldText = tableNo,
                        showProgress = true
                    )

                    CustomSnackbar(
                        snackbarHostState = errorSnackbarHostState,
                        backgroundColor = colorError60,
                        iconRes = R.drawable.ic_printer,
                        onActionClick = RetryQrPrintAction(this@MainActivity, printingQueueModel)
                    )
                }
            }
        }
    }

    // Dismisses the error snackbar when no action is taken on it
    private suspend fun snackbarJob() {
        // 10_000 ms. Dismissing makes the suspended showSnackbar call in the failed branch return.
        delay(10_000L)
        errorSnackbarHostState.currentSnackbarData?.dismiss()
    }

    /**
     * Chooses the failed QR job's message from its printerResponseCode. Here 408 shares the 418
     * message, which includes the printer name, and any code not listed gets the generic timeout
     * message.
     */
    private fun getPrintingError(printingQueueModel: PrintingQueueModel) =
        when (printingQueueModel.printerResponseCode) {
            400 ->
                getString(R.string.print_status_errorconnection)
            402 ->
                getString(R.string.print_status_timeout_error)
            501 ->
                getString(R.string.print_status_data_mapping_error)
            404 ->
                getString(R.string.print_status_noprinter)
            405 ->
                getString(R.string.print_status_kds_receipt_not_found)
            417 ->
                getString(R.string.print_status_error_offline)
            420,
            421 ->
                getString(R.string.out_of_paper)
            422 ->
                getString(R.string.paper_pickup_error)
            408,
            418 ->
                getString(R.string.print_status_cannot_connect, printingQueueModel.printerName)
            else -> getString(R.string.print_status_timeout)
        }


    private fun observeNetwork() {
        // The config snapshot taken here decides whether observing starts and whether the alarm
        // and notification branches run, until this method is called again.
        val consoleConfig = mainViewModel.consoleConfig.value

        if (consoleConfig != null && consoleConfig.hasOnboarded) {
            // reObserve is used because this runs from onResume, onRestart and
            // observeInternetNotification, and each call must leave a single connection observer.
            connectionLiveData.reObserve(this@MainActivity) {
                val isNetworkConnected = it

                if (!isNetworkConnected) {
                    // disconnected
                    mainViewModel.logNetworkStatusChanged(
                        NetworkConnectionStatus.Disconnected
                    )

                    // Clear session start time while disconnected from the network
                    this.setSessionStartTimeNull()

                    // The disconnected status is saved only once a config is loaded; the alarm
                    // plays only if the internet notification setting was on in the snapshot.
                    if (mainViewModel.consoleConfig.value != null) {
                        mainViewModel.setLatestNetworkConnection(NetworkConnectionStatus.Disconnected)
                        if (consoleConfig.isInternetNotificationEnabled) {
                            networkIsNotAvailable()
                        }
                    }
                } else {
                    // Reconnect work runs only on a change to Connected. Repeated true values do
                    // not restart the session, the service or the alarm dismissal. Each disconnect
                    // sets the status back, so the next reconnect runs this branch again.
                    if (mainViewModel.latestConnectionStatus.value != NetworkConnectionStatus.Connected) {
                        // Re-init the session start time when the app regains the network
                        this.initSessionStartTime()

                        mainViewModel.setLatestNetworkConnection(NetworkConnectionStatus.Connected)
                        // connected
                        mainViewModel.logNetworkStatusChanged(
                            NetworkConnectionStatus.Connected
                        )
                        // The service is always restarted with the settings-restarted flag after
                        // the network returns.
                        startService(true)
                        if (consoleConfig.isInternetNotificationEnabled) {
                            networkIsAvailable()
                        }
                    }


                }
            }
        }
    }

    private fun requestDNDPermission() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // With policy access granted, the ringer is forced to normal and the resulting mode is
        // stored by its label. Without it, the permission launcher is started, and its callback
        // reruns getMediaPlayerVolume once access is granted.
        if (notificationManager.isNotificationPolicyAccessGranted) {
            audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
            mainViewModel.setRingerMode(RingerMode.fromCode(audioManager.ringerMode).label)
        } else {
            requestDNDPermission.launch(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
        }
    }

    private fun stopNetworkAlarmListener() {
        with(binding.networkAlarm) {
            // The stop button only releases the alarm player; the alarm banner stays visible until
            // networkIsAvailable hides it.
            btnStopAlarm.setOnClickListener {
                try {
                    stopMediaPlayer()
                } catch (e: Exception) {
                    Timber.tag(this@MainActivity::class.java.name).e(e)
                }
            }
        }
    }

    private fun networkIsAvailable() {
        stopMediaPlayer()
        binding.networkAlarm.root.visibility = View.GONE
        binding.bottomNavigation.visibility = View.VISIBLE
        // The app bar comes back only on the orders destination, to match the destination
        // listener, which hides it on most other screens.
        if (navController?.currentDestination?.id == R.id.orders) {
            binding.appBarLayout.visibility = View.VISIBLE
        }
    }

    private fun networkIsNotAvailable() {
        // The player is created only once per alarm. Its completion listener starts it again, so
        // the sound loops until stopMediaPlayer releases it. If MediaPlayer.create returns null,
        // the safe calls skip playback but still show the banner.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.no_internet)
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.start()
            }
        }


        mediaPlayer?.start()

        with(binding.networkAlarm) {
            root.visibility = View.VISIBLE
            tvInternetWarningBody.text = resources.getString(R.string.internet_warning_body)
            tvInternetWarningHeader.text = resources.getString(R.string.internet_warning_header)
            tvStopAlarm.text = resources.getString(R.string.stop_alarm)
        }

        // Both navigation bars are hidden while the alarm banner covers the screen;
        // networkIsAvailable shows them again.
        binding.bottomNavigation.visibility = View.GONE
        binding.appBarLayout.visibility = View.GONE
    }

    private fun stopMediaPlayer() {
        if (mediaPlayer != null) {
            // Releasing frees the native player, and setting the field to null lets
            // networkIsNotAvailable create a fresh one for the next alarm.
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }


    private fun generateBottomNavigation() {
        with(binding.bottomNavigation) {
            // The menu is cleared first so that the tabs match the current config whenever this
            // runs again.
            menu.clear()

            menu.createMenuItem(
                id = R.id.orders,
                nameResId = R.string.bottom_nav_orders,
                iconId = R.drawable.ic_nav_orders
            )

            // The menu tab appears only when a config is loaded and the merchant is an ECMS
            // merchant that is not in food court mode. The QR tab depends on isDynamicQrActive.
            // Orders and settings are always present.
            mainViewModel.consoleConfig.value?.let {
                if (it.isEcmsMerchant && it.isFoodCourtMode.not()) {
                    menu.createMenuItem(
                        id = R.id.nav_graph_menus,
                        nameResId = R.string.bottom_nav_menu,
                        iconId = R.drawable.ic_nav_menu
                    )
                }
            }

            if (mainViewModel.isDynamicQrActive()) {
                menu.createMenuItem(
                    id = R.id.nav_qr_graph,
                    nameResId = R.string.bottom_nav_qr,
                    iconId = R.drawable.ic_nav_qr
                )
            }

            menu.createMenuItem(
                id = R.id.nav_graph_settings,
                nameResId = R.string.bottom_nav_settings,
                iconId = R.drawable.ic_nav_settings
            )
        }
    }

    private fun Menu.createMenuItem(id: Int, nameResId: Int, iconId: Int): MenuItem {
        // Every item uses group 0 and order 0, so items appear in the order they are added.
        return add(0, id, 0, getString(nameResId)).setIcon(iconId)
    }

    private fun startService(isSettingRestarted: Boolean) {
        // Passes sender objects that wrap the view model, so the service can send its logs and
        // error logs through it.
        ZenmeTecOrderServiceFactory.starts(
            context = this,
            isSettingsRestarted = isSettingRestarted,
            doErrorLog = ErrorLogSender(mainViewModel),
            doLog = LogSender(mainViewModel)
        )
    }

    override fun onDestroy() {
        // A second call goes straight to super.onDestroy and skips the cleanup, which has already
        // run.
        if (isDestroyed) {
            super.onDestroy()
            return
        }
        isDestroyed = true

        try {
            // Clean up session start time
            setSessionStartTimeNull()
            
            // Unregister all receivers first
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, so that case is caught and ignored.
                unregisterReceiver(screenStateReceiver)
            } catch (e: IllegalArgumentException) {
                // Receiver was not registered, ignore
            }
            
            // Unregister broadcast receiver
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            try {
                localBroadcastManager.unregisterReceiver(overlayVisibilityStatusReceiver)
            } catch (e: IllegalArgumentException) {
                // Receiver was not registered, ignore
            }
            
            // Unregister app update listener
            try {
                // The isInitialized check avoids an UninitializedPropertyAccessException if
                // onCreate stopped before creating the update manager.
                if (::appUpdateManager.isInitialized) {
                    appUpdateManager.unregisterListener(this)
                }
            } catch (e: Exception) {
                // Ignore failures while unregistering the update listener
            }
            
            // Release MediaPlayer
            stopMediaPlayer()
            
        } catch (e: Exception) {
            Timber.e(e, "Error in onDestroy")
        } finally {
            try {
                super.onDestroy()
            } catch (e: Exception) {
                // Ignore any exceptions from super.onDestroy()
            }
        }
    }

    private fun setSessionStartTimeNull() {
        Timber.tag("SessionStartTime").d("SET saveSessionStartTime 0")
        // 0L stands for "no session". initSessionStartTime writes a real timestamp again when a
        // session starts.
        mainViewModel.saveSessionStartTime(0L)
    }

    /**
     * Shows a long Material snackbar on the drawer layout with white text and the given background
     * color. It is internal so that the retry actions in this module can call it.
     */
    internal fun showSnackBarNotification(
        @ColorRes colorRes: Int,
        message: String,
        actionText: String = "",
        @ColorRes actionColorId: Int = R.color.colorWhite,
        actionCallback: (() -> Unit)? = null
    ) {
        val snackBar = Snackbar.make(binding.drawerLayout, message, Snackbar.LENGTH_LONG)
        snackBar.setBackgroundTint(ContextCompat.getColor(this, colorRes))
        snackBar.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

        // The action is added only when both a label and a callback are given, so an empty label
        // with a callback shows no button.
        if (actionText.isNotEmpty() && actionCallback != null) {
            snackBar.setAction(actionText) {
                actionCallback.invoke()
            }
            snackBar.setActionTextColor(ContextCompat.getColor(this, actionColorId))
        }

        snackBar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                isSnackbarVisible = false
            }
        })

        snackBar.show()
        // Set after show; the callback clears it when the snackbar is dismissed for any reason.
        isSnackbarVisible = true
    }

    /**
     * Turns a bottom tab id into the name used in navigation logs and in the "GOTO_" action; an
     * unknown id is logged as "Unknown".
     */
    private fun getDestinationName(itemId: Int): String {
        return when (itemId) {
            R.id.orders -> "ORDERS"
            R.id.nav_graph_menus -> "MENU"
            R.id.nav_graph_settings -> "SETTINGS"
            R.id.nav_qr_graph -> "QR ORDER"
            else -> "Unknown"
        }
    }

    companion object {
        /**
         * Extra keys read from the launch intent in setUp and setupAutoNavigation.
         */
        const val TAG_VOID_ORDER_UPDATED = "TAG_VOID_ORDER_UPDATED"
        const val TAG_TABLE_UPDATED = "updated_table"
        const val EXTRA_IS_FROM_ONBOARDING = "is.from.onboarding"
        const val EXTRA_IS_FROM_LEGACY = "is.from.legacy"
        const val EXTRA_RESTART_SETTING_SOURCE = "EXTRA_RESTART_SETTING_SOURCE"
    }
}
