package com.zenmetec.tabsquareprinterconsole

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.datadog.android.DatadogSite
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.deviceManagement.domain.usecases.SetupWorkerUseCase
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.util.AppStateTracker
import com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.PrinterConnection
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@HiltAndroidApp
class ZenmeTecApplication : Hilt_ZenmeTecApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var logger: ZenmetecLog

    @Inject
    lateinit var setupWorkerUseCase: SetupWorkerUseCase

    @Inject
    lateinit var configDataStore: ConfigDataStore

    @Inject
    lateinit var appStateTracker: AppStateTracker

    /**
     * Connection of the legacy Sam4s Ethernet printer, shared by the old order screens.
     */
    var printerConnection: PrinterConnection? = null

    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        // Hilt injects the fields above inside super.onCreate().
        super.onCreate()
        INSTANCE = this

        Timber.plant(Timber.DebugTree())
        logger.initDataDog(
            context = this,
            datadogSite = DatadogSite.US1,
            clientToken = "YOUR_DATADOG_CLIENT_TOKEN",
            applicationId = "YOUR_DATADOG_APPLICATION_ID",
            enableRum = false
        )

        registerActivityLifecycleCallbacks(appStateTracker)
        setLanguageApp()

        // Schedules the device-status worker; it reschedules itself from then on.
        setupWorkerUseCase.execute(applicationScope, false, {
            Timber.d("Status update worker scheduled")
        }, { error ->
            Timber.e("Failed to schedule the status update worker: $error")
        })
    }

    /**
     * Applies the language stored in the config to the whole app.
     */
    fun setLanguageApp() {
        val language = runBlocking {
            configDataStore.getValue(PrefKey.Device.keyLanguage, "English")
        }
        setLocaleBasedOnLanguage(language, this)
    }

    // The default WorkManager initializer is removed in the manifest, so WorkManager is built on
    // demand from this configuration and its workers get their dependencies from Hilt.
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    companion object {
        lateinit var INSTANCE: ZenmeTecApplication
            private set
    }
}
