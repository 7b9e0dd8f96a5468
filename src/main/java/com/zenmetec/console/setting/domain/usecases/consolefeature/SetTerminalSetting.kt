package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.setting.domain.model.TerminalSetting
import javax.inject.Inject

/**
 * UseCase for setting terminal settings.
 * Updates the data store with the new terminal settings.
 */
class SetTerminalSetting @Inject constructor(private val dataStore: ConfigDataStore) :
    SuspensionUseCase<TerminalSetting, Unit>() {

    /**
     * Executes the use case to update the terminal settings.
     *
     * @param param The new terminal settings.
     */
    override suspend fun build(param: TerminalSetting): DataResult<Unit> {
        // These three keys are written one after another, not as one unit. If a later write
        // throws, the earlier keys keep their new values, so the enabled flag can change while the
        // terminal id or gateway code stays old.
        dataStore.setValue(PrefKey.SmartPay.isTerminalEnabled, param.isEnabled)
        dataStore.setValue(PrefKey.SmartPay.connectedTerminalId, param.connectedTerminal)
        dataStore.setValue(PrefKey.SmartPay.paymentGatewayCode, param.paymentGatewayCode)
        // Reached only after all three writes return without throwing.
        return DataResult.Success(Unit)
    }
}
