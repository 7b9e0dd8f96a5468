/*
 * Reports whether buffet mode is enabled by reading the flag straight from the QR repository. The
 * value is always wrapped as a success, so callers never receive a failure from this use case.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class IsBuffetEnableUseCase @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<Unit, Boolean>() {

    override suspend fun build(param: Unit): DataResult<Boolean> {
        return DataResult.Success(repository.getIsBuffet())
    }
}
