/*
 * Saves the merchant currency through the repository as a suspending use case.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class UpdateMerchantCurrency @Inject constructor(private val repository: QrRepository) : SuspensionUseCase<String, Unit>() {

    override suspend fun build(param: String): DataResult<Unit> {
        // The call returns nothing to check, so build reports Success whenever setMerchantCurrency
        // returns normally.
        repository.setMerchantCurrency(param)
        return DataResult.Success(Unit)
    }
}
