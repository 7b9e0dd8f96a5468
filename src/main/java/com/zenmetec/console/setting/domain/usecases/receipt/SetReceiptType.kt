/*
 * Saves the chosen ReceiptType as the repository's default receipt, reporting success once the
 * write returns.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetReceiptType @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<ReceiptType, Unit>() {

    override suspend fun build(param: ReceiptType): DataResult<Unit> {
        // The selected type becomes the default through setDefaultReceipt, so callers setting the
        // receipt type change what the repository treats as default.
        repository.setDefaultReceipt(param)
        return DataResult.Success(Unit)
    }
}
