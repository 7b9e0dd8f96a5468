/*
 * Checks that the console revives a dead order service. After onboarding and launch, every running
 * service is destroyed, the stored heartbeat is set three minutes back and a minute of main-thread
 * time passes. The test then waits for the order service to run again and to fetch orders anew,
 * with ConsoleDevice driving the services and the rule's server recording the requests counted.
 */
package com.zenmetec.tabsquareprinterconsole

import com.zenmetec.console.core.data.healtcheck.ServiceHealthEntity
import com.zenmetec.service.ZenmeTecOrderService
import com.zenmetec.stubs.server.StandInServerRule
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The console's watch over its order service: the watchdog that restarts a dead order service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class)
class ServiceWatchdogTest {
    @get:Rule
    val backend = StandInServerRule()

    /**
     * A new device per test instance, so each test starts with permissions granted and printers
     * reset.
     */
    private val device = ConsoleDevice()

    @After
    fun stopServices() = device.stopServices()

    private fun ordersFetched() = backend.server.requests.count { it.path.endsWith("/orders") }

    @Test
    fun theWatchdogRestartsADeadOrderService() {
        device.onboard(backend.server)
        device.launch().use {
            device.await { backend.server.feedConnections() > 0 }
            device.settle(3000)
            // the order service dies, and its last heartbeat is three minutes old
            device.stopServices()
            device.settle(500)
            runBlocking {
                ZenmeTecDatabase.getInstance(device.app).getServiceHealthDao()
                    .updateLastRunningService(ServiceHealthEntity(1, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(3)))
            }
            // Counted after the stop, so the last await needs a fetch by the restarted service: 4
            // here means waiting for a fifth.
            val fetched = ordersFetched()

            // the console checks the heartbeat once a minute
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
            device.await { device.runningService(ZenmeTecOrderService::class.java) != null }
            device.await { ordersFetched() > fetched }
        }
    }
}
