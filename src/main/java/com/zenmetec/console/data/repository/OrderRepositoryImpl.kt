/*
 * Reads merchant orders from Firestore and turns them into domain transactions. Each query uses
 * the collection name from getKeyData, which depends on the app environment, and the merchant key
 * from PrinterConsoleConfig. Snapshots pass through toTransactions or toTransaction, which give
 * the mapper the food-court category id only when config reports food-court mode. Past orders and
 * single lookups are one-shot suspending reads. fetchFutureOrder keeps a live listener that passes
 * on only orders stamped after the current time, and, when the stored food-court flag is set, only
 * orders holding an item of the stored category.
 */
package com.zenmetec.console.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.data.dto.TransactionDto
import com.zenmetec.console.data.mapper.TransactionMapper.toDomain
import com.zenmetec.console.data.service.OrderQuery
import com.zenmetec.console.domain.model.Transaction
import com.zenmetec.console.domain.model.Transactions
import com.zenmetec.console.domain.repository.OrderRepository
import com.zenmetec.log.ZenmetecLog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class OrderRepositoryImpl @Inject constructor(
    private val query: OrderQuery,
    private val config: PrinterConsoleConfig,
    private val dataStore: ConfigDataStore,
    private val logger: ZenmetecLog,
    private val loggingHelper: LoggingHelper,
) : OrderRepository {
    override suspend fun getPastOrder(lastVisibleTimestamp: Long): Transactions {
        val key = config.getAppMerchantKey()
        val env = config.getAppEnvironment()
        val keyData = getKeyData(env)

        // The read is awaited once, and toTransactions maps it with the category id from config,
        // while the two flags copied onto the result are read from the data store instead.
        val result = query.getPastOrder(keyData, key, lastVisibleTimestamp).get().await()
        val data = result.toTransactions()
        val isFoodCourtEnabled = dataStore.getValue(PrefKey.keyIsFoodCourtEnabled, false)
        val foodCourtCategoryId = dataStore.getValue(PrefKey.keyFoodCourtId, -1L)
        return data.copy(
            isFoodCourtEnabled = isFoodCourtEnabled,
            foodCourtCategoryId = foodCourtCategoryId
        )
    }

    override suspend fun getOrderByOrderNumber(orderNo: String): Transaction? {
        val key = config.getAppMerchantKey()
        val env = config.getAppEnvironment()
        val keyData = getKeyData(env)
        val foodCourtEnabled = config.isFoodCourtMode()
        val foodCourtCategoryId = config.getFoodCourtCategoryId()

        val result = query.getOrderByOrderNumber(keyData, key, orderNo).get().await()
        // With food-court mode off the mapper gets -1 instead of the configured id; a document
        // that cannot be converted gives null.
        return result.toTransaction(foodcourtCategoryId = if (foodCourtEnabled) foodCourtCategoryId else -1L)
    }

    /**
     * Each snapshot sends a whole new list, which is empty when the snapshot is null or has no
     * documents. The listener stays registered until the collector cancels, when awaitClose
     * removes it.
     */
    override suspend fun fetchFutureOrder(): Flow<List<Transaction>> = callbackFlow {
        val key = config.getAppMerchantKey()
        val env = config.getAppEnvironment()
        val keyData = getKeyData(env)
        val query = query.fetchAllFutureOrder(keyData, key)
        val observer = query.addSnapshotListener { value, _ ->
            if (value != null && !value.isEmpty) {
                // The snapshot callback is not a coroutine, so runBlocking is what lets it call
                // the suspending mapping and data-store filter.
                val datas = runBlocking {
                    value.toTransactions().items.takeOnlyFutureOrder()
                        .takeOnlyOrderInFoodCourtIfEnabled()
                }
                trySendBlocking(datas)
            } else {
                trySendBlocking(emptyList())
            }
        }
        awaitClose {
            observer.remove()
        }
    }

    override suspend fun getFoodCourtCategoryId(): Long {
        return dataStore.getValue(PrefKey.keyFoodCourtId, -1L)
    }

    override suspend fun isFoodCourtEnabled(): Boolean {
        return dataStore.getValue(PrefKey.keyIsFoodCourtEnabled, false)
    }

    /**
     * Documents with id "dummy" are skipped, and any document that fails to convert is logged to
     * Datadog with the log settings and dropped, so one bad document does not fail the whole list.
     */
    private suspend fun QuerySnapshot.toTransactions(): Transactions {
        val orders = this.mapNotNull {
            try {
                if (it.id == "dummy") null
                else it.toObject(TransactionDto::class.java)
            } catch (e: Exception) {
                val settings = loggingHelper.getSettingsForLog()
                val parameter = hashMapOf("settings" to settings, "errorTag" to "Error converting data firestore")
                logger.dataDogError(
                    tag = "PrinterConsole",
                    log = "${config.getAppMerchantKey()} ${config.getPrinterConsoleId()} - Error converting data firestore ",
                    exception = Exception(e.stackTraceToString()),
                    parameter = parameter,
                )
                null
            }
        }
        val foodCourtEnabled = config.isFoodCourtMode()
        val foodCourtCategoryId = config.getFoodCourtCategoryId()
        return if (orders.isNotEmpty()) {
            val data = orders.map {
                it.toDomain(if (foodCourtEnabled) foodCourtCategoryId else -1L)
            }
            // The timestamp is taken from the last converted order in snapshot order; an empty
            // result carries -1.
            Transactions(items = data, timestamp = orders.last().timestamp)
        } else {
            Transactions(items = emptyList(), timestamp = -1L)
        }
    }

    private fun DocumentSnapshot.toTransaction(foodcourtCategoryId: Long = -1L): Transaction? {
        return this.toObject(TransactionDto::class.java)?.run {
            toDomain(foodcourtCategoryId)
        }
    }

    /**
     * Any environment value other than the three listed falls back to the uat collection.
     */
    private fun getKeyData(env: Int): String {
        return when (env) {
            Environment.DEVELOPMENT.value -> "ts_pos_data_dev"
            Environment.STAGING.value -> "ts_pos_data_stag"
            Environment.PRODUCTION.value -> "ts_pos_data"
            else -> "ts_pos_data_uat"
        }
    }

    private fun List<Transaction>.takeOnlyFutureOrder(): List<Transaction> {
        // The clock is read for each element, so an order stamped at exactly the current
        // millisecond is left out.
        return this.filter { it.timestamp > System.currentTimeMillis() }
    }

    private suspend fun List<Transaction>.takeOnlyOrderInFoodCourtIfEnabled(): List<Transaction> {
        val isFoodCourtEnabled = dataStore.getValue(PrefKey.keyIsFoodCourtEnabled, false)
        if (!isFoodCourtEnabled) return this
        val orders = this.filter { transaction ->
            val foodcourtCategoryId = dataStore.getValue(PrefKey.keyFoodCourtId, -1L)
            // Only the first entry of each transaction's data is checked, and a null billInfo or
            // orderItems drops the transaction.
            transaction.data.first().billInfo?.orderItems?.any { it.categoryId == foodcourtCategoryId } == true
        }
        return orders
    }
}
