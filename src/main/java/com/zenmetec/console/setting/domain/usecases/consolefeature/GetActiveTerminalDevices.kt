/*
 * Fetches the active terminal devices from the repository and wraps the list in a success result,
 * so callers supply nothing and get the devices.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.TerminalDevice
import com.zenmetec.console.setting.domain.repository.TerminalRepository
import javax.inject.Inject

class GetActiveTerminalDevices @Inject constructor(
    private val repository: TerminalRepository
) : SuspensionUseCase<Unit, List<TerminalDevice>>() {
    override suspend fun build(param: Unit): DataResult<List<TerminalDevice>> {
       val list = repository.fetchActiveDevices()
        // An empty list is still wrapped as Success, and the caller decides what no active devices
        // means.
        return DataResult.Success(list)
    }
}
