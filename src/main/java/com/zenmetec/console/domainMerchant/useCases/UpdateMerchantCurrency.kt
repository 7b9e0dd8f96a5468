/*
 * Use case that passes the currency string parameter to the sales-report repository and returns
 * what safelyRun produces from that call as a Result<Unit>.
 */
package com.zenmetec.console.domainMerchant.useCases

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.domainMerchant.repository.SalesReportRepository

import javax.inject.Inject

class UpdateMerchantCurrency @Inject constructor(
    private val repository: SalesReportRepository
) : SuspendUseCase<String, Unit>() {
    override suspend fun build(param: String): Result<Unit> {
        return safelyRun {
            repository.setMerchantCurrency(param)
        }
    }
}
