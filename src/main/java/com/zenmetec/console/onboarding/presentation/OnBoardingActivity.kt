/*
 * Hosts the onboarding navigation graph and keeps the user's onboarding step across pauses. On
 * create it secures the window, applies an optional language extra and asks the view model for the
 * saved position. Each time a position is emitted, it rebuilds the graph so that it starts at the
 * matching page. On pause it stops observing, maps the current destination back to a page code and
 * hands that code to the view model. It also sends lifecycle logs, passes the router's build
 * flavour on and may request the notification permission.
 */
package com.zenmetec.console.onboarding.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.onboarding.presentation.constant.OnBoardingStatePage
import com.zenmetec.console.onboarding.presentation.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    companion object {
        const val actionIntent = "com.zenmetec.console.onboarding.presentation.open"
    }

    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var navController: NavController

    @Inject
    lateinit var router: OnBoardingRouter
    private val viewModel: OnBoardingViewModel by viewModels()


    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * activity reaches STARTED; the callback only shows a toast for either outcome.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Toast.makeText(
                this,
                "Notification permission granted successfully!",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                this,
                "Notification permission denied! Some function may not working properly.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps screenshots and screen recording from capturing the window and blanks
        // it in the recents list.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityOnboardingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        viewModel.sendLog(
            LoggerData(
                event = "onboarding_activity",
                action = "restart",
                message = "onboarding activity onRestart"
            )
        )
        val intentMessage = intent.getStringExtra("language")
        if (!intentMessage.isNullOrBlank()) {
            Timber.tag("LANGUAGE_INTENT").d("language isss $intentMessage")
            // The extra is removed before the locale is applied, so a later onCreate that reads
            // this same intent does not apply the language again.
            intent.removeExtra("language")
            setLocaleBasedOnLanguage(intentMessage, this)
        }

        // This runs before the observer is attached, which is fine because LiveData hands its
        // latest value to an observer once that observer becomes active.
        viewModel.getOnBoardingFlowPosition()

        val navHost = supportFragmentManager
            .findFragmentById(R.id.onboarding_nav_host) as NavHostFragment
        navController = navHost.navController

        // Each emission inflates a fresh graph and replaces the current one, which discards the
        // back stack and restarts navigation at the page for that code.
        viewModel.onBoardingFlowPosition.observe(this) { position ->
            val navGraphId = OnBoardingStatePage.getNavIdFromCode(position)
            val onboardingNavGraph = navController.navInflater.inflate(
                R.navigation.onboarding_navigation
            )
            onboardingNavGraph.setStartDestination(navGraphId)
            navController.setGraph(onboardingNavGraph)
        }

        viewModel.setAppEnvironment(router.buildFlavor)

        // Before Android 13 this check can report the permission as not granted, but the request
        // is only launched on API 33 or higher.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.sendLog(
            LoggerData(
                event = "onboarding_activity",
                action = "pause",
                message = "onboarding activity onPause"
            )
        )
        // If the position set below reaches this LiveData, removing the observers stops it from
        // being redelivered on resume and resetting the graph.
        viewModel.onBoardingFlowPosition.removeObservers(this@OnBoardingActivity)
        // If there is no current destination, id 0 is passed to getFromNavId.
        val currentDestination = navController.currentDestination?.id ?: 0
        val currentPage = OnBoardingStatePage.getFromNavId(currentDestination)
        viewModel.setOnBoardingFlowPosition(currentPage.code)
    }
}
