/*
 * Reads the stored merchant currency string through SalesReportRepository and returns it as the
 * Result produced by safelyRun.
 */
package com.zenmetec.console.domainMerchant.useCases

import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.domainMerchant.repository.SalesReportRepository
import javax.inject.Inject

class GetMerchantCurrency @Inject constructor(
        private val  repository: SalesReportRepository
): SuspendUseCase<SuspendUseCase.None, String>() {
    /**
     * The None parameter is nullable and never read, so callers may pass null.
     */
    override suspend fun build(param: None?): Result<String> = safelyRun {
        repository.getMerchantCurrency()
    }

}
