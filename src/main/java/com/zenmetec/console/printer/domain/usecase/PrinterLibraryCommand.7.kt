package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.extension.orderDetailsConverter
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.template.LabelReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterCustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterKitchenReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterMergeReceiptTemplate
import com.zenmetec.console.printer.domain.template.MergeReceiptTemplate
import com.zenmetec.console.printer.domain.template.RefundReceiptTemplate
import com.zenmetec.console.printer.domain.utils.filterItemByKDS
import com.zenmetec.console.printer.domain.utils.getPrinterTarget
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.request.PrinterTarget
import javax.inject.Singleton

/**
 * Builds the queue of receipt templates, each paired with the printer target it is sent to.
 */
@Singleton
class PrinterLibraryCommand(
    private val configRepository: ReceiptConfigRepository,
    private val getStorePrinter: GetStorePrinter,
    private val contextProvider: LocaleContextProvider
) {


    /**
     * Written only by getKDSReceiptTemplate. It keeps the result of the last call that converted
     * its order, and a failed conversion leaves the previous value in place.
     */
    private var isHasPrintItems: Boolean = false

    private fun getMasterReceiptTemplate(
        receiptData: ReceiptData, receiptType: PrintoutReceiptType,
        isMergeReceipt: Boolean = false
    ): List<LibraryQueueData> {
        val receipts = mutableListOf<LibraryQueueData>()
        val masterKitchenReceipt: CoreTemplate =
            MasterKitchenReceiptTemplate(receiptData, contextProvider.getContext())
        val masterCustomerReceipt: CoreTemplate =
            MasterCustomerReceiptTemplate(receiptData, contextProvider.getContext())
        // Any receipt type not handled below returns an empty list.
        when (receiptType) {
            PrintoutReceiptType.KITCHEN_RECEIPT -> receipts.add(
                LibraryQueueData(
                    masterKitchenReceipt,
                    receiptData.printerTarget
                )
            )

            PrintoutReceiptType.CUSTOMER_RECEIPT -> receipts.add(
                LibraryQueueData(
                    masterCustomerReceipt,
                    receiptData.printerTarget
                )
            )

            PrintoutReceiptType.BOTH_RECEIPT -> {
                if (isMergeReceipt) {
                    // A merge receipt replaces the separate customer and kitchen receipts with one
                    // master template. It gets a flagged copy and leaves receiptData unchanged.
                    val masterMergeReceiptTemplate = MasterMergeReceiptTemplate(
                        receiptData.copy(
                            isShowMerge = true,
                            isForMasterReceipt = true
                        )
                    )
                    receipts.add(
                        LibraryQueueData(
                            masterMergeReceiptTemplate,
                            receiptData.printerTarget
                        )
                    )
                } else {
                    // For both receipts the customer copy is queued ahead of the kitchen copy, and
                    // every entry uses the same target.
                    receipts.add(LibraryQueueData(masterCustomerReceipt, receiptData.printerTarget))
                    receipts.add(LibraryQueueData(masterKitchenReceipt, receiptData.printerTarget))
                }

            }

            PrintoutReceiptType.LABEL_RECEIPT -> receipts.add(
                LibraryQueueData(
                    LabelReceiptTemplate(receiptData, contextProvider.getContext()),
                    receiptData.printerTarget
                )
            )

            else -> Unit
        }

        return receipts
    }

    private suspend fun List<ItemPrinterModel>.generateKitchenReceipts(
        receiptData: ReceiptData,
        model: PrintingQueueModel,
        printerTarget: PrinterTarget,
        kitchenReceiptCopy: Int,
        isMergeReceipt: Boolean
    ): List<LibraryQueueData> {
        // Without merging, per-item kitchen templates are built with the copy count. With merging,
        // the whole list goes into one combined template on one target.
        if (!isMergeReceipt) {
            return generateKitchenReceiptTemplate(
                receiptData,
                model,
                printerTarget,
                kitchenReceiptCopy
            )
        }

        val allCutLevel = getItemCutLevelList()

        val isItemLevelCutEnabled = isItemLevelCutEnabled()


        // A copy is used, so the caller's receiptData keeps its own merge and cut-level settings.
        val mergeReceiptData = receiptData.copy(
            isShowMerge = true,
            itemsCutLevel = allCutLevel,
            isFollowItemCutLevel = isItemLevelCutEnabled
        )

        val mergeReceiptTemplate =
            MergeReceiptTemplate(mergeReceiptData)
        return listOf(LibraryQueueData(mergeReceiptTemplate, printerTarget))
    }

    private suspend fun List<ItemPrinterModel>.generateRefundReceipts(
        receiptData: ReceiptData,
        model: PrintingQueueModel,
        printerTarget: PrinterTarget
    ): List<LibraryQueueData> {
        // The override makes the template's data and its queue entry point at the same printer
        // target.
        val refundData = receiptData.copy(printerTarget = printerTarget)
        val refundTemplate = RefundReceiptTemplate(refundData, contextProvider.getContext())
        return listOf(LibraryQueueData(refundTemplate, printerTarget))
    }

    /**
     * Retrieves the KDS receipt template for a given printing queue model.
     *
     * @param model The printing queue model to generate the receipt for.
     * @return A list of LibraryQueueData objects representing the KDS receipts.
     */
    private suspend fun getKDSReceiptTemplate(
        model: PrintingQueueModel,
        onError: suspend (Exception) -> Unit = {}
    ): List<LibraryQueueData> {
        val receipts = ArrayList<LibraryQueueData>()
        // This flag decides which printer target getPrinterTarget returns.
        val useProvisionSunmi = isSunmiCloudLineSpacingRemovalEnabled()
        val printerTarget = getPrinterTarget(configRepository, useProvisionSunmi)
        val receiptConfig = configRepository.getReceiptConfig()
        val foodCourtConfig = configRepository.getFoodCourtConfig()
        val storePrinter = getStorePrinter()
        // If the order details cannot be converted, the error goes to onError and an empty list
        // comes back before any receipt or flag is produced.
        val details = model.data.orderDetailsConverter { exception ->
            onError(exception)
        }
            ?: return receipts
        val finalItems = details.getItem(foodCourtConfig, storePrinter)
            .filterItemByKDS(selectedKitchen = receiptConfig.selectedKitchen)
        val receiptData = generateReceiptData(model, details, finalItems, printerTarget)

        // Checked after the selected-kitchen filter, so this is false when no item belongs to that
        // kitchen, even though receipt generation below still runs.
        isHasPrintItems = finalItems.isNotEmpty()

        val kitchenReceiptCopy = receiptConfig.kitchenReceiptCopy.isReceiptCopyShouldBeLog(
            model, "kitchen_receipt_copy"
        )

        val isMergeReceipt = isMergeReceiptEnabled()

        receipts.addAll(
            finalItems.generateKitchenReceipts(
                receiptData, model, printerTarget, kitchenReceiptCopy, isMergeReceipt
            )
        )

        return receipts
    }

}
