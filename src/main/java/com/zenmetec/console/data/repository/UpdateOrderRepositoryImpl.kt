/*
 * Builds and sends order-status updates and token requests for the kiosk orders backend, and
 * records per-food-court statuses on an order document in Firestore. Every choice of endpoint,
 * request body and collection is read from ConfigDataStore at call time: the stored environment
 * mode, the enterprise-merchant flag and the food-court flag. updateOrder and updateFoodCourtOrder
 * resolve the update URL, build a JSON body and send it through OrdersApi with the stored access
 * token as a Bearer header. That token is only read here, so setToken must have stored one first;
 * updateToken fetches a fresh one but leaves storing it to the caller.
 * updateFoodCourtFirestoreStatus reads the order document through OrderQuery, then writes this
 * food court's entry in its status map.
 */
package com.zenmetec.console.data.repository

import com.google.gson.JsonObject
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.Environment
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.data.service.OrderQuery
import com.zenmetec.console.data.service.OrdersApi
import com.zenmetec.console.domain.model.OrderStatus
import com.zenmetec.console.domain.model.SimpleResponse
import com.zenmetec.console.domain.model.access_token.TokenResponse
import com.zenmetec.console.domain.repository.UpdateOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * No method keeps values in fields, so a settings change is seen on the next call.
 */
