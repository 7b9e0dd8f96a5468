/*
 * Saves the take-away order number type by passing it to the repository's receipt header setter,
 * then reports success.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.ReceiptRepository
import javax.inject.Inject

class SetTakeAwayNumberType @Inject constructor(
    private val repository: ReceiptRepository
) : SuspensionUseCase<OrderNumberType, Unit>() {

    override suspend fun build(param: OrderNumberType): DataResult<Unit> {
        // The OrderNumberType is stored through setTakeAwayReceiptHeader, so this use case and
        // that setter must change together if the stored meaning changes.
        repository.setTakeAwayReceiptHeader(param)
        return DataResult.Success(Unit)
    }
}
