/*
 * Decides whether the QR code should be shown in the table view. It combines the stored merchant
 * key, the paused flag of the dine-in order type and the selected QR view type, and the result is
 * always a success.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.data.ordersettings.OrderSettingRepository
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrViewType
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject
import timber.log.Timber

class IsShouldShowQrInTableView @Inject constructor(
    private val qrRepository: QrRepository,
    private val orderSettingRepository: OrderSettingRepository
) : SuspensionUseCase<Unit, Boolean>() {

    override suspend fun build(param: Unit): DataResult<Boolean> {
        Timber.tag("ordertypesettings").d("merchant keyyy :: ${qrRepository.getMerchantKey()}")
        // A blank merchant key returns true at once, before the order settings or the view type
        // are read.
        if (qrRepository.getMerchantKey().isBlank()) {
            return DataResult.Success(true)
        }
        val orderTypes = orderSettingRepository.getOrderTypes().get()
        // The match is on the exact name, so a dine-in type spelled or cased differently is not
        // found and falls back to paused.
        val isDineIn = orderTypes?.firstOrNull { it.name == "Dine In" }
        // A missing dine-in order type counts as paused
        val isPaused = isDineIn?.isSWOrderingPaused ?: true

        val isTableViewSelected = qrRepository.getQrView().get() == QrViewType.TableView
        // The result is true when table view is selected and dine-in ordering is not paused, and
        // false otherwise.
        return when {
            isTableViewSelected -> DataResult.Success(!isPaused)
            else -> DataResult.Success(isTableViewSelected && !isPaused)
        }
    }
}
