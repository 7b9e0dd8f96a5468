/*
 * Passes the Boolean display choice to QrRepository.setQrDisplay and returns its DataResult
 * unchanged; GetQrMenuState reports table view only when getQrDisplay yields QrViewType.TableView.
 */
package com.zenmetec.console.setting.domain.usecases.qr

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class SetQrView @Inject constructor(
    private val repository: QrRepository,
) : SuspensionUseCase<Boolean, Unit>() {
    override suspend fun build(param: Boolean): DataResult<Unit> {
        return repository.setQrDisplay(param)
    }
}
