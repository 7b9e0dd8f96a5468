/*
 * Decides whether ordering counts as paused for the current merchant. Until the config reports its
 * smartweb and smartconnect flags ready, it asks the repository for the merchant's order types.
 * After that, it combines the stored partners' pause states with the config flags. Any failure
 * other than coroutine cancellation yields false.
 */
package com.zenmetec.console.pauseorder.domain.usecases

import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.SmartConnectConfig
import com.zenmetec.console.pauseorder.domain.repository.PauseOrdersRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class IsSmartconnectOrSmartwebOrBothPaused @Inject constructor(
    private val pauseOrdersRepository: PauseOrdersRepository,
    private val pauseOrdersConfig: PauseOrdersConfig,
    private val smartConnectConfig: SmartConnectConfig,
) {
    suspend operator fun invoke(): Boolean {
        return try {
            if (!pauseOrdersConfig.areSwAndScBooleansReady()) {
                Timber.tag("StoreOnline").d("Is first time")
                val listOfOrderTypesRequest = pauseOrdersRepository.getOrderTypesForCurrentMerchant()
                if (listOfOrderTypesRequest.isSuccess) {
                    val listOfOrderTypes = listOfOrderTypesRequest.get()
                    Timber.tag("StoreOnline").d("OrderTypes list $listOfOrderTypes")
                    // An empty list passes all and gives true, while a null list gives false
                    // through the == true comparison.
                    listOfOrderTypes?.all { it.isPaused } == true
                } else {
                    false
                }
            } else {
                // Is not first time
                Timber.tag("StoreOnline").d("Is NOT first time")
                val listOfPartnersFromDb = pauseOrdersRepository.getPartnersFromDb()
                // this is for smartconnect if every partner is paused
                val isAllPartnersPaused = listOfPartnersFromDb.all { it.isPaused }
                // this is for smartweb or if smartconnect in smartweb only mode
                val isSmartWebPaused = pauseOrdersConfig.isSmartwebPaused()
                // is it smartconnect or smartweb only
                val isSmartConnectMerchant = smartConnectConfig.isSmartConnectMerchant()

                // Smartconnect merchants count as paused only when smartweb is paused and every
                // stored partner is paused. An empty partner list counts as all paused.
                if (isSmartConnectMerchant) {
                    isSmartWebPaused && isAllPartnersPaused
                } else {
                    isSmartWebPaused
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of turning into a false
            // result.
            throw cancellation
        } catch (throwable: Throwable) {
            // Every other Throwable ends here and reports not paused.
            Timber.tag("StoreOnline").e(throwable.stackTraceToString())
            false
        }
    }
}
