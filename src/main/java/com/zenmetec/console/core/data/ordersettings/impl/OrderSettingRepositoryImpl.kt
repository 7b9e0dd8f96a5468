/*
 * Fetches the merchant's order types from the order-setting API and maps them to SWOrderType
 * domain values. getOrderTypes first resolves the merchant key from ConfigDataStore, then hands
 * the API call and a mapper to ApiDataSource.safelyGetDataOnly, which wraps the outcome in a
 * DataResult.
 */
package com.zenmetec.console.core.data.ordersettings.impl

import com.zenmetec.console.core.data.ordersettings.OrderSettingApi
import com.zenmetec.console.core.data.ordersettings.OrderSettingRepository
import com.zenmetec.console.core.data.ordersettings.OrderTypeDTO
import com.zenmetec.console.core.domain.model.SWOrderType
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class OrderSettingRepositoryImpl @Inject constructor(
    private val dataSource: ApiDataSource<OrderSettingApi>,
    private val dataStore: ConfigDataStore
) : OrderSettingRepository {

    override suspend fun getOrderTypes(): DataResult<List<SWOrderType>> {
        // A null DTO list maps to an empty list, not a failure.
        return dataSource.safelyGetDataOnly(
            apiCall = { getOrderTypeSetting(getMerchantKey()) },
            mapper = { dtos -> dtos?.map { it.toDomain() } ?: emptyList() },
        )
    }

    /**
     * A missing id becomes 0 and a missing name becomes an empty string, so the domain object
     * never holds null for either.
     */
    private fun OrderTypeDTO.toDomain(): SWOrderType =
        SWOrderType(id = orderType.id ?: 0, name = orderType.name ?: "", isSWOrderingPaused = isSWOrderingPaused)

    private suspend fun getMerchantKey(): String {
        val key = dataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        // A stored key that begins with VK in any case, such as vk123, is replaced by the outlet
        // merchant key. Any other key, including an empty one, is returned unchanged.
        return if (key.startsWith("VK", ignoreCase = true)) {
            dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        } else {
            key
        }
    }
}
