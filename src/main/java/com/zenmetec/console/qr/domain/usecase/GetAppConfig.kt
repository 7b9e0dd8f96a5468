/*
 * Builds one AppConfig snapshot from the merchant settings held by QrRepository, reading each
 * setting in sequence and turning some of them into flags. It always returns Success: results
 * wrapped in DataResult are unwrapped with get(), and a null there is replaced by a default
 * instead of being passed on as a failure.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.AppConfig
import com.zenmetec.console.qr.domain.model.QrViewType
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class GetAppConfig @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<Unit, AppConfig>() {

    override suspend fun build(params: Unit): DataResult<AppConfig> {
        // A null from get() falls back to Dynamic, which also makes isPostPay false below.
        val qrType = repository.getQrType().get() ?: QrType.Dynamic
        val isVirtualKitchen = repository.isVirtualKitchen()
        // A null view compares unequal to TableView, so it counts as not table view.
        val isTableView = repository.getQrView().get() == QrViewType.TableView
        val isLegacyMode = repository.isLegacyMode()
        // isPostPay is derived from qrType rather than read separately, so the two fields always
        // agree.
        val isPostPay = qrType == QrType.PostPay
        val isBuffet = repository.getIsBuffet()
        val merchantKey = repository.getMerchantKey()
        val shouldPrintLabel = repository.getDefaultReceiptType() == ReceiptType.LABEL
        val shouldAutoClose = repository.getPostpayAutoCloseEnabled()
        val isAutoPrintConsolidatedReceipt = repository.getautoPrintConsolidatedReceiptEnabled()

        return DataResult.Success(
            AppConfig(
                isVirtualKitchen = isVirtualKitchen,
                qrView = isTableView,
                isLegacyMode = isLegacyMode,
                isPostPay = isPostPay,
                qrType = qrType,
                isBuffet = isBuffet,
                merchantKey = merchantKey,
                isLabelReceipt = shouldPrintLabel,
                isPostpayAutoCloseEnabled = shouldAutoClose,
                isAutoPrintConsolidatedReceiptEnabled = isAutoPrintConsolidatedReceipt
            )
        )
    }
}
