/*
 * Declares suspending operations on merchant configuration: one read of the whole
 * MerchantConfiguration, a store of a whole configuration, and writes of single fields such as
 * price tiers, refund type, store contact number and buffet flag.
 */
package com.zenmetec.console.setting.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.MerchantConfiguration
import com.zenmetec.console.setting.domain.model.PriceTierDetailModel

/**
 * Merchant configuration related repository operations for setting.
 */
interface MerchantRepository {

    /**
     * Only this read is wrapped in DataResult, so callers must handle its non-success outcomes;
     * the writes return nothing.
     */
    suspend fun getMerchantConfig(): DataResult<MerchantConfiguration>

    suspend fun storeMerchantConfiguration(config: MerchantConfiguration)

    suspend fun savePriceTiers(configs: List<PriceTierDetailModel>)

    suspend fun updateOrderRefundType(configOrderRefundType: Int)

    suspend fun updateStoreContactNumber(contactNumber: String)

    suspend fun saveIsBuffet(isBuffetEnabled: Boolean)
}
