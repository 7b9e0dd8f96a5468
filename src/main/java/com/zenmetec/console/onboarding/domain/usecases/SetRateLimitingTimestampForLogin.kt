/*
 * Stores a login rate-limiting timestamp, in milliseconds, in ConfigDataStore under a merchant
 * key. execute is a plain suspend call that returns no DataResult.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SetRateLimitingTimestampForLogin @Inject constructor(
    private val dataStore: ConfigDataStore
) {
    suspend fun execute(millis: Long) {
        dataStore.setValue(PrefKey.Merchant.keyRateLimitingTimestampForLogin, millis)
    }
}
