/*
 * Reads the device's stored region code from ConfigDataStore and returns the name of the matching
 * Region, always as DataResult.Success.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.constant.Region
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class GetSelectedRegion @Inject constructor(
    private val config: ConfigDataStore
): SuspensionUseCase<Unit, String>() {

    override suspend fun build(params: Unit): DataResult<String> {
        val result = config.getValue(
            PrefKey.Device.keySelectedRegion, 0
        )

        // The integer code, read with a default of 0, is mapped by Region.getFromCode, and only
        // the name string leaves this use case.
        return DataResult.Success(
            data = Region.getFromCode(result).name
        )
    }
}
