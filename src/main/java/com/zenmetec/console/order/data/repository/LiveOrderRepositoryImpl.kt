/*
 * Loads live orders from the remote order API and keeps new orders in a local transaction table
 * that the screens observe. getLiveOrders walks the server's pages for a fixed time window, drops
 * temporary, queued and not-yet-moved advance orders, and maps the rest to domain orders.
 * getOrderDetailFor fetches one order and turns it into a RawTransaction using the stored merchant
 * timezone. The local methods convert RawTransactions to entities on save and map DAO results back
 * to RawTransaction, with most observers limited to the last three hours. Both remote calls read
 * the merchant key from the config store and turn failures into DataResult.Failed instead of
 * throwing.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.handle
import com.zenmetec.console.core.util.toIso8601Formatter
import com.zenmetec.console.order.data.dto.OrderDto
import com.zenmetec.console.order.data.mapper.NewOrderMapper
import com.zenmetec.console.order.data.mapper.toEntity
import com.zenmetec.console.order.data.mapper.toRawTransaction
import com.zenmetec.console.order.data.service.NewOrderApi
import com.zenmetec.console.order.data.service.NewTransactionDao
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.order.Order
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class LiveOrderRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val newOrderApi: NewOrderApi,
    private val newTransactionDao: NewTransactionDao
) :
    LiveOrderRepository {

    /**
     * STARTING_PAGE is the first page number sent to the API; the two status strings are matched
     * exactly against orderStatus in takeOnlyValidOrder.
     */
    companion object {
        private const val STARTING_PAGE = 1
        private const val STATUS_TEMP_ORDER = "STATUS_TEMP_ORDER"
        private const val QUEUE = "QUEUE"
    }

    override suspend fun getLiveOrders(): DataResult<List<Order>> {
        return try {
            // The window bounds are computed once per call, not per page: at 12:00, startTime is
            // 12:20 and endTime is 09:00, and each pair is passed twice to getOrders.
            val calTime = Calendar.getInstance().apply {
                add(Calendar.MINUTE, 20)
            }
            val startTime = calTime.time.toIso8601Formatter()
            val calCompTime = Calendar.getInstance().apply {
                add(Calendar.HOUR, -3)
            }
            val endTime = calCompTime.time.toIso8601Formatter()
            val list = mutableListOf<Order>()
            var page = STARTING_PAGE
            // Fetch page by page until the server reports no further pages
            do {
                // The merchant key is read from the data store again on every page request.
                val merchantListResponse = newOrderApi.getOrders(
                    getMerchantKey(),
                    startTime,
                    endTime,
                    startTime,
                    endTime,
                    page,
                    isMovedLiveOrders = true
                )
                // The status filter runs first, then the advance-order filter, so every order
                // added to the list has passed both.
                val dtoList = takeOnlyMovedLiveOrders(takeOnlyValidOrder(merchantListResponse.data))
                list.addAll(dtoList.map { NewOrderMapper.mapToDomain(it) })
                // hasNext is read before the branch so the loop condition uses this page's flag;
                // when it is false the loop ends after this page.
                val hasNext = merchantListResponse.hasNext
                if (merchantListResponse.hasNext) {
                    page++
                } else {
                    page = STARTING_PAGE
                }
            } while (hasNext)
            DataResult.Success(data = list)
        } catch (e: HttpException) {
            Timber.tag("getLiveOrders").e(e.stackTraceToString())
            e.handle()
        } catch (e: Throwable) {
            Timber.tag("getLiveOrders").e(e.stackTraceToString())
            DataResult.Failed(500, "Unknown error occurred")
        }
    }

    /**
     * An order with a null orderStatus is kept, because only the two exact status strings are
     * rejected.
     */
    private fun takeOnlyValidOrder(orders: List<OrderDto>): List<OrderDto> {
        return orders.filter {
            it.orderStatus != STATUS_TEMP_ORDER &&
                    it.orderStatus != QUEUE
        }
    }

    /**
     * Orders without an advance block pass; with one, only an isMovedLiveOrders value of exactly
     * true passes, so false or null drops the order.
     */
    private fun takeOnlyMovedLiveOrders(orders: List<OrderDto>): List<OrderDto> {
        return orders.filter {
            it.orderAdvance == null || it.orderAdvance?.isMovedLiveOrders == true
        }
    }

    override suspend fun getOrderDetailFor(
        orderId: String,
        isFromBackFill: Boolean
    ): DataResult<RawTransaction> {
        return try {
            val merchantKey = getMerchantKey()
            val orderResponse =
                newOrderApi.getOrderDetails(merchantKey, orderId)
            // When no merchant timezone is stored, "Asia/Singapore" is used for the conversion.
            val tz = dataStore.getValue(
                key = PrefKey.Merchant.keyTimezone,
                defaultValue = "Asia/Singapore"
            )
            // Only the first element of the response is used; an empty data list throws, and the
            // Throwable branch turns that into Failed(500).
            DataResult.Success(data = orderResponse.data[0].toRawTransaction(isFromBackFill, tz))
        } catch (e: HttpException) {
            Timber.tag("getOrderDetailFor").e(e.stackTraceToString())
            e.handle()
        } catch (e: Throwable) {
            Timber.tag("getOrderDetailFor").e(e.stackTraceToString())
            DataResult.Failed(500, "Unknown error occurred")
        }
    }

    override suspend fun observeLocallyNewLiveOrder(ordersToDisplay: List<String>): Flow<List<RawTransaction>> {
        // The three-hour cutoff is fixed in epoch millis when the flow is created, so it does not
        // move forward while the flow keeps emitting.
        val lastThreeHours = Calendar.getInstance().apply {
            add(Calendar.HOUR, -3)
        }
        return newTransactionDao.getAllTransaction(
            lastThreeHours.timeInMillis,
            ordersToDisplay
        )
            .map { entities -> entities.map { it.toRawTransaction() } }
    }

    override suspend fun observeLocallyNewConfirmedLiveOrder(ordersToDisplay: List<String>): Flow<List<RawTransaction>> {
        val lastThreeHours = Calendar.getInstance().apply {
            add(Calendar.HOUR, -3)
        }

        return newTransactionDao.getAllConfirmedTransaction(
            lastThreeHours.timeInMillis,
            ordersToDisplay
        )
            .map { entities -> entities.map { it.toRawTransaction() } }
    }

    override suspend fun observeLocallyNewUnConfirmedLiveOrder(ordersToDisplay: List<String>): Flow<List<RawTransaction>> {
        val lastThreeHours = Calendar.getInstance().apply {
            add(Calendar.HOUR, -3)
        }
        return newTransactionDao.getAllUnConfirmedTransaction(
            lastThreeHours.timeInMillis,
            ordersToDisplay
        )
            .map { entities -> entities.map { it.toRawTransaction() } }
    }

    override suspend fun observeLocallyNewConfirmedLiveOrderCount(ordersToDisplay: List<String>): Flow<Int> {
        val lastThreeHours = Calendar.getInstance().apply {
            add(Calendar.HOUR, -3)
        }
        // The count is the size of each list the DAO emits.
        return newTransactionDao.getAllConfirmedTransactionCount(
            lastThreeHours.timeInMillis,
            ordersToDisplay
        )
            .map { it.size }
    }

    override suspend fun observeLocallyNewUnConfirmedLiveOrderCount(ordersToDisplay: List<String>): Flow<Int> {
        val lastThreeHours = Calendar.getInstance().apply {
            add(Calendar.HOUR, -3)
        }
        return newTransactionDao.getAllUnConfirmedTransactionCount(
            lastThreeHours.timeInMillis,
            ordersToDisplay
        )
            .map { it.size }
    }

    override suspend fun saveAllNewTransaction(
        transactions: List<RawTransaction>,
        isExistingOrders: Boolean,
        isForBackFill: Boolean
    ): Boolean {
        // Each transaction is converted with the same existing-order and backfill flags.
        val entities = transactions.map { rawTran ->
            rawTran.toEntity(isExistingOrders, isForBackFill)
        }
        // Returns true only when every returned row id is positive; an empty input list also
        // returns true.
        return newTransactionDao.insertTransaction(entities).all { it > 0 }
    }

    override suspend fun getLatestTransaction(): Flow<RawTransaction?> {
        // Only transactions from the last five minutes are considered, measured from when this
        // method is called.
        val time = Calendar.getInstance().apply {
            add(Calendar.MINUTE, -5)
        }
        return newTransactionDao.getLatestTransaction(time.timeInMillis)
            .map { entity -> entity?.let { it.toRawTransaction() } }
    }


    override suspend fun clearAllTransaction() {
        newTransactionDao.deleteAllTransaction()
    }

    /**
     * Returns null when no row exists for the id.
     */
    override suspend fun getNewOrder(orderId: String): RawTransaction? {
        return newTransactionDao.getTransaction(orderId = orderId)?.let {
            it.toRawTransaction()
        }
    }

    override suspend fun getNewLocalOrder(orderId: String): RawTransaction? {
        return newTransactionDao.getTransaction(orderId = orderId)?.let {
            it.toRawTransaction()
        }
    }

    /**
     * Orders not found locally are simply absent from the result, so it can be shorter than
     * orderIds.
     */
    override suspend fun getNewLocalOrders(orderIds: List<String>): List<RawTransaction> {
        return newTransactionDao.getOrders(orderIds = orderIds).map { it.toRawTransaction() }
    }

    override suspend fun listenNewDownloadedOrder(): Flow<RawTransaction?> {
        return newTransactionDao.listenDownloadedOrder().map { entity -> entity?.let { it.toRawTransaction() } }
    }

    override suspend fun listenNewPendingOrder(): Flow<RawTransaction?> {
        return newTransactionDao.listenNewPendingOrder().map { entity -> entity?.let { it.toRawTransaction() } }
    }

    override suspend fun listenDirectPrintOrder(): Flow<RawTransaction?> {
        return newTransactionDao.listenDirectPrintOrder().map { entity -> entity?.let { it.toRawTransaction() } }
    }

    override suspend fun newUpdatePrintStatusOnTransaction(orderId: String, status: OrderPrintStatus) {
        // The status is stored by its code together with the current time in millis.
        newTransactionDao.updatePrintStatusOnOrder(orderId, status.code, System.currentTimeMillis())
    }

    override suspend fun deleteOldTransactions() {
        // The cutoff is three calendar days back, so at noon today rows older than noon three days
        // ago are deleted.
        val nHoursAgo = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -3)
        }
        newTransactionDao.deleteOldTransactions(nHoursAgo.timeInMillis)
    }

    private suspend fun getMerchantKey(): String {
        // With no stored key an empty string is sent to the API.
        return dataStore.getValue(key = PrefKey.Merchant.keyMerchantKey, defaultValue = "")
    }
}
