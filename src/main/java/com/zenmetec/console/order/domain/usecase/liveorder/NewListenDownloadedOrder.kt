/*
 * Supplies the stream of newly downloaded orders from the live-order repository with null items
 * removed, and falls back to an empty flow when the stream cannot be obtained.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

class NewListenDownloadedOrder @Inject constructor(
    private val repository: LiveOrderRepository
) {
    suspend fun execute(): Flow<RawTransaction> {
        // Only exceptions thrown while obtaining the flow are caught here; errors raised later
        // during collection reach the collector.
        return try {
            repository.listenNewDownloadedOrder()
        } catch (t: Throwable) {
            Timber.tag("ListenNewDownloadedOrder")
                .e(t.stackTraceToString())
            emptyFlow()
        }.run {
            try {
                filterNotNull()
            } catch (t: Throwable) {
                Timber.tag("ListenNewDownloadedOrder")
                    .e(t.stackTraceToString())

                emptyFlow()
            }
        }
    }
}
