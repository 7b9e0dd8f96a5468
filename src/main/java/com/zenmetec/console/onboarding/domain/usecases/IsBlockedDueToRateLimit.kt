/*
 * Checks whether a login rate-limit timestamp is stored in ConfigDataStore. Unlike the
 * neighbouring use cases, it returns a plain Boolean rather than a DataResult.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class IsBlockedDueToRateLimit @Inject constructor(
    private val dataStore: ConfigDataStore
) {
    /**
     * The key defaults to 0L, so an absent timestamp reads as not blocked.
     */
    suspend fun execute(): Boolean {
        // A stored, non-zero timestamp means login is currently rate-limited
        return dataStore.getValue(PrefKey.Merchant.keyRateLimitingTimestampForLogin, 0L) != 0L
    }
}
