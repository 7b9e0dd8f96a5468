/*
 * Builds a status summary for paused delivery partners as a Triple. It holds a display label, the
 * pausedTill of the partner the repository reports as lowest, and whether the merchant is smart
 * connect. Two repository reads and one config check run in order inside one try, so any failure
 * yields the same fallback.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.SmartConnectConfig
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class GetPausedPartnersAndLowestPauseTime @Inject constructor(
    private val pauseOrdersConfig: PauseOrdersConfig,
    private val pauseOrdersRepository: PauseOrdersRepository,
    private val smartConnectConfig: SmartConnectConfig
) {

    /**
     * Any Throwable other than cancellation is logged and turned into ("", 0L, false), so callers
     * get a Triple instead of an exception.
     */
    suspend operator fun invoke() = try {

        val result = pauseOrdersRepository.getPartnerWithLowestPauseTime()

        // No qualifying partner gives 0L, the same value the fallback uses.
        val lowestPauseTime = result?.pausedTill ?: 0L

        val pausedPartners = pauseOrdersRepository.getPausedPartners()

        val pausedPartnersNames: String = when {
            pausedPartners.isEmpty() -> ""

            // For example, one partner shows its name, while three show "3 partners".
            pausedPartners.size == 1 -> pausedPartners[0].partner.name

            else -> "${pausedPartners.size} partners"
        }

        val isSmartConnect = smartConnectConfig.isSmartConnectMerchant()

        Triple(pausedPartnersNames, lowestPauseTime, isSmartConnect)

    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation propagates instead of becoming
        // the fallback Triple.
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.tag("GetPartnersAndLowestPauseTime").e(throwable.stackTraceToString())
        Triple("", 0L, false)
    }
}
