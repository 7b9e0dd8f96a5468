/*
 * Passes a volume level straight to the printer console repository, which applies it as the
 * current device volume.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository
import javax.inject.Inject

class SetCurrentDeviceVolumeUseCase @Inject constructor(
    private val repository: PrinterConsoleRepository
) : SuspensionUseCase<Int, Unit>() {

    /**
     * The Int is forwarded without a range check, so callers must keep it within the bounds the
     * device accepts, and Success follows the call.
     */
    override suspend fun build(param: Int): DataResult<Unit> {
        repository.setCurrentDeviceVolume(param)
        return DataResult.Success(Unit)
    }
}
