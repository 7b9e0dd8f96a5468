/*
 * Reads each receipt setting from ReceiptRepository in one pass and wraps the resulting
 * ReceiptConfiguration snapshot in a successful DataResult.
 */
package com.zenmetec.console.setting.domain.usecases.receipt

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.ReceiptConfiguration
import com.zenmetec.console.setting.domain.repository.ReceiptRepository

import javax.inject.Inject

/**
 * The Unit parameter type means callers run this use case with no input.
 */
class GetReceiptConfiguration @Inject constructor(
        val repository: ReceiptRepository
) : SuspensionUseCase<Unit, ReceiptConfiguration>() {

    override suspend fun build(param: Unit): DataResult<ReceiptConfiguration> {
        // Arguments are positional, so their order must match the ReceiptConfiguration
        // constructor; swapping two getters of the same type would still compile but assign the
        // wrong settings.
        val receiptConfiguration = ReceiptConfiguration(
                repository.isAutomaticallyPrintReceiptEnabled(),
                repository.getDefaultReceipt(),
                repository.getCustomerReceiptCopy(),
                repository.getKitchenReceiptCopy(),
                repository.getKitchenReceiptFontSize(),
                repository.getCustomerReceiptFontSize(),
                repository.isUsingItemSeparator(),
                repository.isPrintOrderTypeEnabled(),
                repository.getOrderNumberType(),
                repository.getDineInReceiptHeader(),
                repository.getTakeAwayReceiptHeader(),
                repository.getDeliveryReceiptHeader(),
                repository.isPrintCustomerInfoEnabled(),
                repository.isExtraLineSpaceEnabled(),
                repository.getDefaultPrinterType(),
                repository.isAutomaticallyPrintConsolidatedReceipt()
        )
        // No failure result is built here, so any exception from a repository read propagates out
        // of build.
        return DataResult.Success(receiptConfiguration)
    }
}
