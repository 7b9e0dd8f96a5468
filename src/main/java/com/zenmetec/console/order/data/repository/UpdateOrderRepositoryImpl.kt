/*
 * Sends order status updates, cancellations and refunds to the order API, and writes status
 * changes to the local transaction store. Each remote call first resolves the merchant key from
 * ConfigDataStore, using the outlet key instead when the stored key starts with "VK" in any letter
 * case. It then builds a request and passes an OrderApi call plus a mapper to ApiDataSource, and
 * the mapper copies the response's status and message into an UpdateOrderStatusResult. updateOrder
 * picks the standard or food-court endpoint from a stored flag, and updateLocalOrderStatus uses
 * only the DAO.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.order.data.dto.RefundOrderDataRequest
import com.zenmetec.console.order.data.dto.UpdateOrderDataRequest
import com.zenmetec.console.order.data.service.NewTransactionDao
import com.zenmetec.console.order.data.service.OrderApi
import com.zenmetec.console.order.domain.model.CancelOrderData
import com.zenmetec.console.order.domain.model.UpdateOrderData
import com.zenmetec.console.order.domain.model.UpdateOrderStatusResult
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.domain.repository.UpdateOrderRepository
import javax.inject.Inject

/**
 * Nothing read from the config store is cached in fields, so each call sees the current merchant
 * settings.
 */
class UpdateOrderRepositoryImpl @Inject constructor(
    private val dataSource: ApiDataSource<OrderApi>,
    private val transactionDao: NewTransactionDao,
    val dataStore: ConfigDataStore
) : UpdateOrderRepository {

    override suspend fun updateOrder(data: UpdateOrderData): DataResult<UpdateOrderStatusResult> {
        var merchantKey: String = dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        // For example, a stored key of "vk123" matches and is replaced by the outlet key, while
        // "AB123" is sent unchanged.
        if (merchantKey.startsWith("VK", ignoreCase = true)){
            merchantKey = dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        }

        val isFoodCourtEnabled: Boolean = dataStore.getValue(PrefKey.Merchant.keyIsFoodCourtEnabled,false)
        // The flag defaults to false, so when it is unset the call goes to the standard endpoint
        // with category -1.
        return if (!isFoodCourtEnabled){
            updateOrderStatus(merchantKey, data)
        }else{
            updateFoodCourtOrder(merchantKey, data)
        }
    }

    override suspend fun cancelOrder(data: CancelOrderData): DataResult<UpdateOrderStatusResult> {
        var merchantKey: String = dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        if (merchantKey.startsWith("VK", ignoreCase = true)){
            merchantKey = dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        }

        // Every cancellation sends the Rejected action code and category -1, and only the order id
        // comes from the input.
        return dataSource.safelyGetDataWithParentResponse(
            apiCall = { cancelOrder(
                request = UpdateOrderDataRequest(
                    merchantKey = merchantKey,
                    status = OrderStatus.Rejected.actionCode,
                    orderId = data.orderId,
                    categoryId = -1L
                )
            ) },
            mapper = { result ->
                UpdateOrderStatusResult(
                    code = result.status,
                    message = result.message
                )
            }
        )
    }

    override suspend fun refundOrder(data: CancelOrderData): DataResult<UpdateOrderStatusResult> {
        var merchantKey: String = dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        if (merchantKey.startsWith("VK", ignoreCase = true)){
            merchantKey = dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        }

        // The refund amount comes straight from CancelOrderData, and the status is the request default.
        return dataSource.safelyGetDataWithParentResponse(
            apiCall = { refundOrder(
                request = RefundOrderDataRequest(
                    merchantKey = merchantKey,
                    orderId = data.orderId,
                    amount = data.amount
                )
            ) },
            mapper = { result ->
                UpdateOrderStatusResult(
                    code = result.status,
                    message = result.message
                )
            }
        )
    }

    override suspend fun updateLocalOrderStatus(data: UpdateOrderData): DataResult<Int> {
        // Only the local DAO is touched here, and nothing is sent to the server.
        val result = transactionDao.updateOrderStatus(data.orderId, data.status.statusString)
        // Success is returned whatever the DAO reports. An exception thrown by the DAO reaches the
        // caller instead of becoming a DataResult.
        return DataResult.Success(result.toInt())
    }

    override suspend fun isFoodCourtEnabled(): Boolean {
        return dataStore.getValue(PrefKey.Merchant.keyIsFoodCourtEnabled,false)
    }

    /**
     * The standard endpoint always gets category -1, because category ids are used only on the
     * food-court path.
     */
    private suspend fun updateOrderStatus(merchantKey: String, data: UpdateOrderData): DataResult<UpdateOrderStatusResult> {
        return dataSource.safelyGetDataWithParentResponse(
            apiCall = { updateOrder(
                request = UpdateOrderDataRequest(
                    merchantKey = merchantKey,
                    status = data.status.actionCode,
                    orderId = data.orderId,
                    categoryId = -1L
                )
            ) },
            mapper = { result ->
                UpdateOrderStatusResult(
                    code = result.status,
                    message = result.message
                )
            }
        )
    }

    private suspend fun updateFoodCourtOrder(merchantKey: String, data: UpdateOrderData): DataResult<UpdateOrderStatusResult>{
        // The food-court id is read inside the API lambda, so it is fetched only when the data
        // source runs the call. When it is missing it falls back to -1. The inner call with a
        // request argument resolves to the OrderApi member, not to this private function.
        return dataSource.safelyGetDataWithParentResponse(
            apiCall = { val foodCourtId = dataStore.getValue(
                PrefKey.Merchant.keyFoodCourtId, -1L)
                updateFoodCourtOrder(
                request = UpdateOrderDataRequest(
                    merchantKey = merchantKey,
                    status = data.status.actionCode,
                    orderId = data.orderId,
                    categoryId = foodCourtId
                )
            ) },
            mapper = { result ->
                UpdateOrderStatusResult(
                    code = result.status,
                    message = result.message
                )
            }
        )
    }
}
