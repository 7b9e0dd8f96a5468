/*
 * Turns the extra blank space option on or off by forwarding the flag to the repository's
 * setExtraLineSpaceEnabled.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetExtraBlankSpaceEnabled @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<Boolean, Unit>() {
    /**
     * A false argument is written just like true. Success(Unit) is returned once that write
     * returns.
     */
    override suspend fun build(data: Boolean): DataResult<Unit> {
        repository.setExtraLineSpaceEnabled(data)
        return DataResult.Success(Unit)
    }
}