class UpdateOrderRepositoryImpl @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val ordersApi: OrdersApi,
    private val orderQuery: OrderQuery
) : UpdateOrderRepository {

    /**
     * Picks the login endpoint from two inputs: the mode stored under keyEnvironmentMode (read
     * with default 0 when unset) and isEnterpriseMerchant, which selects the ecms host. Any mode
     * other than DEVELOPMENT, STAGING or UAT takes the else branch and gets the host with no
     * environment prefix.
     */
    override suspend fun getTokenUrl(): String {
        val environmentMode = Environment.getEnvironmentFromValue(dataStore.getValue(PrefKey.keyEnvironmentMode, 0))
        val isSmartLogic = dataStore.isEnterpriseMerchant()
        return when (environmentMode) {
            Environment.DEVELOPMENT -> {
                if (isSmartLogic) {
                    "https://dev-api-kiosk-ecms.vendor.example/app/smartweb/login"
                } else {
                    "https://dev-api-kiosk.vendor.example/app/smartweb/login"
                }
            }

            Environment.STAGING -> {
                if (isSmartLogic) {
                    "https://stag-api-kiosk-ecms.vendor.example/app/smartweb/login"
                } else {
                    "https://stag-api-kiosk.vendor.example/app/smartweb/login"
                }
            }

            Environment.UAT -> {
                if (isSmartLogic) {
                    "https://uat-api-kiosk-ecms.vendor.example/app/smartweb/login"
                } else {
                    "https://uat-api-kiosk.vendor.example/app/smartweb/login"
                }
            }

            else -> {
                if (isSmartLogic) {
                    "https://api-kiosk-ecms.vendor.example/app/smartweb/login"
                } else {
                    "https://api-kiosk.vendor.example/app/smartweb/login"
                }
            }
        }
    }

    /**
     * Uses the same environment and enterprise choice as getTokenUrl, plus keyIsFoodCourtEnabled,
     * which appends /fc to the path. For example, STAGING, non-enterprise and food court enabled
     * give the stag non-ecms host with /api/orders/update/fc. Both updateOrder and
     * updateFoodCourtOrder post here, so the stored flag, not the method called, decides the path.
     */
    override suspend fun getUpdateUrl(): String {
        val environmentMode = Environment.getEnvironmentFromValue(dataStore.getValue(PrefKey.keyEnvironmentMode, 0))
        val isSmartLogic = dataStore.isEnterpriseMerchant()
        val isFc = dataStore.getValue(PrefKey.keyIsFoodCourtEnabled, false)
        return when (environmentMode) {
            Environment.DEVELOPMENT -> {
                if (isSmartLogic) {
                    if (isFc) "https://dev-api-kiosk-ecms.vendor.example/api/orders/update/fc" else "https://dev-api-kiosk-ecms.vendor.example/api/orders/update"
                } else {
                    if (isFc) "https://dev-api-kiosk.vendor.example/api/orders/update/fc" else "https://dev-api-kiosk.vendor.example/api/orders/update"
                }
            }

            Environment.STAGING -> {
                if (isSmartLogic) {
                    if (isFc) "https://stag-api-kiosk-ecms.vendor.example/api/orders/update/fc" else "https://stag-api-kiosk-ecms.vendor.example/api/orders/update"
                } else {
                    if (isFc) "https://stag-api-kiosk.vendor.example/api/orders/update/fc" else "https://stag-api-kiosk.vendor.example/api/orders/update"
                }
            }

            Environment.UAT -> {
                if (isSmartLogic) {
                    if (isFc) "https://uat-api-kiosk-ecms.vendor.example/api/orders/update/fc" else "https://uat-api-kiosk-ecms.vendor.example/api/orders/update"
                } else {
                    if (isFc) "https://uat-api-kiosk.vendor.example/api/orders/update/fc" else "https://uat-api-kiosk.vendor.example/api/orders/update"
                }
            }

            else -> {
                if (isSmartLogic) {
                    if (isFc) "https://api-kiosk-ecms.vendor.example/api/orders/update/fc" else "https://api-kiosk-ecms.vendor.example/api/orders/update"
                } else {
                    if (isFc) "https://api-kiosk.vendor.example/api/orders/update/fc" else "https://api-kiosk.vendor.example/api/orders/update"
                }
            }
        }
    }

    /**
     * Chooses which key goes into the body. When the stored merchant key contains vk, ignoring
     * case, the outlet merchant key from keyOutletMerchantKey (empty string when unset) is sent
     * instead. Otherwise the merchant key itself is sent.
     */
    override suspend fun updateOrder(orderId: String, status: Int, orderNo: String): SimpleResponse {
        val url = getUpdateUrl()
        val token = dataStore.getMerchantKey()
        val merchantKey = when {
            token.contains("vk", ignoreCase = true) -> {
                dataStore.getValue(PrefKey.keyOutletMerchantKey, "")
            }

            else -> {
                dataStore.getMerchantKey()
            }
        }
        val request = getUpdateOrderRequest(merchantKey, orderId, status)
        return ordersApi.updateOrder(
            url,
            "Bearer ${getToken()}",
            request
        )
    }

    /**
     * Posts the body from getTokenRequestBody to the login URL and returns the response as is.
     * Persisting the new token and its time with setToken and setTokenTimestamp is up to the
     * caller.
     */
    override suspend fun updateToken(): TokenResponse {
        val url = getTokenUrl()
        val request = getTokenRequestBody()
        return ordersApi.getToken(
            url,
            request
        )
    }

    /**
     * Returns an empty string when no token has been stored, which gives update calls a header of
     * just "Bearer ".
     */
    override suspend fun getToken(): String {
        return dataStore.getValue(PrefKey.Device.keyAccessToken, "")
    }

    /**
     * Returns 0 when no timestamp has been saved.
     */
    override suspend fun getTokenTimestamp(): Long {
        return dataStore.getValue(PrefKey.Device.keyTokenTimeStamp, 0L)
    }

    override suspend fun setToken(token: String) {
        dataStore.setValue(PrefKey.Device.keyAccessToken, token)
    }

    override suspend fun setTokenTimestamp(timestamp: Long) {
        dataStore.setValue(PrefKey.Device.keyTokenTimeStamp, timestamp)
    }

    override suspend fun isFoodCourtEnabled(): Boolean {
        return dataStore.getValue(PrefKey.keyIsFoodCourtEnabled, false)
    }

    override suspend fun getMerchantKey(): String {
        return dataStore.getMerchantKey()
    }

    /**
     * Only key and secret properties are set. UAT and any unlisted mode take the else branch.
     */
    override suspend fun getTokenRequestBody(): JsonObject {
        val body = JsonObject()
        val environmentMode = Environment.getEnvironmentFromValue(dataStore.getValue(PrefKey.keyEnvironmentMode, 0))
        when (environmentMode) {
            Environment.DEVELOPMENT -> {
                body.addProperty("key", "YOUR_CLIENT_KEY")
                body.addProperty("secret", "YOUR_CLIENT_SECRET")
            }

            Environment.STAGING -> {
                body.addProperty("key", "YOUR_CLIENT_KEY")
                body.addProperty("secret", "YOUR_CLIENT_SECRET")
            }

            else -> {
                body.addProperty("key", "YOUR_CLIENT_KEY")
                body.addProperty("secret", "YOUR_CLIENT_SECRET")
            }
        }
        return body
    }

    /**
     * Builds the plain update body; updateOrder supplies the merchant key it has already resolved.
     */
    override suspend fun getUpdateOrderRequest(
        merchantKey: String,
        orderId: String,
        status: Int
    ): JsonObject {
        val body = JsonObject()
        body.addProperty("merchantKey", merchantKey)
        body.addProperty("orderId", orderId)
        body.addProperty("status", status)
        return body
    }

    /**
     * Unlike getUpdateOrderRequest, this reads the merchant key itself and adds a categoryId
     * property, filled from another getMerchantKey call.
     */
    override suspend fun getUpdateFoodCourtOrderRequest(
        orderId: String, status: Int
    ): JsonObject {
        val body = JsonObject()
        body.addProperty("merchantKey", dataStore.getMerchantKey())
        body.addProperty("orderId", orderId)
        body.addProperty("status", status)
        body.addProperty("categoryId", dataStore.getMerchantKey())
        return body
    }

    /**
     * Differs from updateOrder only in the body: the stored merchant key is used without the vk
     * substitution, and categoryId is added.
     */
    override suspend fun updateFoodCourtOrder(orderId: String, status: Int, orderNo: String): SimpleResponse {
        val url = getUpdateUrl()
        val request = getUpdateFoodCourtOrderRequest(orderId, status)
        return ordersApi.updateOrder(
            url,
            "Bearer ${getToken()}",
            request
        )
    }

    override suspend fun getTerminalId(): String {
        return dataStore.getValue(PrefKey.Merchant.keyTerminalId, "")
    }

    /**
     * Finds the order by number in the collection that getKeyData picks for the stored
     * environment, scoped to the stored merchant key, and awaits one read of the document before
     * any write.
     */
    override suspend fun updateFoodCourtFirestoreStatus(
        orderNo: String, orderStatus: OrderStatus
    ): DataResult<SimpleResponse> {
        val fcMerchantId = dataStore.getMerchantKey()
        val env = dataStore.getValue(PrefKey.keyEnvironmentMode, 0)
        val keyData = getKeyData(env)
        val orderDoc = orderQuery.getOrderByOrderNumber(keyData, fcMerchantId, orderNo)
        val orderSnapshot = orderDoc.get().await()
        try {
            // The field is expected to be a map keyed by food-court id. Anything else, including a
            // missing field, is treated as no map.
            val fcOrderStatus = orderSnapshot.get("food_court_order_status")
            val rawFcOrderStatus = when (fcOrderStatus) {
                is HashMap<*, *> -> {
                    fcOrderStatus as HashMap<String, String>
                }

                else -> {
                    null
                }
            }
            // The food-court id, 0 when unset, is used as the map key in string form.
            val catId = dataStore.getValue(
                PrefKey.keyFoodCourtId, 0L
            )

            // With no map, the whole field is set to a one-entry map; for example, id 12 and
            // CONFIRMED give {"12": "confirmed"}.
            if (rawFcOrderStatus == null) {
                val updatedFcStatus = hashMapOf(
                    catId.toString() to orderStatus.name.lowercase()
                )
                orderDoc.update("food_court_order_status", updatedFcStatus)
            } else {
                val checkFC = rawFcOrderStatus[catId.toString()]
                // Worked case: a stored entry of "confirmed" and a new status of CONFIRMED give
                // false, so nothing is written and Failed(500) is returned. A missing entry, or
                // any new status other than CONFIRMED, passes.
                if (checkHugeAndWeirdCondition(checkFC, orderStatus)) {
                    rawFcOrderStatus[catId.toString()] = orderStatus.name.lowercase()
                    // Only this id's nested entry is written, so other food courts' entries are kept.
                    orderDoc.update("food_court_order_status.${catId}", orderStatus.name.lowercase())
                } else return DataResult.Failed(500, "Couldn't update data in firestore")
            }
            // Reached after either write branch. The status code and current time are built
            // locally, not read back from Firestore.
            return DataResult.Success(
                SimpleResponse(
                    "Foodcourt order -> Firestore update complete",
                    200,
                    System.currentTimeMillis()
                )
            )
        } catch (e: IllegalStateException) {
            // Only an IllegalStateException thrown inside the try becomes Failed(500), after its
            // stack trace is logged.
            Timber.e(e.stackTraceToString())
            return DataResult.Failed(500, "Failed to update value to Firestore")
        }
    }

    /**
     * Maps the raw stored mode to a Firestore collection name using the constant Environment
     * values. Any value not matching development, staging or production gets the uat name.
     */
    private fun getKeyData(env: Int) = when (env) {
        com.zenmetec.console.core.constant.Environment.DEVELOPMENT.value -> "ts_pos_data_dev"
        com.zenmetec.console.core.constant.Environment.STAGING.value -> "ts_pos_data_stag"
        com.zenmetec.console.core.constant.Environment.PRODUCTION.value -> "ts_pos_data"
        else -> "ts_pos_data_uat"
    }

    // True when no status is stored yet, or when the new status is not CONFIRMED.
    private fun checkHugeAndWeirdCondition(
        storeOrderStatus: String?,
        orderStatus: OrderStatus
    ) = storeOrderStatus == null ||
            storeOrderStatus.equals(OrderStatus.CONFIRMED.name, ignoreCase = true) && !orderStatus.name.equals(
        OrderStatus.CONFIRMED.name, ignoreCase = true
    ) ||
            !storeOrderStatus.equals(OrderStatus.CONFIRMED.name, ignoreCase = true) && !orderStatus.name.equals(
        OrderStatus.CONFIRMED.name, ignoreCase = true
    )
}
