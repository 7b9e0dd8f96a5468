/*
 * Reads the stored outlet name from ConfigDataStore and returns it wrapped in DataResult.Success,
 * so this build never produces a failure result itself.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetSelectedOutlet @Inject constructor(
    private val config: ConfigDataStore
): SuspensionUseCase<Unit, String>() {

    override suspend fun build(params: Unit): DataResult<String> {
        // Asks for the merchant outlet-name key with an empty string as the default value.
        val result = config.getValue(
            PrefKey.Merchant.keyOutletName, ""
        )

        return DataResult.Success(
            data = result
        )
    }
}
