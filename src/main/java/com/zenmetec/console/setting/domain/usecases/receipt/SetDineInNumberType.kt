/*
 * Stores which OrderNumberType the dine-in receipt header uses, writing it through the
 * repository's dine-in header setter.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetDineInNumberType @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<OrderNumberType, Unit>() {
    /**
     * Only the dine-in header is written, so delivery and default settings stay as they are.
     * Success(Unit) follows a completed call.
     */
    override suspend fun build(data: OrderNumberType): DataResult<Unit> {
        repository.setDineInReceiptHeader(data)
        return DataResult.Success(Unit)
    }
}
