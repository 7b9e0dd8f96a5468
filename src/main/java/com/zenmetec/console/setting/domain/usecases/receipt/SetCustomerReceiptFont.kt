/*
 * Records the font size chosen for customer receipts, handing the ReceiptFontSize value straight
 * to the repository's customer-receipt setter.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetCustomerReceiptFont @Inject constructor(private val repository: ReceiptRepository) :
    SuspensionUseCase<ReceiptFontSize, Unit>() {
    /**
     * Only the customer setter is called, so the kitchen font size stays unchanged. Success(Unit)
     * is returned after that call returns.
     */
    override suspend fun build(data: ReceiptFontSize): DataResult<Unit> {
        repository.setCustomerReceiptFontSize(data)
        return DataResult.Success(Unit)
    }
}
