/*
 * Reads the payment terminal configuration from ConfigDataStore and returns it as a
 * TerminalSetting inside a successful DataResult, without writing anything.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.setting.domain.model.TerminalSetting
import javax.inject.Inject

class GetTerminalSetting @Inject constructor(
    private val dataStore: ConfigDataStore,
) : SuspensionUseCase<Unit, TerminalSetting>() {

    override suspend fun build(param: Unit): DataResult<TerminalSetting> {
        // The result is always Success. A key with no stored value falls back to false for
        // isEnabled and to an empty string for the terminal id and gateway code, so callers cannot
        // tell a missing key from a stored default.
        return DataResult.Success(
            TerminalSetting(
                isEnabled = dataStore.getValue(PrefKey.SmartPay.isTerminalEnabled, false),
                connectedTerminal = dataStore.getValue(PrefKey.SmartPay.connectedTerminalId, ""),
                paymentGatewayCode = dataStore.getValue(PrefKey.SmartPay.paymentGatewayCode, ""),
            )
        )
    }
}
