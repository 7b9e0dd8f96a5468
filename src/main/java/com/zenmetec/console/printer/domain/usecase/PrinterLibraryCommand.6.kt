package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.extension.orderDetailsConverter
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.template.CustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.LabelReceiptTemplate
import com.zenmetec.console.printer.domain.template.MergeReceiptTemplate
import com.zenmetec.console.printer.domain.template.PostpayReceiptTemplate
import com.zenmetec.console.printer.domain.utils.getPrinterTarget
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrinterLibraryCommand @Inject constructor(
    private val configRepository: ReceiptConfigRepository,
    private val contextProvider: LocaleContextProvider,
) {

    companion object

    /**
     * Builds the library print jobs for a queue entry, choosing the receipt template by its
     * receipt type and merging customer and kitchen output when merge receipts are enabled.
     */
    private suspend fun getReceiptTemplate(
        printingQueueModel: PrintingQueueModel,
        onError: suspend (Exception) -> Unit
    ): List<LibraryQueueData> {
        // One printer target is resolved per call and shared by every job in the returned list.
        val printerTarget = getPrinterTarget(configRepository, isSunmiCloudLineSpacingRemovalEnabled())
        val listData = mutableListOf<LibraryQueueData>()
        val receiptConfig = configRepository.getReceiptConfig()
        val foodCourtConfig = configRepository.getFoodCourtConfig()
        val isMergeReceipt = isMergeReceiptEnabled()
        // A null result from the converter ends the build here with an empty list, so no receipt
        // for this entry is printed.
        val orderDetails = orderDetailsConverter(printingQueueModel.data) { exception ->
            onError(exception)
        } ?: return emptyList()

        val itemList = getItem(orderDetails, foodCourtConfig)
        val receiptData = generateReceiptData(printingQueueModel, orderDetails, itemList, printerTarget)
        val receiptType = PrintoutReceiptType.fromInt(printingQueueModel.receiptType)

        // Master merchant orders return before the copy counts are read, so the customer and
        // kitchen copy settings never apply to them.
        if (isMasterMerchant(orderDetails)) {
            return getMasterReceiptTemplate(receiptData, receiptType, isMergeReceipt)
        }

        val customerTemplate = CustomerReceiptTemplate(receiptData, contextProvider.getContext())
        // Copy counts are read up front but used only by the non-merge branches.
        val customerReceiptCopy = receiptConfig.customerReceiptCopy.isReceiptCopyShouldBeLog(
            printingQueueModel, "customer_receipt_copy"
        )
        val kitchenReceiptCopy = receiptConfig.kitchenReceiptCopy.isReceiptCopyShouldBeLog(
            printingQueueModel, "kitchen_receipt_copy"
        )

        // Any receipt type without its own branch falls to else and yields an empty list.
        return when (receiptType) {
            PrintoutReceiptType.BOTH_RECEIPT -> {
                // The merge path always emits exactly one job, whatever the customer and kitchen
                // copy counts are.
                if (isMergeReceipt) {
                    val itemCutLevelList = itemList.getItemCutLevelList()
                    val isItemLevelCutEnabled = isItemLevelCutEnabled()
                    // Setting both flags makes the merged template carry the customer and the
                    // kitchen content in the single job.
                    val newData = receiptData.copy(
                        isKitchenReceipt = true,
                        isCustomerReceipt = true,
                        itemCutLevelList = itemCutLevelList,
                        isItemLevelCutEnabled = isItemLevelCutEnabled
                    )
                    listData.add(LibraryQueueData(MergeReceiptTemplate(newData), printerTarget))
                    listData
                } else {
                    // repeat runs zero times for a count of zero or less, so no customer job is
                    // added then.
                    repeat(customerReceiptCopy) {
                        listData.add(LibraryQueueData(customerTemplate, printerTarget))
                    }
                    listData.addAll(
                        generateKitchenReceiptTemplate(
                            itemList, receiptData, printingQueueModel,
                            printerTarget, kitchenReceiptCopy
                        )
                    )
                    listData
                }
            }

            PrintoutReceiptType.CUSTOMER_RECEIPT ->
                if (isMergeReceipt) {
                    val itemCutLevelList = itemList.getItemCutLevelList()
                    val isItemLevelCutEnabled = isItemLevelCutEnabled()
                    // Only the customer flag is set here; the kitchen flag keeps whatever value
                    // receiptData already had, because copy changes only the named fields.
                    val newData = receiptData.copy(
                        isCustomerReceipt = true,
                        itemCutLevelList = itemCutLevelList,
                        isItemLevelCutEnabled = isItemLevelCutEnabled
                    )
                    listData.add(LibraryQueueData(MergeReceiptTemplate(newData), printerTarget))
                    listData
                } else {
                    repeat(customerReceiptCopy) {
                        listData.add(LibraryQueueData(customerTemplate, printerTarget))
                    }
                    listData
                }

            PrintoutReceiptType.KITCHEN_RECEIPT ->
                if (isMergeReceipt) {
                    val itemCutLevelList = itemList.getItemCutLevelList()
                    val isItemLevelCutEnabled = isItemLevelCutEnabled()
                    // Only the kitchen flag is set; the customer flag keeps its value from
                    // receiptData.
                    val newData = receiptData.copy(
                        isKitchenReceipt = true,
                        itemCutLevelList = itemCutLevelList,
                        isItemLevelCutEnabled = isItemLevelCutEnabled
                    )
                    listData.add(LibraryQueueData(MergeReceiptTemplate(newData), printerTarget))
                    listData
                } else {
                    listData.addAll(
                        generateKitchenReceipts(
                            itemList, receiptData, printingQueueModel,
                            printerTarget, kitchenReceiptCopy, false
                        )
                    )
                    listData
                }

            PrintoutReceiptType.POSTPAY_RECEIPT -> {
                listData.add(
                    LibraryQueueData(
                        PostpayReceiptTemplate(receiptData, contextProvider.getContext()),
                        printerTarget
                    )
                )
                listData
            }

            PrintoutReceiptType.LABEL_RECEIPT -> {
                listData.add(
                    LibraryQueueData(
                        LabelReceiptTemplate(receiptData, contextProvider.getContext()),
                        printerTarget
                    )
                )
                listData
            }

            else -> listData
        }
    }
}
