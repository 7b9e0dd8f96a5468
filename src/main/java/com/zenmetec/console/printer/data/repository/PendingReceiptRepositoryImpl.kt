/*
 * Tracks receipts waiting to print in a local table through the DAO. Inserting stores a string key
 * built from the print type and id, the request time and the seconds already elapsed. The counter
 * update rewrites the elapsed seconds for each stored row. Fetching observes the table, drops rows
 * requested more than an hour ago, and splits the key back into type and numeric id.
 */
package com.zenmetec.console.printer.data.repository

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao
import com.zenmetec.console.printer.data.db.entity.PendingReceiptEntity
import com.zenmetec.console.printer.domain.model.PendingReceipt
import com.zenmetec.console.printer.domain.repository.PendingReceiptRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PendingReceiptRepositoryImpl @Inject constructor(
    private val dao: PendingReceiptCounterDao,
    private val config: ConfigDataStore,
) : PendingReceiptRepository {

    /**
     * Every row gets its own fresh current time, so counters written in one pass can differ
     * slightly.
     */
    override suspend fun updatePendingReceiptCounter() {
        withContext(Dispatchers.IO) {
            val pendingReceiptList = dao.getPendingReceipt()
            pendingReceiptList.forEach { item ->
                val currentTime = System.currentTimeMillis()
                // Conversion truncates, so 61,900 ms elapsed is stored as 61.
                val elapsedTimeInSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(currentTime - item.requestTime)

                dao.updatePendingReceiptCounter(
                    time = elapsedTimeInSeconds,
                    id = item.id
                )
            }

        }
    }

    override suspend fun fetchPendingReceipt(): Flow<List<PendingReceipt>> {
        // Filtering happens inside the map, so old rows are only dropped when the table emits
        // again, not as time passes.
        return dao.observePendingReceipt().map { list ->

            val now = System.currentTimeMillis()
            // A row is kept while now minus requestTime is at most 3,600,000 ms; at 3,600,001 it
            // is mapped to null and dropped.
            val oneHourMillis = TimeUnit.HOURS.toMillis(1)

            list.mapNotNull { item ->
                val splitId = item.id.split("_")
                val orderTime = item.requestTime

                if ((now - orderTime) <= oneHourMillis) {
                    PendingReceipt(
                        id = splitId[1].toLong(),
                        printType = splitId[0],
                        orderId = item.orderId,
                        timestamp = orderTime,
                        pendingTime = item.pendingTime
                    )
                } else {
                    null
                }
            }
        }
    }

    override suspend fun insertPendingReceipt(pendingReceipt: PendingReceipt) {
        val id = when {
            // Any printType containing "AUTO" gets a key without a timestamp, while manual keys
            // add it, so repeated manual requests for the same id produce distinct keys.
            pendingReceipt.printType.contains("AUTO") -> {
                "AUTO_${pendingReceipt.id}"
            }
            else -> {
                "MANUAL_${pendingReceipt.id}_${pendingReceipt.timestamp}"
            }
        }
        // Elapsed milliseconds since the request, e.g. 2,500 ms, become 2 seconds below.
        val pendingTime =  System.currentTimeMillis() - pendingReceipt.timestamp

        dao.insertPendingReceipt(
            PendingReceiptEntity(
                id = id,
                orderId = pendingReceipt.orderId,
                requestTime = pendingReceipt.timestamp,
                pendingTime = TimeUnit.MILLISECONDS.toSeconds(pendingTime)
            )
        )
    }

    override suspend fun deletePendingReceipt(id: String) {
        dao.deletePendingReceipt(id)
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            dao.deleteAll()
        }
    }
}
