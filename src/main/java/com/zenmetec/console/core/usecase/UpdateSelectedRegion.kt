/*
 * Looks up a Region constant by its exact name and stores that constant's code as the device's
 * selected region.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.constant.Region
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class UpdateSelectedRegion @Inject constructor(
    private val config: ConfigDataStore
) : SuspensionUseCase<String, Unit>() {
    override suspend fun build(param: String): DataResult<Unit> {
        // An unknown or differently cased name makes valueOf throw IllegalArgumentException rather
        // than return a failed DataResult.
        config.setValue(PrefKey.Device.keySelectedRegion, Region.valueOf(param).code)
        return DataResult.Success(Unit)
    }
}
