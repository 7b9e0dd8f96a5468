/*
 * Decides whether the merchant is a virtual kitchen by checking the prefix of the stored merchant
 * key, and always returns DataResult.Success.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class IsVirtualKitchen @Inject constructor(
    private val config: ConfigDataStore
): SuspensionUseCase<Unit, Boolean>() {

    override suspend fun build(params: Unit): DataResult<Boolean> {
        val result = config.getValue(
            PrefKey.Merchant.keyMerchantKey, ""
        )

        // The prefix match ignores case, so a key of "vk12" or "VK12" gives true and "AB12" gives
        // false.
        return DataResult.Success(
            data = result.startsWith("VK", ignoreCase = true)
        )
    }
}
