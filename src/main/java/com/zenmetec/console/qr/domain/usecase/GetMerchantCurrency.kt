/*
 * Returns the merchant currency string from QrRepository, always wrapped in Success because the
 * repository call returns a plain String; the None parameter carries nothing.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class GetMerchantCurrency @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<SuspensionUseCase.Companion.None, String>() {

    override suspend fun build(params: SuspensionUseCase.Companion.None): DataResult<String> =
        DataResult.Success(repository.getMerchantCurrency())
}
