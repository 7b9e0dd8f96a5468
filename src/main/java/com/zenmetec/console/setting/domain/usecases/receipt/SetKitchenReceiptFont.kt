/*
 * Records the font size chosen for kitchen receipts, handing the ReceiptFontSize value straight to
 * the repository's kitchen-receipt setter.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.constant.ReceiptFontSize
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetKitchenReceiptFont @Inject constructor(private val repository: ReceiptRepository) :
    SuspensionUseCase<ReceiptFontSize, Unit>() {
    /**
     * Only the kitchen setter is called, so the customer receipt font is left as it was.
     * Success(Unit) is returned afterwards.
     */
    override suspend fun build(data: ReceiptFontSize): DataResult<Unit> {
        repository.setKitchenReceiptFontSize(data)
        return DataResult.Success(Unit)
    }
}
