/*
 * Assembles a MerchantConfiguration only from merchant details cached in ConfigDataStore, with no
 * network call in this code, and returns it as DataResult.Success. Each field falls back to a
 * fixed default when its key is missing: empty strings for name, email and phone, false for the
 * food-court flag, "ABC" for currency and "Asia/Singapore" for timezone.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.MerchantConfiguration
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetCachedMerchantConfiguration @Inject constructor(
    private val dataStore: ConfigDataStore
) : SuspensionUseCase<Unit, MerchantConfiguration>() {
    /**
     * The result carries no marker of which fields came from the cache, so a blank name cannot be
     * told apart from a key that was never stored.
     */
    override suspend fun build(param: Unit): DataResult<MerchantConfiguration> = DataResult.Success(
        MerchantConfiguration(
            name = dataStore.getValue(PrefKey.Merchant.keyRestaurantName, ""),
            email = dataStore.getValue(PrefKey.Merchant.keyRestaurantEmail, ""),
            phone = dataStore.getValue(PrefKey.Merchant.keyRestaurantPhone, ""),
            hasFoodCourt = dataStore.getValue(PrefKey.Merchant.keyHasFoodCourt, false),
            currencyType = dataStore.getValue(PrefKey.Merchant.keyCurrency, "ABC"),
            timezone = dataStore.getValue(
                PrefKey.Merchant.keyTimezone,
                "Asia/Singapore"
            ),
        )
    )
}
