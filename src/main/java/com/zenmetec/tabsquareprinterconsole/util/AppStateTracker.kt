package com.zenmetec.tabsquareprinterconsole.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

/**
 * Counts started activities so the foreground and background state changes once per app
 * transition, not on every activity switch.
 */
@Singleton
class AppStateTracker @Inject constructor(
    private val saveAppState: SaveAppState
) : Application.ActivityLifecycleCallbacks {

    private var currentState: Boolean = false
    private var numStarted = 0
    // Scope on the main dispatcher used to perform the asynchronous save
    private val applicationScope = CoroutineScope(Dispatchers.Main)


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Not used, but required by the interface
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the first start (count 0 to 1) marks the foreground. The next activity starts
        // before the previous one stops, so the count stays above zero while switching.
        if (numStarted == 0) {
            // App is coming to the foreground
            currentState = true
            AppState.setForeground(true)
            Timber.d("App entered foreground")
            // Save the foreground state (true)
            saveAppState(true, applicationScope, {
                Timber.d("Successfully saved app state: foreground")
            }, { error ->
                Timber.e("Failed to save app state: $error")
            })
        }
        // Increment after the check so the zero test sees the count from before this activity.
        numStarted++
    }

    override fun onActivityResumed(activity: Activity) {
        // Not used, but required by the interface
    }

    override fun onActivityPaused(activity: Activity) {
        // Not used, but required by the interface
    }

    override fun onActivityStopped(activity: Activity) {
        // Decrement first; zero means no activity is still started.
        numStarted--
        if (numStarted == 0) {
            // App is going to the background
            currentState = false
            AppState.setForeground(false)
            Timber.d("App entered background")
            // Save the background state (false)
            saveAppState(false, applicationScope, {
                Timber.d("Successfully saved app state: background")
            }, { error ->
                Timber.e("Failed to save app state: $error")
            })
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not used, but required by the interface
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Not used, but required by the interface
    }

    // Expose the current state
    fun isAppInForeground(): Boolean {
        return currentState
    }
}
