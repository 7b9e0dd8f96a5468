/*
 * Sends an order-status update through the repository and emits one DataResult from a cold flow,
 * refreshing the stored auth token first when it is stale or blank. invoke chooses between
 * refresh-then-update and a direct update, and updateOrder routes to the food-court or normal path
 * based on a repository flag. On a first 401 or 403, either path loops back through
 * refreshZenmetecTokenAndUpdate, which passes isTokenRetried = true, so a single invocation
 * refreshes the token at most once. A successful food-court update is followed by a status write
 * mapped from the numeric code, and outcomes are logged with the merchant key and terminal id.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.domain.model.OrderStatusCode
import com.zenmetec.console.domain.model.SimpleResponse
import com.zenmetec.console.domain.repository.UpdateOrderRepository
import com.zenmetec.log.ZenmetecLog
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

/**
 * Holds no mutable state of its own; the token, its timestamp and the food-court flag are all read
 * from and written to the repository.
 */
class UpdateOrderUseCase @Inject constructor(
    private val updateOrderRepository: UpdateOrderRepository,
    private val logger: ZenmetecLog,
    private val loggingHelper: LoggingHelper,
) {

    /**
     * Nothing runs until the flow is collected, and each collection re-reads the token and repeats
     * the update.
     */
    suspend operator fun invoke(
        orderId: String,
        status: Int,
        orderNo: String,
        merchantKey: String,
    ): Flow<DataResult<SimpleResponse>> = flow {
        // Both timestamps are in seconds, because the stored timestamp is written in milliseconds.
        // For example, now = 100000 and stored = 17000 differ by 83000, which exceeds 23 * 3600 =
        // 82800, so the token is refreshed.
        val currentTimestamp = System.currentTimeMillis() / 1000
        val expirationTimeInSeconds = 23 * 3600
        val tokenTimestamp = updateOrderRepository.getTokenTimestamp() / 1000
        val token = updateOrderRepository.getToken()

        // Refresh the token first when it is older than 23 hours or missing
        val result = if (currentTimestamp - tokenTimestamp > expirationTimeInSeconds || token.isBlank()) {
            refreshZenmetecTokenAndUpdate(orderId, status, orderNo, merchantKey)
        } else {
            updateOrder(orderId, status, orderNo, merchantKey)
        }
        // The flow emits exactly once, with either a success or a failure result.
        emit(result)
    }

    private suspend fun refreshZenmetecTokenAndUpdate(
        orderId: String,
        status: Int,
        orderNo: String,
        merchantKey: String,
    ): DataResult<SimpleResponse> {
        return try {
            // If the response carries no token, an empty string is stored while the timestamp is
            // still reset, so the next invoke sees a blank token and refreshes again.
            val tsqTokenResponse = updateOrderRepository.updateToken()
            updateOrderRepository.setToken(tsqTokenResponse.data?.token ?: "")
            updateOrderRepository.setTokenTimestamp(System.currentTimeMillis())
            // Passing true here stops a second 401 or 403 from triggering another refresh.
            updateOrder(orderId, status, orderNo, merchantKey, isTokenRetried = true)
        } catch (e: HttpException) {
            // The HTTP status code and message are passed through unchanged; any other error
            // becomes a generic 500.
            DataResult.Failed(e.code(), e.message())
        } catch (t: Throwable) {
            Timber.e(t.stackTraceToString())
            DataResult.Failed(500, "An unknown error occurred!")
        }
    }

    private suspend fun updateOrder(
        orderId: String,
        status: Int,
        orderNo: String,
        merchantKey: String,
        isTokenRetried: Boolean = false,
    ): DataResult<SimpleResponse> {
        // The flag is read on every call, so the update that follows a refresh checks it again.
        return if (updateOrderRepository.isFoodCourtEnabled()) {
            updateFoodCourtOrder(orderId, status, orderNo, isTokenRetried)
        } else {
            updateNormalOrder(orderId, status, orderNo, merchantKey, isTokenRetried)
        }
    }

    private suspend fun updateFoodCourtOrder(
        orderId: String,
        status: Int,
        orderNo: String,
        isTokenRetried: Boolean,
    ): DataResult<SimpleResponse> {
        return try {
            val response = updateOrderRepository.updateFoodCourtOrder(orderId, status, orderNo)
            // Only 200 and 201 count as success. Any other status in the body is logged and
            // returned as Success carrying that response, with no status write.
            if (response.status == 200 || response.status == 201) {
                // Here the call's result comes from the status write, not from the API response.
                updateFoodCourtOrderInFirestore(orderNo, status)
            } else {
                logUpdateOrderStatus(updateOrderRepository.getUpdateUrl(), orderNo, response.message, true, " updateFoodCourtOrder")
                DataResult.Success(response)
            }
        } catch (e: HttpException) {
            logUpdateOrderStatus(updateOrderRepository.getUpdateUrl(), orderNo, e.message(), true, " updateFoodCourtOrder")
            // A first 401 or 403 refreshes the token and runs the whole update again once,
            // including the food-court check.
            if ((e.code() == 403 || e.code() == 401) && !isTokenRetried) {
                refreshZenmetecTokenAndUpdate(orderId, status, orderNo, "")
            } else {
                DataResult.Failed(e.code(), e.message())
            }
        } catch (e: Throwable) {
            logUpdateOrderStatus(updateOrderRepository.getUpdateUrl(), orderNo, e.localizedMessage ?: "Unknown error", true, " updateFoodCourtOrder")
            Timber.e(e.stackTraceToString())
            DataResult.Failed(500, "An unknown error occurred")
        }
    }

    private suspend fun updateNormalOrder(
        orderId: String,
        status: Int,
        orderNo: String,
        merchantKey: String,
        isTokenRetried: Boolean,
    ): DataResult<SimpleResponse> {
        return try {
            val updateOrderResponse = updateOrderRepository.updateOrder(orderId, status, orderNo)
            logUpdateOrderStatus(updateOrderRepository.getUpdateUrl(), orderNo, updateOrderResponse.message, false, " updateNormalOrder")
            DataResult.Success(updateOrderResponse)
        } catch (e: HttpException) {
            logUpdateOrderStatus(updateOrderRepository.getUpdateUrl(), orderNo, e.message(), false, " updateNormalOrder")
            // Same single-retry rule as the food-court path.
            if ((e.code() == 403 || e.code() == 401) && !isTokenRetried) {
                refreshZenmetecTokenAndUpdate(orderId, status, orderNo, merchantKey)
            } else {
                DataResult.Failed(e.code(), e.message())
            }
        } catch (e: Throwable) {
            logUpdateOrderStatus(updateOrderRepository.getUpdateUrl(), orderNo, e.localizedMessage ?: "Unknown error", false, " updateNormalOrder")
            Timber.e(e.stackTraceToString())
            DataResult.Failed(500, "An unknown error occurred")
        }
    }

    /**
     * Builds a debug entry from the response message, order number, logging settings and URL,
     * tagged by path and prefixed with the merchant key and terminal id.
     */
    private suspend fun logUpdateOrderStatus(url: String, orderNo: String, apiResponseMeta: String, isFoodCourt: Boolean, functionName: String) {
        loggingHelper.getSettingsForLog().let { settings ->
            val data = hashMapOf<String, Any>().apply {
                this["apiResponse"] = apiResponseMeta
                this["orderNo"] = orderNo
                this["settings"] = settings
                this["updateOrderUrl"] = url
            }

            val functionText = if (isFoodCourt) "UPDATE_ORDER_STATUS_FOODCOURT $functionName" else "UPDATE_ORDER_STATUS $functionName"
            logger.dataDogDebug(
                "PrinterConsole",
                "${updateOrderRepository.getMerchantKey()} ${updateOrderRepository.getTerminalId()} $functionText",
                data,
            )
        }
    }

    private suspend fun updateFoodCourtOrderInFirestore(
        orderNo: String,
        status: Int,
    ): DataResult<SimpleResponse> {
        // Codes not matched here, including any unexpected value, map to CONFIRMED. For example, a
        // status equal to READY.code is written as READY_FOR_PICKUP.
        val fStatus = when (status) {
            OrderStatusCode.READY.code -> OrderStatus.READY_FOR_PICKUP
            OrderStatusCode.FULFILLED.code -> OrderStatus.FULFILLED
            OrderStatusCode.REJECTED.code -> OrderStatus.REJECTED
            else -> OrderStatus.CONFIRMED
        }
        return updateOrderRepository.updateFoodCourtFirestoreStatus(orderNo, fStatus)
    }
}
