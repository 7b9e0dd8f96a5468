/*
 * Assembles the QR preview heading, subheading, footer, instruction toggle and instruction text
 * from five separate repository values into one QrPreviewData, returned as Success.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrPreviewData
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject

class GetQrPreviewData @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<Unit, QrPreviewData>() {

    override suspend fun build(param: Unit): DataResult<QrPreviewData> {

        // Each value's get() may return null. Nulls become an empty string, or false for the
        // toggle, so every field is populated.
        val data = QrPreviewData(
            heading = repository.getHeading().get() ?: "",
            subHeading = repository.getSubHeading().get() ?: "",
            footer = repository.getFooter().get() ?: "",
            isShowingInstruction = repository.isShowingInstruction().get() ?: false,
            instruction = repository.getInstruction().get() ?: "",
        )

        return DataResult.Success(data)
    }
}
