package com.zenmetec.service

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zenmetec.console.core.TokenRefreshWorker
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.ConsoleDevice
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's workers as WorkManager runs them, built by the app's worker factory in the real
 * ZenmeTecApplication, against the stand-in back end: the eCMS settings refresh, the service
 * restart, the device status heartbeat and the token refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class WorkersTest {
    @get:Rule
    val backend = StandInServerRule()

    private val device = ConsoleDevice()
    private lateinit var workManager: WorkManager

    /** A new process: WorkManager starts afresh with the app's configuration. */
    @Before
    fun startWorkManager() {
        val configuration = device.app.workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(device.app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        workManager = WorkManager.getInstance(device.app)
    }

    @After
    fun stopServices() = device.stopServices()

    /** The system's job for the work [id] fires now (its delay has passed); returns how the work ended. */
    private fun fire(id: UUID): WorkInfo {
        (workManager as WorkManagerImpl).startWork(StartStopToken(WorkGenerationalId(id.toString(), 0)))
        return device.awaitValue { workManager.getWorkInfoById(id).get()?.takeIf { it.state.isFinished } }
    }

    /** The work the app scheduled under [name], as it is now. */
    private fun scheduled(name: String) = workManager.getWorkInfosForUniqueWork(name).get().single { !it.state.isFinished }

    /** Enqueues a run of [worker] and lets it fire. */
    private fun run(worker: Class<out ListenableWorker>): WorkInfo {
        val request = OneTimeWorkRequest.Builder(worker).build()
        workManager.enqueue(request).result.get()
        return fire(request.id)
    }

    private fun calls(after: Int) = backend.server.requests.drop(after).map { "${it.method} ${it.path} ${it.code}" }

    @Test
    fun theEcmsSettingsWorkerReloadsTheMerchantAndQrConfiguration() {
        device.onboard(backend.server)
        val before = backend.server.requests.size

        assertEquals(WorkInfo.State.SUCCEEDED, run(FetchEcmsSettingsWorker::class.java).state)
        val calls = calls(before)
        assertTrue(calls.toString(), calls.any { it.startsWith("POST") && it.contains("mc/users/merchant 200") })
        assertTrue(calls.toString(), calls.any { it.contains("/qrconfigs 200") })
    }

    @Test
    fun theServiceRestartWorkerRearmsItselfAndRestartsTheServiceWork() {
        device.onboard(backend.server)
        // the service onboarding stopped has stopped itself: the system destroys it
        device.stopServices()
        device.launch().use {
            device.await { backend.server.feedConnections() > 0 }
            device.settle(3000)
            val fetched = backend.server.requests.count { it.path.endsWith("/orders") }

            assertEquals(WorkInfo.State.SUCCEEDED, fire(scheduled(ServiceRestartWorker.WORKER_TAG).id).state)
            // the service fetches the orders again and schedules the next run
            device.await { backend.server.requests.count { it.path.endsWith("/orders") } > fetched }
            device.await { scheduled(ServiceRestartWorker.WORKER_TAG).state == WorkInfo.State.ENQUEUED }
        }
    }

    @Test
    fun theStatusUpdateWorkerReportsTheDeviceStatus() {
        device.onboard(backend.server)
        assertEquals("registered", backend.server.devices().single().getString("status"))

        assertEquals(WorkInfo.State.SUCCEEDED, run(StatusUpdateWorker::class.java).state)
        device.await { backend.server.devices().single().getString("status") == "online" }
    }

    @Test
    fun theTokenRefreshWorkerStoresANewTokenAndRearmsItself() {
        device.onboard(backend.server)
        val token = { runBlocking { device.app.configDataStore.getValue(PrefKey.Device.keyAccessToken, "") } }
        val old = token()
        backend.server.advanceClock(3600)
        val before = backend.server.requests.size

        val refresh = scheduled("refresh_token")
        assertEquals(WorkInfo.State.SUCCEEDED, run(TokenRefreshWorker::class.java).state)
        assertTrue(calls(before).toString(), calls(before).any { it.contains("app/printerconsole/refresh 200") })
        assertNotEquals(old, token())
        // the next refresh replaces the one scheduled at login
        assertNotEquals(refresh.id, scheduled("refresh_token").id)
    }
}
