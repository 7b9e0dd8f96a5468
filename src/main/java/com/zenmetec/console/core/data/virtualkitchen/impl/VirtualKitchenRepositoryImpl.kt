package com.zenmetec.console.core.data.virtualkitchen.impl

import com.zenmetec.console.core.data.virtualkitchen.OutletApi
import com.zenmetec.console.core.data.virtualkitchen.VirtualKitchenRepository
import com.zenmetec.console.core.data.virtualkitchen.VirtualOutletDTO
import com.zenmetec.console.core.domain.model.VirtualOutlet
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class VirtualKitchenRepositoryImpl @Inject constructor(
    private val configDataStore: ConfigDataStore,
    private val dataSource: ApiDataSource<OutletApi>
) : VirtualKitchenRepository {
    override suspend fun getVirtualOutlets(): DataResult<List<VirtualOutlet>> {
        // The merchant key is read once, before the request is made
        val merchantKey = configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        // The DTO list from the API call only becomes a domain list through the mapper, so the
        // caller receives the DataResult built by safelyGetDataOnly.
        return dataSource.safelyGetDataOnly(
            apiCall = { getVirtualKitchenOutlets(merchantKey) },
            mapper = { it.toDomain() }
        )
    }

}

/**
 * A null list becomes an empty list. Each DTO's fields are passed to the VirtualOutlet constructor
 * by position, so this order must match that constructor's parameter order.
 */
fun List<VirtualOutletDTO>?.toDomain() = this?.map {
    VirtualOutlet(
        it.merchantKey,
        it.name,
        it.description,
        it.address,
        it.countryCode,
        it.phone,
        it.currencyType,
        it.restaurantImage,
        it.longitude,
        it.latitude

    )
} ?: emptyList()
