/*
 * Turns the item separator on receipts on or off by forwarding the flag to the receipt repository,
 * reporting success afterwards.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetUseSeparatorIsEnabled @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Boolean, Unit>() {

    override suspend fun build(param: Boolean): DataResult<Unit> {
        // The flag reaches the repository through setUsingItemSeparator; the result is Success
        // once this call returns without throwing.
        repository.setUsingItemSeparator(param)
        return DataResult.Success(Unit)
    }
}
