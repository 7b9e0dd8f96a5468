/*
 * Contract for pushing order status changes to a remote service, plus the access token, terminal
 * and merchant values kept alongside it. It exposes the token and update endpoints with their
 * request-body builders, a stored token with its timestamp, and separate update paths for regular
 * and food-court orders. Status goes in as an Int for the remote requests, while the Firestore
 * food-court update takes an OrderStatus and returns a DataResult.
 */
package com.zenmetec.console.domain.repository

import com.google.gson.JsonObject
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.domain.model.SimpleResponse
import com.zenmetec.console.domain.model.access_token.TokenResponse

interface UpdateOrderRepository {
    suspend fun getTokenUrl(): String
    suspend fun getTokenRequestBody(): JsonObject
    suspend fun getUpdateUrl(): String
    suspend fun getUpdateOrderRequest(merchantKey: String, orderId: String, status: Int): JsonObject
    suspend fun updateOrder(
        orderId: String,
        status: Int,
        orderNo: String,
    ): SimpleResponse

    suspend fun updateFoodCourtOrder(
        orderId: String,
        status: Int,
        orderNo: String,
    ): SimpleResponse

    suspend fun getUpdateFoodCourtOrderRequest(orderId: String, status: Int): JsonObject
    suspend fun updateToken(): TokenResponse

    suspend fun updateFoodCourtFirestoreStatus(
        orderNo: String,
        orderStatus: OrderStatus
    ): DataResult<SimpleResponse>

    suspend fun getTerminalId(): String
    suspend fun getMerchantKey(): String
    suspend fun getTokenTimestamp(): Long
    suspend fun getToken(): String
    suspend fun setToken(token: String)
    suspend fun setTokenTimestamp(timestamp: Long)
    suspend fun isFoodCourtEnabled(): Boolean
}
