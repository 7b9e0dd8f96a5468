/*
 * Reads the login rate-limiting timestamp from the config data store as a plain Long, without a
 * DataResult wrapper.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetRateLimitingTimestampForLogin @Inject constructor(
    private val dataStore: ConfigDataStore
) {
    suspend fun execute(): Long {
        // 0L is passed as the default value for this key.
        return dataStore.getValue(PrefKey.Merchant.keyRateLimitingTimestampForLogin, 0L)
    }
}
