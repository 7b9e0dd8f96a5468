package com.zenmetec.console.printer.domain.usecase

import android.text.TextUtils
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.extension.orderDetailsConverter
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.ReceiptConfig
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.utils.getPrinterTarget
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter
import com.zenmetec.printer.core.request.PrinterTarget
import java.text.DecimalFormat
import javax.inject.Singleton

@Singleton
class PrinterLibraryCommand(
    private val configRepository: ReceiptConfigRepository,
    private val getStorePrinter: GetStorePrinter,
    private val exceptionList: MutableList<Exception>,
    private val retryPrintList: MutableList<LibraryQueueData>,
    private val decimalFormat: DecimalFormat
) {
    private var rebuildTemplateName: String? = null
    private var rebuildPrinterTarget: PrinterTarget? = null
    private var rebuildTime: Int = 0
    private var lastStepTime = 0L
    private suspend fun PrinterStateResponse.rebuildIfBlankReceipt(
        queue: PrintingQueueModel,
        config: ReceiptConfig
    ): PrinterStateResponse {
        // Nothing is rebuilt unless an earlier step recorded both the template name and the
        // printer target; the response is returned unchanged.
        if (rebuildPrinterTarget == null || rebuildTemplateName == null) {
            return this
        }
        // Seconds since the previous step, e.g. 2500 ms gives 2.5 before formatting.
        val duration = (System.currentTimeMillis() - lastStepTime) / 1000.0
        val formatDuration = decimalFormat.format(duration)
        // Reset here so the next log measures time from this rebuild.
        lastStepTime = System.currentTimeMillis()
        val message =
            "${queue.orderId} | $rebuildTemplateName | REBUILD TIME : $rebuildTime | PrinterTarget: ${rebuildPrinterTarget?.getPrinterAddress()} | took ${formatDuration.toDouble()}s"
        val value = mapOf(
            "orderIds" to queue.orderId,
            "printerTarget" to rebuildPrinterTarget!!,
            "duration" to formatDuration.toDouble(),
        )
        createDataDogLog(
            "rebuild_receipt | blank_receipt",
            message,
            value
        )

        // Only templates matching the recorded name and target are sent again, so the order's
        // other receipts are not reprinted.
        val list = queue.generateReceiptTemplate(config).filterRebuildTemplate()

        var response = list.processPrintReceipt(queue)

        // Keep rebuilding while the printer still answers 502, up to the rebuild limit
        while (response.printerResponseCode == 502 && rebuildTime < 4) {
            val listTemplate = queue.generateReceiptTemplate(config).filterRebuildTemplate()
            response = listTemplate.processPrintReceipt(queue)
        }
        return response
    }

    private suspend fun PrinterStateResponse.processRetryPrintReceipt(
        queue: PrintingQueueModel,
    ): PrinterStateResponse {
        return if (retryPrintList.isNotEmpty()) {
            retryPrintList.processPrintReceipt(queue, true)
        } else {
            this
        }
    }

    /**
     * Errors map to Failed with code 501, which differs from the 502 that drives the rebuild loop.
     */
    private fun Exception.errorResponse(): PrinterStateResponse {
        return PrinterStateResponse(
            PrintStatus.Failed.code,
            501,
            message.orEmpty(),
            null
        )
    }

    private suspend fun PrintingQueueModel.generateReceiptTemplate(
        config: ReceiptConfig
    ): List<LibraryQueueData> {
        // The QR check runs before the when, so a QR receipt wins over multi-printer and KDS mode.
        if (isQrReceipt(receiptType)) {
            // Template errors are collected in exceptionList instead of being thrown.
            return getQrReceiptTemplate { exceptionList.add(it) }
        }
        return when {
            isMultiPrinterReceipt(receiptType) -> getMultiPrinterReceiptTemplate { exceptionList.add(it) }
            config.isKDSMode -> getKDSReceiptTemplate { exceptionList.add(it) }
            else -> getReceiptTemplate { exceptionList.add(it) }
        }
    }

    private suspend fun PrintingQueueModel.generateRefundTemplate(): List<LibraryQueueData> {
        val removeSunmiCloudLineSpacing = isSunmiCloudLineSpacingRemovalEnabled()
        val printerTarget = configRepository.getPrinterTarget(removeSunmiCloudLineSpacing)
        val config = configRepository.getFoodCourtConfig()
        val storePrinter = getStorePrinter()

        // With no transaction, no refund receipt is produced.
        val transaction = data.orderDetailsConverter { } ?: return emptyList()

        val itemList = transaction.getItem(config, storePrinter)
        val receiptData = generateReceiptData(this, transaction, itemList, printerTarget)
        return itemList
            .generateRefundReceipts(receiptData, this, printerTarget)
    }

    /**
     * Both the template's simple name and its target must match; if none do, the list is empty.
     */
    private fun List<LibraryQueueData>.filterRebuildTemplate() = this.filter { (template, target) ->
        template.simpleName() == rebuildTemplateName && target == rebuildPrinterTarget
    }

    /**
     * Any value containing a non-digit character counts as a QR receipt.
     */
    private fun isQrReceipt(orderId: String) = !TextUtils.isDigitsOnly(orderId)
}
