/*
 * Loads the report configuration from the report repository and overlays two printing settings
 * from the receipt config repository: the printer type, resolved from its code, and whether the
 * default receipt is a label receipt.
 */
package com.zenmetec.console.report.domain.useCases

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.database.entity.util.ReceiptType
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.report.domain.model.ReportConfig
import com.zenmetec.console.report.domain.repository.ReportRepository
import javax.inject.Inject

class LoadReportConfig @Inject constructor(
    private val repository: ReportRepository,
    private val receiptConfig: ReceiptConfigRepository
) : SuspensionUseCase<Unit, ReportConfig>() {
    override suspend fun build(param: Unit): DataResult<ReportConfig> {
        val data = repository.getConfig()
        // The printer type code is converted to Int before PrinterType.fromCode resolves it.
        val printerType = receiptConfig.getPrinterType().toInt()
        // This is true only for LABEL_RECEIPT. Any other default receipt type gives false.
        val checkReceiptType = receiptConfig.getDefaultReceiptType() == ReceiptType.LABEL_RECEIPT
        // copy keeps every other configuration field as loaded and replaces only the two printing
        // settings.
        return DataResult.Success(
            data.copy(
                printerType = PrinterType.fromCode(printerType),
                isLabelReceipt = checkReceiptType
            )
        )
    }
}
