/*
 * Builds the QR menu screen state in one suspend call. It reads each QR setting from QrRepository
 * in turn and combines them into a QrMenuState. Printer type and instruction visibility use the
 * stored value when their override flag reads true, and the QR config value otherwise. Null reads
 * fall back to empty text, false or PrinterPDA, so the code always returns Success.
 */
package com.zenmetec.console.setting.domain.usecases.qr

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.model.QRPrinterType
import com.zenmetec.console.setting.domain.model.QrMenuState
import com.zenmetec.console.setting.domain.model.QrViewType
import com.zenmetec.console.setting.domain.repository.QrRepository
import javax.inject.Inject

class GetQrMenuState @Inject constructor(
    private val repository: QrRepository,
) : SuspensionUseCase<Unit, QrMenuState>() {
    override suspend fun build(param: Unit): DataResult<QrMenuState> {
        val printerType =
            getQrPrinterType()
        // A null heading, sub-heading or footer becomes an empty string, so the state never holds
        // null text.
        val headingQrResult = repository.getHeadingQr().get().orEmpty()
        val subHeadingResult = repository.getSubHeading().get().orEmpty()
        val footerQrResult = repository.getFooterQr().get().orEmpty()
        val isShowInstruction =
            isShowInstruction()
        // Comparing with true turns both false and null into false.
        val isShowLabelEnabled = repository.isShowZenmetecLabel().get() == true
        val instructionQrResult = repository.getInstruction().get().orEmpty()
        // Only TableView gives true; any other display value or null gives false.
        val qrViewType = repository.getQrDisplay().get() == QrViewType.TableView
        return DataResult.Success(
            QrMenuState(
                qrPrinterType = printerType,
                heading = headingQrResult,
                subHeading = subHeadingResult,
                footer = footerQrResult,
                isShowInstruction = isShowInstruction,
                isShowZenmeTecLabel = isShowLabelEnabled,
                instructions = instructionQrResult,
                isTableView = qrViewType,
            ),
        )
    }

    /**
     * The override flag picks the source: true reads the stored printer type, while false or null
     * reads the type from the QR config. A null from either source falls back to PrinterPDA.
     */
    private suspend fun getQrPrinterType(): QRPrinterType {
        val isPrinterTypeOverridden = repository.isPrinterTypeOverridden()
        val printerType =
            if (isPrinterTypeOverridden.get() == true) {
                repository.getQrPrinterType()
            } else {
                repository.getQrPrinterTypeFromQrConfig()
            }
        return printerType.get() ?: QRPrinterType.PrinterPDA
    }

    /**
     * Uses the same override rule as getQrPrinterType, but a null from the chosen read gives
     * false.
     */
    private suspend fun isShowInstruction(): Boolean {
        val isShowInstructionOverridden = repository.isShowInstructionOverridden()
        val isShowInstruction =
            if (isShowInstructionOverridden.get() == true) {
                repository.isShowInstruction()
            } else {
                repository.isShowInstructionFromQrConfig()
            }
        return isShowInstruction.get() == true
    }
}
