package com.zenmetec.console.order.data.repository

import com.squareup.moshi.Moshi
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.order.data.dto.DriverAllocationRequest
import com.zenmetec.console.order.data.dto.DriverAllocationResponse
import com.zenmetec.console.order.data.service.DeliveryApi
import com.zenmetec.console.order.domain.model.delivery.DriverAllocation
import com.zenmetec.console.order.domain.repository.DeliveryRepository

import javax.inject.Inject

import retrofit2.HttpException

class DeliveryRepositoryImpl @Inject constructor(
    private val api: DeliveryApi,
    private val dataStore: ConfigDataStore
) : DeliveryRepository {

    override suspend fun allocateDriver(orderId: String): DriverAllocation {
        val merchantKey = dataStore.getValue(PrefKey.Merchant.keyMerchantKey,"")
        // Keys starting with HQ or VK, in any case, count as eCMS, so "vk01" gives true. A missing
        // key reads as empty and gives false.
        val isEcms = merchantKey.startsWith("HQ", ignoreCase = true) || merchantKey.startsWith("VK", ignoreCase = true)
        // Only HttpException becomes a result here. Any other exception from the call reaches the
        // caller.
        return try {
            val body = buildRequestBody(isEcms, orderId)
            val response = api.allocateDriver(body)
            // Any HTTP 2xx — success
            DriverAllocation(response.status, response.responseCode, response.responseMessage ?: "")
        } catch (error: HttpException) {
            handleHttpException(error)
        }
    }

    /**
     * Uses the same request shape as allocateDriver, so isEcms follows the same key prefixes.
     */
    override suspend fun cancelDeliveryPartner(orderId: String): DriverAllocation {
        val merchantKey = dataStore.getValue(PrefKey.Merchant.keyMerchantKey,"")
        val isEcms = merchantKey.startsWith("HQ", ignoreCase = true) || merchantKey.startsWith("VK", ignoreCase = true)
        return try {
            val body = buildRequestBody(isEcms, orderId)
            val response = api.cancelDeliveryPartner(body)

            DriverAllocation(response.status, response.responseCode, response.responseMessage ?: "")
        } catch (error: HttpException) {
            handleHttpException(error)
        }
    }

    private fun buildRequestBody(isEcms: Boolean, orderId: String): DriverAllocationRequest {
        val id = orderId
        // isEcms is 1 for eCMS merchants and 0 otherwise.
        return DriverAllocationRequest(
            orderId = id,
            isEcms = if (isEcms) 1 else 0
        )
    }

    /**
     * Parses Retrofit HttpException into DriverAllocation:
     * - JSON body starting with "{"  → map parsed fields (empty message if missing), or use the body string if parsing yields null
     * - Plain text body              → use body string directly as message
     * - Empty body                   → use HTTP code and message
     */
    private fun handleHttpException(error: HttpException): DriverAllocation {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(DriverAllocationResponse::class.java)
        // The error body can be read only once, so it is read here and reused by every branch
        // below.
        val errorBody = error.response()?.errorBody()?.string()

        return when {
            errorBody.isNullOrEmpty() -> {
                DriverAllocation(
                    isSuccess = false,
                    responseCode = error.code(),
                    message = error.message()
                )
            }
            // Only a leading brace marks JSON, so a body that starts with whitespace goes to the
            // plain-text branch. -1 is the code whenever the body supplies none.
            errorBody.startsWith("{") -> {
                // JSON response — map fields directly
                adapter.fromJson(errorBody)?.let { parsed ->
                    DriverAllocation(
                        isSuccess = parsed.status,
                        responseCode = parsed.responseCode,
                        message = parsed.responseMessage ?: ""
                    )
                } ?: DriverAllocation(false, -1, errorBody)
            }
            else -> {
                // Plain text response — show the raw string as the message
                DriverAllocation(
                    isSuccess = false,
                    responseCode = -1,
                    message = errorBody
                )
            }
        }
    }

}
