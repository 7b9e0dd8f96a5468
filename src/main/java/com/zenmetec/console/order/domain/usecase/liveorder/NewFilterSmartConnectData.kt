/*
 * When the printing config is set to SmartConnect only, this narrows a batch of raw transactions
 * to those whose app type counts as master merchant. It logs the batch before filtering and the
 * outcome after. Otherwise the batch passes through unchanged, and all the work runs on the IO
 * dispatcher.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.data.AppType
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewFilterSmartConnectData @Inject constructor(
    private val configRepository: OrderConfigRepository,
    private val fetchLiveLogger: NewLogNewLiveOrderEvent,
    private val logFilterResultEvent: NewLogFilterResultEvent
) {
    suspend fun execute(param: List<RawTransaction>): List<RawTransaction> {
        return withContext(Dispatchers.IO) {
            val printingConfig = configRepository.getPrintingConfig()
            // With the flag off, the same list comes back and neither log is sent.
            if (printingConfig.isOnlySmartConnect.not()) {
                return@withContext param
            }

            // Both logs are children of the withContext scope, so execute returns only after they
            // finish. A failure in either one cancels the scope and is rethrown.
            launch {
                fetchLiveLogger.execute(
                    action = "filtering_smartconnect_order",
                    message = "Filtering ${param.size} transactions",
                    orderData = param
                )
            }

            // For example, 5 transactions with 3 master-merchant ones give a 3-item result, and
            // the result log reports 2 removed.
            val result = param.filter { AppType.isMasterMerchant(it.info.appType) }
            launch {
                logFilterResultEvent.execute(
                    filterEvent = "filtering_smartconnect_order",
                    orderBeforeFilter = param,
                    orderAfterFilter = result
                )
            }
            result
        }
    }
}
