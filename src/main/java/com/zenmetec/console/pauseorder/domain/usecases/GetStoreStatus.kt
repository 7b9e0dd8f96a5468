/*
 * Builds a StoreState summary of pause status. A paused flag is computed first, then the
 * repository supplies the earliest pause expiry and the paused partners, which set the label and
 * outlet count. Any non-cancellation failure in that stage is logged and replaced by a zeroed
 * fallback state.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.config.SmartConnectConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.StoreState
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

class GetStoreStatus @Inject constructor(
    private val pauseOrdersRepository: PauseOrdersRepository,
    private val pauseOrdersConfig: PauseOrdersConfig,
    private val smartConnectConfig: SmartConnectConfig,
    private val config: PrinterConsoleConfig
) : SuspensionUseCase<Unit, StoreState>() {

    override suspend fun build(param: Unit): DataResult<StoreState> {
        // Computed outside the try, so an exception while deciding the flag propagates instead of
        // reaching the fallback below.
        val isStorePaused = isStorePaused()
        try {
            val partnerWithLowestPauseTime = pauseOrdersRepository.getPartnerWithLowestPauseTime()

            // A null partner, meaning none was returned, gives a pause time of 0.
            val lowestPauseTime = partnerWithLowestPauseTime?.pausedTill ?: 0L
            val pausedPartners = pauseOrdersRepository.getPausedPartners()

            if (pausedPartners.isEmpty()) {
                return DataResult.Success(
                    StoreState(
                        isStorePaused,
                        config.isEnterpriseMerchant(),
                        "",
                        lowestPauseTime,
                    )
                )
            }

            val pausedOutlets = pauseOrdersRepository.getPausedPartners()

            // One paused partner means its own name labels the state; with three, the next branch
            // gives "3 partners" instead.
            if (pausedPartners.size == 1) {
                return DataResult.Success(
                    StoreState(
                        isStorePaused,
                        config.isEnterpriseMerchant(),
                        pausedPartners[0].partner.name,
                        lowestPauseTime,
                        pausedOutlets.size,
                    )
                )
            }

            return DataResult.Success(
                StoreState(
                    isStorePaused,
                    config.isEnterpriseMerchant(),
                    "${pausedPartners.size} partners",
                    lowestPauseTime,
                    pausedOutlets.size,
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the Throwable catch below.
            throw e
        } catch (e: Throwable) {
            Timber.tag("GetPartnersAndLowestPauseTime").e(e.stackTraceToString())
        }

        // Reached only after a logged failure: still Success, keeping the paused flag but with
        // empty label and zero time and outlets.
        return DataResult.Success(StoreState(isStorePaused, config.isEnterpriseMerchant(), "", 0, 0,))
    }

    private suspend fun isStorePaused(): Boolean {
        // Until the SmartWeb/SmartConnect flags are ready, derive the state from the merchant's order types
        if (!pauseOrdersConfig.areSwAndScBooleansReady()) {
            val order = pauseOrdersRepository.getOrderTypesForCurrentMerchant()
            val isPaused = if (order.isSuccess) {
                // A null list gives false, but all on an empty list gives true, so a merchant with
                // no order types counts as paused.
                order.get()?.all { it.isPaused } ?: false
            } else {
                false
            }

            return isPaused
        }

        val partnerStatus = pauseOrdersRepository.getPartnersFromDb()
        // Likewise true when the stored partner list is empty.
        val partnerMappedToPausedPartner = partnerStatus.all { it.isPaused }

        val isSmartWebPaused = pauseOrdersConfig.isSmartwebPaused()

        // SmartConnect merchants need both SmartWeb paused and every partner paused, e.g. SmartWeb
        // paused with one active partner gives false; other merchants follow the SmartWeb flag
        // alone.
        val isStorePaused = if (smartConnectConfig.isSmartConnectMerchant()) {
            isSmartWebPaused && partnerMappedToPausedPartner
        } else {
            isSmartWebPaused
        }

        return isStorePaused
    }
}
