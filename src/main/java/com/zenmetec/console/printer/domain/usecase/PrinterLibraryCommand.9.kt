package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.core.constant.MultiPrinterType
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.template.KitchenReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterKitchenReceiptTemplate
import com.zenmetec.console.printer.domain.utils.mergeIdenticalItem
import com.zenmetec.console.printer.domain.utils.separateIfItemLevelCutEnabled
import com.zenmetec.printer.core.request.PrinterTarget
import java.text.DecimalFormat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrinterLibraryCommand @Inject constructor(
    private val configRepository: ReceiptConfigRepository,
    private val contextProvider: LocaleContextProvider
) {
    // Timer for performance logging
    private var lastStepTime = System.currentTimeMillis()

    // Decimal format for logs
    private val decimalFormat = DecimalFormat("##0.###")

    private fun isQrReceipt(value: Int): Boolean =
        PrintoutReceiptType.fromInt(value) == PrintoutReceiptType.QR_RECEIPT

    /**
     * Only kitchen or both-receipt types use multi-printer routing, and only when multi-printer is
     * enabled and a printer selection other than NO_PRINTER is set. Every other case returns
     * false.
     */
    private suspend fun isMultiPrinterReceipt(receiptType: Int): Boolean {
        return configRepository.isMultiPrinterEnabled()
            .takeIf { it }
            ?.let {
                when (configRepository.getMultiPrinterSelection()) {
                    MultiPrinterType.NO_PRINTER -> false

                    else -> receiptType == PrintoutReceiptType.KITCHEN_RECEIPT.value || receiptType == PrintoutReceiptType.BOTH_RECEIPT.value
                }
            }
            ?: false
    }


    private fun isMasterMerchant(printOrderDetails: PrintOrderDetails): Boolean {
        val masterAppsType = setOf(
            "SMART_CONNECT",
            "MASTER_MERCHANT"
        )
        // Requires an exact, case-sensitive match on one of the two app types.
        return masterAppsType.contains(printOrderDetails.appType)
    }

    /**
     * Builds the kitchen print jobs for this item list on one printer. With item-level cut on,
     * each separated and merged item gets its own job. With it off, the whole list always goes
     * into exactly one job, even when the list is empty.
     */
    private suspend fun List<ItemPrinterModel>.generateKitchenReceiptTemplate(
        receiptData: ReceiptData,
        printingQueueModel: PrintingQueueModel,
        kitchenPrinter: com.zenmetec.printer.core.request.PrinterTarget,
        kitchenReceiptCopy: Int,
        isMasterMerchant: Boolean = false
    ): List<LibraryQueueData> {
        val updatedKitchenQueueList: MutableList<LibraryQueueData> = mutableListOf()
        if (configRepository.getReceiptConfig().isItemLevelCutEnabled) {
            // Items are split first and identical ones merged afterwards, so each resulting entry
            // prints once with its combined line.
            val itemLevelCutList = separateIfItemLevelCutEnabled().mergeIdenticalItem()
            itemLevelCutList.forEach { item ->
                if (isMasterMerchant)
                    // Master-merchant jobs do not pass kitchenReceiptCopy, so they keep
                    // LibraryQueueData's default copy count.
                    updatedKitchenQueueList += LibraryQueueData(
                        template =  MasterKitchenReceiptTemplate(
                            receiptData = receiptData.copy(kitchenOrder = listOf(item), printerTarget = kitchenPrinter),
                            context = contextProvider.getContext()
                        ),
                        printerTarget = kitchenPrinter
                    )
                else updatedKitchenQueueList += LibraryQueueData(
                    KitchenReceiptTemplate(
                        receiptData = receiptData.copy(kitchenOrder = listOf(item), printerTarget = kitchenPrinter),
                        context = contextProvider.getContext()
                    ), printerTarget = kitchenPrinter, copy = kitchenReceiptCopy
                )
            }
            // data dog monitoring: seconds since the last step, rounded by decimalFormat
            val duration = decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
            // lastStepTime is shared by this singleton, so the next measured step counts from here
            // rather than from its own start. For example, 1234 ms gives 1.234 s and 1500 ms gives
            // 1.5 s.
            lastStepTime = System.currentTimeMillis()
            // Only the item-level-cut path is logged.
            createDataDogLog(
                action = "item_level_cut_enabled",
                message = "${printingQueueModel.orderId} | ${updatedKitchenQueueList.size} receipts | took ${duration}s",
                value = mapOf("orderIds" to printingQueueModel.orderId, "printingQueueModel" to printingQueueModel, "duration" to duration)
            )
        } else {
            if (isMasterMerchant)
                updatedKitchenQueueList += LibraryQueueData(
                    template =  MasterKitchenReceiptTemplate(
                        receiptData =receiptData.copy(kitchenOrder = this, printerTarget = kitchenPrinter),
                        context = contextProvider.getContext()
                    ),
                    printerTarget = kitchenPrinter
                )
            else updatedKitchenQueueList += LibraryQueueData(
                KitchenReceiptTemplate(
                    receiptData = receiptData.copy(kitchenOrder = this, printerTarget = kitchenPrinter),
                    context = contextProvider.getContext()
                ), printerTarget = kitchenPrinter, copy = kitchenReceiptCopy
            )
        }
        return updatedKitchenQueueList
    }

    /**
     * Returns null when item-level cut is off, so generateReceiptData falls back to the order's
     * own items.
     */
    private suspend fun List<ItemPrinterModel>.getItemCutLevelList(): List<ItemPrinterModel>? {
        return if (configRepository.getReceiptConfig().isItemLevelCutEnabled) {
            separateIfItemLevelCutEnabled().mergeIdenticalItem()
        } else null
    }

    private suspend fun isItemLevelCutEnabled() = configRepository.getReceiptConfig().isItemLevelCutEnabled


    /**
     * Only a null itemCutLevelList triggers the fallback to printOrderDetails.getItem with the
     * food court config. An empty list is used as given.
     */
    private suspend fun generateReceiptData(
        printingQueueModel: PrintingQueueModel,
        printOrderDetails: PrintOrderDetails,
        itemCutLevelList: List<ItemPrinterModel>? = null,
        printerTarget: PrinterTarget
    ) = ReceiptData(
        tableNo = printingQueueModel.tableNo,
        customerName = printingQueueModel.customerName,
        customerPhone = printingQueueModel.customerPhone,
        customerEmail = printingQueueModel.customerEmail,
        paymentOption = printingQueueModel.paymentOption,
        printOrderDetails = printOrderDetails,
        kitchenOrder = itemCutLevelList ?: printOrderDetails.getItem(
            configRepository.getFoodCourtConfig()
        ),
        receiptConfig = configRepository.getReceiptConfig(),
        isReprint = printingQueueModel.isReprint,
        printerTarget = printerTarget,
        context = contextProvider.getContext(),
        refundAmount = printingQueueModel.refundedAmount,
        paymentCode = printingQueueModel.paymentCode
    )

}
