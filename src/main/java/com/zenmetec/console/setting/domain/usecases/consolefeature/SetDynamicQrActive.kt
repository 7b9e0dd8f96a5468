/*
 * Saves whether dynamic QR is enabled, writing the Boolean passed in to ConfigDataStore under the
 * QR key.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import javax.inject.Inject

class SetDynamicQrActive @Inject constructor(
    private val dataStore: ConfigDataStore,
) : SuspensionUseCase<Boolean, Unit>() {

    /**
     * setValue is awaited before Success is produced, so the write call has returned by the time
     * the caller sees the result. Both true and false are written exactly as given.
     */
    override suspend fun build(param: Boolean): DataResult<Unit> {
        dataStore.setValue(PrefKey.QR.keyIsDynamicQrEnabled, param)
        return DataResult.Success(Unit)
    }
}
