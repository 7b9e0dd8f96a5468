/*
 * Exposes PrinterConsoleConfig.isEnterpriseMerchant() as a suspending use case that wraps the
 * Boolean in DataResult.Success, so the answer comes only from that enterprise-merchant check.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import javax.inject.Inject

class IsSmartConnectMerchantUseCase @Inject constructor(
    private val config: PrinterConsoleConfig
) : SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(params: Unit): DataResult<Boolean> {
        return DataResult.Success(
            data = config.isEnterpriseMerchant()
        )
    }
}
