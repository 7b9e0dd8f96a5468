package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.payment.domain.model.QrTableType
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.repository.QrRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class GetQrTables @Inject constructor(
    private val repository: QrRepository
) : SuspensionUseCase<QrTableType, List<QrTableData>>() {

    override suspend fun build(param: QrTableType): DataResult<List<QrTableData>> {
        // Cancellation is rethrown; any other Throwable becomes Failed with code 500 and the full stack trace as its message. The
        // same trace is logged under the "Smartpay" tag.
        return try {
            repository.getTableList()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Timber.tag("Smartpay").e(throwable.stackTraceToString())
            DataResult.Failed(500, throwable.stackTraceToString())
        }
    }
}
