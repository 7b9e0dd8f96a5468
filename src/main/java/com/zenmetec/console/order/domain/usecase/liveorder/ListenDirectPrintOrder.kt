/*
 * Supplies the direct-print transactions from the live-order repository, with null entries
 * dropped. If getting that stream throws, the error goes to Timber and to Datadog, and an empty
 * flow is returned so callers still receive a flow.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

class ListenDirectPrintOrder @Inject constructor(
    private val repository: LiveOrderRepository,
    private val logErrorToDataDog: LogErrorToDataDog,
) {

    suspend fun execute(): Flow<RawTransaction> {
        // The try covers only creating the flow; exceptions thrown later while the flow is
        // collected are not caught here.
        return try {
            repository.listenDirectPrintOrder().filterNotNull()
        } catch (e: Throwable) {
            Timber.tag("ListenDirectPrintOrder").e(e.stackTraceToString())
            val loggerErrorData = LoggerErrorData(
                event = "listen_direct_print_order",
                action = "checking_result",
                message = "Got error on direct print order",
                exception = Exception(e)
            )
            logErrorToDataDog.execute(loggerErrorData)
            emptyFlow()
        }
    }

}
