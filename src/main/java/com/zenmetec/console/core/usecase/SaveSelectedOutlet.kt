/*
 * Saves the chosen outlet's name and merchant key into the config store, then always reports
 * success. A null name or key is stored as an empty string, so both keys end up set.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.domain.model.VirtualOutlet
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SaveSelectedOutlet @Inject constructor(
    private val config: ConfigDataStore
) : SuspensionUseCase<VirtualOutlet, Unit>() {
    override suspend fun build(param: VirtualOutlet): DataResult<Unit> {
        config.setValue(PrefKey.Merchant.keyOutletName, param.name.orEmpty())
        config.setValue(PrefKey.Merchant.keyOutletMerchantKey, param.merchantKey.orEmpty())
        return DataResult.Success(Unit)
    }
}
