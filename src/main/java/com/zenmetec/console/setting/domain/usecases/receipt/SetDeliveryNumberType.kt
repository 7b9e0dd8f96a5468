/*
 * Stores which OrderNumberType the delivery receipt header uses, writing it through the
 * repository's delivery-header setter.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetDeliveryNumberType @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<OrderNumberType, Unit>() {
    /**
     * Only the delivery header is written, so the dine-in and default types keep their values. The
     * method returns Success(Unit) afterwards.
     */
    override suspend fun build(data: OrderNumberType): DataResult<Unit> {
        repository.setDeliveryReceiptHeader(data)
        return DataResult.Success(Unit)
    }
}
