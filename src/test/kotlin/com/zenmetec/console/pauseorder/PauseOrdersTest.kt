package com.zenmetec.console.pauseorder

import com.zenmetec.console.ConsoleGraph
import com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl
import com.zenmetec.console.pauseorder.data.di.ApiModule
import com.zenmetec.console.pauseorder.data.repository.PauseOrdersRepositoryImpl
import com.zenmetec.console.pauseorder.domain.models.OpenOrCloseEnum
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.models.PauseDeliveryPartnerRequest
import com.zenmetec.console.pauseorder.domain.models.PauseSmartwebParam
import com.zenmetec.console.pauseorder.domain.usecases.GetAllDeliveryPartners
import com.zenmetec.console.pauseorder.domain.usecases.GetOrderTypesForMerchant
import com.zenmetec.console.pauseorder.domain.usecases.NewGetAllDeliveryPartners
import com.zenmetec.console.pauseorder.domain.usecases.PauseDeliveryPartner
import com.zenmetec.console.pauseorder.domain.usecases.PauseSmartwebOrdering
import com.zenmetec.console.run
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pausing orders through the pause use cases as the component wires them, against the
 * stand-in back end and the in-memory database: an order type's SmartWeb ordering and a delivery
 * partner are paused and resumed.
 */
@RunWith(RobolectricTestRunner::class)
class PauseOrdersTest {
    /**
     * The back end that both Retrofit clients reach once signIn has pointed the graph at this
     * server.
     */
    @get:Rule
    val backend = StandInServerRule()

    private val graph = ConsoleGraph()
    private val repository by lazy {
        val module = ApiModule()
        // The two APIs use different clients: the pause order API goes over ecmsRetrofit and the
        // SmartConnect API over backendRetrofit.
        PauseOrdersRepositoryImpl(
            module.providePauseOrderApi(graph.ecmsRetrofit), module.provideSmartConnectApi(graph.backendRetrofit),
            graph.printerConsoleConfig, PauseOrdersConfigImpl(graph.dataStore), graph.database.getPartnerWithPauseStatusDao(),
            graph.url, graph.logToDataDog, graph.logErrorToDataDog
        )
    }

    @Before
    fun signIn() = graph.signIn(backend.server)

    /**
     * Any use case failure is rethrown by getOrThrow, so a back end error fails the test here
     * instead of reading as an empty list; an empty result means no order type is paused.
     */
    private fun pausedOrderTypes() = GetOrderTypesForMerchant(repository).run(Unit).getOrThrow().filter { it.isPaused }.map { it.orderTypeName }

    @Test
    fun anOrderTypeIsPausedAndResumed() {
        // Without this paused-free start, the later equality checks could pass with types left
        // paused before the test.
        assertEquals(emptyList<String>(), pausedOrderTypes())

        // Order type 2 is expected to be listed under the name Take Away, and to be the only one
        // paused.
        PauseSmartwebOrdering(repository).run(PauseSmartwebParam(orderType = 2, isPaused = true)).getOrThrow()
        assertEquals(listOf("Take Away"), pausedOrderTypes())

        // The same use case resumes: only isPaused differs from the call above.
        PauseSmartwebOrdering(repository).run(PauseSmartwebParam(orderType = 2, isPaused = false)).getOrThrow()
        assertEquals(emptyList<String>(), pausedOrderTypes())
    }

    /** Grab's pause state as the back end lists it to the app. */
    private fun pausedOnTheBackEnd() = GetAllDeliveryPartners(repository).run(Unit).getOrThrow().first { it.partnerId == 31L }.isPaused

    @Test
    fun aDeliveryPartnerIsPausedAndResumed() {
        // Grab's row here supplies the tsStoreId that the pause request needs.
        val partners = NewGetAllDeliveryPartners(repository).run(Unit).getOrThrow()
        assertEquals(listOf(31, 32), partners.map { it.partnerId })
        val grab = partners.first { it.partnerId == 31 }

        // closedReason follows the flag, CLOSED when pausing and OPENED when resuming, while the
        // 30m duration is sent in both directions.
        fun setPaused(paused: Boolean) = PauseDeliveryPartner(repository).run(
            PauseDeliveryPartnerRequest(
                partnerName = "Grab", partnerIds = listOf(31), tsStoreId = grab.tsStoreId, isPause = paused,
                duration = "30m", closedReason = if (paused) OpenOrCloseEnum.CLOSED else OpenOrCloseEnum.OPENED
            )
        ).getOrThrow()

        setPaused(true)
        // Read back through the other list use case, GetAllDeliveryPartners, so the pause is seen
        // as the back end returns it.
        assertTrue(pausedOnTheBackEnd())
        // The stored row is read from the database through the repository, with no back end call,
        // and must agree with the back end.
        val stored = runBlocking { repository.getPartnersFromDb() }.first { it.partnerId == 31 }
        assertTrue(stored.isPaused)
        assertEquals(PartnerEnum.Grab, stored.partner)
        // pausedTill is compared with the current epoch milliseconds, so a 30m pause must end
        // after now.
        assertTrue(stored.pausedTill > System.currentTimeMillis())

        setPaused(false)
        assertFalse(pausedOnTheBackEnd())
        assertFalse(runBlocking { repository.getPartnersFromDb() }.first { it.partnerId == 31 }.isPaused)
    }

    @Test
    fun noPartnerPausedGivesNoLowestPauseTime() {
        // the back end's partners are stored, none of them paused
        NewGetAllDeliveryPartners(repository).run(Unit).getOrThrow()
        // With no partner paused there is no lowest pause time, so the query returns null rather
        // than a row.
        assertNull(runBlocking { repository.getPartnerWithLowestPauseTime() })
    }
}
