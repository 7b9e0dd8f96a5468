/*
 * Reads the merchant key string from ConfigDataStore and always wraps it in DataResult.Success.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetMerchantKey @Inject constructor(private val config: ConfigDataStore) :
    SuspensionUseCase<Unit, String>() {
    override suspend fun build(param: Unit): DataResult<String> {
        // The default value is an empty string, so a missing key still produces Success; callers
        // must check for an empty string rather than a Failed result.
        return DataResult.Success(
            data = config.getValue(
                key = PrefKey.Merchant.keyMerchantKey,
                defaultValue = ""
            )
        )
    }
}
