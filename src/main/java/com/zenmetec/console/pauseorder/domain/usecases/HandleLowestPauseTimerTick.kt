package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.pauseorder.domain.models.PartnerEnum
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * When invoked on each tick, updates the pausedTill value of the partner with the lowest pause time
 * to the millis of this tick.
 *
 * Class is called HandleLowestPauseTimerTick but does the job of 3 classes, where it has to
 *    - listen to the tick
 *    - find the partner with the lowest pause time
 *    - and update it to its current millis time
 */
class HandleLowestPauseTimerTick @Inject constructor(
    private val pauseOrdersConfig: PauseOrdersConfig,
    private val pauseOrdersRepository: PauseOrdersRepository,
) {
    /**
     * Logs before the lookup, so this line appears even on ticks where no partner is found and
     * nothing is written.
     */
    suspend operator fun invoke(updatedMillis: Long) {
        Timber.tag("PauseTimer").d("Set lowest pause time to $updatedMillis")
        // No partner with a pause time means there is nothing to move, so the tick is dropped
        // without a write.
        val lowestPausedPartnerOfAll = pauseOrdersRepository.getPartnerWithLowestPauseTime() ?: return
        // Only the single lowest partner is updated per tick.
        pauseOrdersRepository.updatePartnerPausedTill(lowestPausedPartnerOfAll.partnerId, updatedMillis)
    }

    private suspend fun getPartnerWithLowestPauseTime(): PartnerEnum? {
        return PartnerEnum.getNameFromValue(pauseOrdersConfig.getPartnerWithLowestPauseDuration())
    }
}
