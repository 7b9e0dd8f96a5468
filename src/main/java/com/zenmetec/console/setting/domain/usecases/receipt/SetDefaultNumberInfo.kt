/*
 * Saves the default order number type through the repository's general setOrderNumberType,
 * separate from the delivery and dine-in setters.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetDefaultNumberInfo @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<OrderNumberType, Unit>() {
    /**
     * The value is forwarded as given. Success(Unit) is produced only when setOrderNumberType
     * returns instead of throwing.
     */
    override suspend fun build(data: OrderNumberType): DataResult<Unit> {
        repository.setOrderNumberType(data)
        return DataResult.Success(Unit)
    }
}
