/*
 * Gets the default receipt code from the receipt repository and converts it into a ReceiptType,
 * following the same pattern as the QR type lookup.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.onboarding.domain.repository.ReceiptRepository
import javax.inject.Inject

class GetReceiptType @Inject constructor(private val repository: ReceiptRepository) :
    SuspensionUseCase<Unit, ReceiptType>() {
    override suspend fun build(param: Unit): DataResult<ReceiptType> {
        // toInt gives the Int code that ReceiptType.fromCode expects, and build has no failure
        // branch.
        return DataResult.Success(ReceiptType.fromCode(repository.getDefaultReceipt().toInt()))
    }
}
