/*
 * Fetches a merchant's orders from the remote orders API and sorts them into completed, past and
 * upcoming advance orders, mapping each DTO to a domain Order. Each public method reads the
 * merchant key, and where needed the timezone and currency, from the config data store. It calls
 * getOrders with a date window and page number, drops temp and queued orders, then keeps or
 * removes advance orders that have not yet moved to live orders. The paged loops run until the
 * response's hasNext is false.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.core.util.toIso8601Formatter
import com.zenmetec.console.order.data.dto.OrderAdvanceDTO
import com.zenmetec.console.order.data.dto.OrderDto
import com.zenmetec.console.order.data.mapper.NewOrderMapper
import com.zenmetec.console.order.data.mapper.toRawTransaction
import com.zenmetec.console.order.data.service.NewOrderApi
import com.zenmetec.console.order.domain.model.order.Order
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.repository.NonLiveOrderRepository
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class NonLiveOrderRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val newOrderApi: NewOrderApi
) : NonLiveOrderRepository {

    /**
     * Status values compared against each order's orderStatus, and sort keys passed to getOrders.
     */
    companion object {
        private const val STARTING_PAGE = 1
        private const val DATE = "DATE"
        private const val QUEUE = "QUEUE"
        private const val STATUS_TEMP_ORDER = "STATUS_TEMP_ORDER"
        private const val TAKE_AWAY_TIME = "TAKE_AWAY_TIME"
    }

    /**
     * The window runs from 3 hours ago to 20 minutes ahead and applies to both creation and
     * advance dates, with status STATUS_CLOSED; at 12:00 it covers 09:00 to 12:20. Pages are
     * gathered into a set, so orders that compare equal are kept once.
     */
    override suspend fun getCompletedOrders(): List<Order> {
        val completedOrder = mutableSetOf<Order>()
        try {
            val currentDate = Calendar.getInstance().apply {
                add(Calendar.MINUTE, 20)
            }
            val futureDateISO = currentDate.time.toIso8601Formatter()

            val yesterday = Calendar.getInstance().apply {
                add(Calendar.HOUR, -3)
            }
            val yesterdayISO = yesterday.time.toIso8601Formatter()
            var page = STARTING_PAGE
            do {
                // The merchant key is read again for every page; it is an empty string when no key
                // is stored.
                val hit = getMerchantKey()
                val result = newOrderApi.getOrders(
                    merchantKey = hit,
                    createdBefore = futureDateISO,
                    createdAfter = yesterdayISO,
                    advanceDateBefore = futureDateISO,
                    advanceDateAfter = yesterdayISO,
                    page = page,
                    isMovedLiveOrders = true,
                    status = "STATUS_CLOSED"
                )
                // hasNext is taken before filtering, so paging continues even when every order on
                // a page is filtered out.
                val hasNext = result.hasNext

                val currentOrderList = takeOnlyValidOrder(result.data)
                val cleanResult = removeFutureOrder(currentOrderList).map { dto ->
                    NewOrderMapper.mapToDomain(dto)
                }

                completedOrder.addAll(cleanResult)
                page++
            } while (hasNext)

            return completedOrder.toList()
        } catch (e: HttpException) {
            Timber.tag("getCompletedOrders").e(e.stackTraceToString())
            return emptyList()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of returning an empty list.
            if (e is CancellationException) throw e
            Timber.tag("getCompletedOrders").e(e.stackTraceToString())
            return emptyList()
        }
    }

    /**
     * Fetches one page with no lower date bound, newest first by DATE. The cutoff is the reference
     * time minus 3 hours; a lastVisibleTimestamp of 10:00 gives createdBefore 07:00.
     */
    override suspend fun getPastOrder(page: Int, lastVisibleTimestamp: Long): List<Order> {
        try {
            val date = Calendar.getInstance()
            // -1 means no reference point: count back from now
            if (lastVisibleTimestamp != -1L) {
                date.timeInMillis = lastVisibleTimestamp
            }
            // With -1 the cutoff matches the lower bound of getCompletedOrders' window.
            date.add(Calendar.HOUR, -3)

            val futureDateISO = date.time.toIso8601Formatter()

            val result = newOrderApi.getOrders(
                merchantKey = getMerchantKey(),
                createdBefore = futureDateISO,
                page = page,
                sortBy = DATE,
                isMovedLiveOrders = true
            )
            val currentOrderList = takeOnlyValidOrder(result.data)
            val cleanResult = removeFutureOrder(currentOrderList).map { dto ->
                NewOrderMapper.mapToDomain(dto, getCurrency())
            }

            return cleanResult
        } catch (e: HttpException) {
            Timber.tag("getPastOrder").e(e.stackTraceToString())
            return emptyList()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.tag("getPastOrder").e(e.stackTraceToString())

            return emptyList()
        }
    }

    /**
     * The flow is cold: no request is made until it is collected. It covers orders created in the
     * last 7 days up to now, in ascending TAKE_AWAY_TIME order. No try/catch here, so API errors
     * reach the collector.
     */
    override suspend fun getFutureOrder(): Flow<List<Order>> {
        return flow {
            val futureDateISO = Calendar.getInstance().time.toIso8601Formatter()

            val pastDate = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -7)
            }
            val pastDateISO = pastDate.time.toIso8601Formatter()
            var page = STARTING_PAGE

            val emitData = mutableListOf<Order>()

            do {
                val result = newOrderApi.getOrders(
                    merchantKey = getMerchantKey(),
                    createdBefore = futureDateISO,
                    createdAfter = pastDateISO,
                    page = page,
                    sortBy = TAKE_AWAY_TIME,
                    desc = false,
                    isMovedLiveOrders = true
                )

                val hasNext = result.hasNext

                val currentOrderList = takeOnlyValidOrder(result.data)
                val cleanResult = takeOnlyFutureOrder(currentOrderList)
                // Only advance orders not yet moved live are kept, and of those only ones whose
                // slot start is now or later.
                val validFutureOrders = removeInvalidFutureOrder(cleanResult, getTimezone()).map { dto ->
                    NewOrderMapper.mapToDomain(dto, getCurrency())
                }
                emitData.addAll(validFutureOrders)

                // Emits the accumulated orders after each page
                emit(emitData)

                page++
            } while (hasNext)

            page = STARTING_PAGE

        }
    }

    /**
     * Returns an empty string when no merchant key has been saved.
     */
    private suspend fun getMerchantKey(): String {
        return dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
    }

    /**
     * Only the first entry of the response data is used; empty data throws, which the Throwable
     * branch logs before returning null. The timezone defaults to Asia/Singapore when unset.
     */
    override suspend fun getOrderDetail(orderId: String): RawTransaction? {
        try {
            val tz = dataStore.getValue(
                PrefKey.Merchant.keyTimezone, "Asia/Singapore"
            )
            val result = newOrderApi.getOrderDetails(getMerchantKey(), orderId)
            val order = result.data[0]
            return order.toRawTransaction(false, tz)
        } catch (e: HttpException) {
            Timber.tag("getOrderDetail").e(e.stackTraceToString())
            return null
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Timber.tag("getOrderDetail").e(e.stackTraceToString())
            return null
        }
    }

    private fun takeOnlyValidOrder(orders: List<OrderDto>): List<OrderDto> {
        // Removes orders whose status is STATUS_TEMP_ORDER or QUEUE; every other status passes,
        // including null.
        return orders.filter { it.orderStatus != STATUS_TEMP_ORDER && it.orderStatus != QUEUE }
    }

    private fun takeOnlyFutureOrder(orders: List<OrderDto>): List<OrderDto> {
        return orders.filter { isFutureOrder(it.orderAdvance) }
    }

    private fun removeFutureOrder(orders: List<OrderDto>): List<OrderDto> {
        return orders.filter { !isFutureOrder(it.orderAdvance) }
    }

    // An advance order counts as future until it has been moved to live orders
    private fun isFutureOrder(orderAdvance: OrderAdvanceDTO?): Boolean {
        // A missing orderAdvance means a regular order. A null isMovedLiveOrders still counts as
        // future.
        if (orderAdvance == null) return false
        return orderAdvance.isMovedLiveOrders != true
    }

    /**
     * Orders without orderAdvance get timestamp 0 and are always dropped.
     */
    private fun removeInvalidFutureOrder(orders: List<OrderDto>, timezone: String): List<OrderDto> {
        return orders.filter { order ->
            toTimeStamp(order.orderAdvance, timezone) >= Calendar.getInstance().timeInMillis
        }
    }

    private fun toTimeStamp(orderAdvance: OrderAdvanceDTO?, timezone: String): Long {
        // Joins advanceOrderDate, 'T', slotStartTime and 'Z' into one string and parses it with
        // the ISO 8601 pattern in the merchant timezone. A null orderAdvance yields 0.
        return orderAdvance?.let {
            "${it.advanceOrderDate}T${it.slotStartTime}Z".toDate(
                DatePattern.DateIso8601Pattern.format,
                timeZone = timezone
            ).time
        } ?: 0L
    }

    private suspend fun getTimezone(): String {
        // Falls back to Asia/Singapore when no merchant timezone is stored.
        return dataStore.getValue(PrefKey.Merchant.keyTimezone, "Asia/Singapore")
    }

    /**
     * Falls back to ABC when no merchant currency is stored.
     */
    private suspend fun getCurrency(): String {
        return dataStore.getValue(
            PrefKey.Merchant.keyCurrency, "ABC"
        )
    }
}
