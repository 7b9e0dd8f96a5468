package com.zenmetec.console.printer.domain.usecase

import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.extension.orderDetailsConverter
import com.zenmetec.console.printer.domain.mapper.TransactionDataMapper
import com.zenmetec.console.printer.domain.model.FoodCourtConfig
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.OrderItemDetails
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.template.CustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.KitchenOrderTicketReceiptTemplate
import com.zenmetec.console.printer.domain.template.KitchenReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterCustomerReceiptTemplate
import com.zenmetec.console.printer.domain.utils.collectPrinterIp
import com.zenmetec.console.printer.domain.utils.filterItemByMultiPrinter
import com.zenmetec.console.printer.domain.utils.getPrinterTarget
import com.zenmetec.console.printer.domain.utils.isDefaultPrinterValid
import com.zenmetec.console.printer.domain.utils.mergeMasterTemplatesByPrinterTarget
import com.zenmetec.console.printer.domain.utils.mergeTemplatesByPrinterTarget
import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Singleton

@Singleton
class PrinterLibraryCommand(
    private val configRepository: ReceiptConfigRepository,
    private val getStorePrinter: GetStorePrinter,
    private val contextProvider: LocaleContextProvider
) {
    /**
     * Durations are cut, not rounded, to one decimal place, so 1.27 seconds is reported as 1.2 and
     * 0.09 seconds as 0.
     */
    private val decimalFormat =
        DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.getDefault())).apply {
            roundingMode = RoundingMode.DOWN
        }
    /**
     * This is shared by every call on the singleton, so each logged duration covers the time since
     * the previous logged step. That step may belong to an earlier order.
     */
    private var lastStepTime = System.currentTimeMillis()

    /**
     * Builds one kitchen receipt set per printer IP (and for the default printer when needed),
     * plus the customer receipt on the default printer when both receipts are requested.
     * The result is sorted, or merged per printer target when receipt merging is enabled.
     */
    private suspend fun getMultiPrinterReceiptTemplate(
        model: PrintingQueueModel,
        onError: suspend (Exception) -> Unit
    ): List<LibraryQueueData> {
        // This stays false when the order details could not be converted. That decides the merge
        // path below.
        var isMasterMerchant = false
        val outputList: MutableList<LibraryQueueData> = arrayListOf()
        val printerTarget = getPrinterTarget(configRepository, isSunmiCloudLineSpacingRemovalEnabled())
        val receiptConfig = configRepository.getReceiptConfig()
        val foodCourtConfig = configRepository.getFoodCourtConfig()
        val storePrinter = getStorePrinter()
        // On a conversion failure the error goes to onError and this block is skipped. The method
        // then returns an empty list, sorted or merged.
        val defaultPrinterIpResult = model.data.orderDetailsConverter { exception -> onError(exception) }
        defaultPrinterIpResult?.let { detailResult ->
            isMasterMerchant = this.isMasterMerchant(detailResult)
            val itemList = getItem(detailResult, foodCourtConfig, storePrinter)
            val kitchenReceiptCount = (receiptConfig.kitchenReceiptCopy.isReceiptCopyShouldBeLog(model, "kitchen_receipt_copy"))
            val ipMultiPrinter = itemList.collectPrinterIp()
            val collectDuration =
                decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
            lastStepTime = System.currentTimeMillis()
            createDataDogLog(
                action = "collect_multi_printer_ip",
                message = "${model.orderId} | IP Count ${ipMultiPrinter.ipAddresses.size} | isNeedDefault ${ipMultiPrinter.isNeedDefault} | took ${collectDuration}s",
                value = mapOf(
                    "orderIds" to model.orderId,
                    "ipMultiPrinter" to mapOf(
                        "ipAddresses" to ipMultiPrinter.ipAddresses,
                        "isNeedDefault" to ipMultiPrinter.isNeedDefault
                    ),
                    "duration" to collectDuration
                )
            )
            // This is a mutable copy, so removing the default address leaves ipMultiPrinter
            // unchanged for logging.
            val multiPrinterIps = ipMultiPrinter.ipAddresses.toMutableList()
            if (ipMultiPrinter.isNeedDefault) {
                // If the default printer is not valid, the items that need it get no kitchen
                // receipt. The gap is only logged.
                when (printerTarget.isDefaultPrinterValid()) {
                    true -> {
                        // The default printer's address is dropped from the per-IP list so its
                        // items are not printed a second time by the loop below. Only its first
                        // occurrence is removed.
                        multiPrinterIps.remove(printerTarget.getPrinterAddress())
                        // The extra flag is passed only when filtering for the default printer.
                        val filteredItem =
                            itemList.filterItemByMultiPrinter(
                                printerTarget.getPrinterAddress(),
                                true
                            )
                        // Only the default printer's kitchen receipt data is marked as a kitchen
                        // copy. The per-IP receipts below keep the data as generated.
                        generateReceiptData(model, detailResult, itemList, printerTarget).copy(
                            isKitchenCopy = true
                        ).let { codCopy ->
                            generateKitchenReceiptTemplate(
                                filteredItem,
                                codCopy,
                                model,
                                printerTarget,
                                kitchenReceiptCount,
                                isMasterMerchant
                            ).let { data ->
                                outputList.addAll(data)
                            }
                        }
                    }
                    else -> {
                        val duration =
                            decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
                        lastStepTime = System.currentTimeMillis()
                        createDataDogLog(
                            action = "no_default_printer ERROR",
                            message = "${model.orderId} | took ${duration}s",
                            value = mapOf("orderIds" to model.orderId, "printingQueueModel" to model, "duration" to duration)
                        )
                    }
                }
            }

            // Each remaining IP gets its own kitchen receipts, with items filtered to that IP. The
            // receipt data is still built from the full item list.
            multiPrinterIps.forEach { ip ->
                val filteredItem =
                    itemList.filterItemByMultiPrinter(ip)
                getMultiPrinterTarget(ip).let { target ->
                    generateReceiptData(model, detailResult, itemList, target).let { codCopy ->
                        outputList.addAll(
                            generateKitchenReceiptTemplate(
                                filteredItem,
                                codCopy,
                                model,
                                getMultiPrinterTarget(ip),
                                kitchenReceiptCount,
                                isMasterMerchant
                            )
                        )
                    }
                }
            }

            // A customer receipt is added only for BOTH_RECEIPT. Other receipt types yield kitchen
            // receipts only.
            if (model.receiptType == PrintoutReceiptType.BOTH_RECEIPT.value) {
                generateReceiptData(model, detailResult, itemList, printerTarget).let { data ->
                    when (isMasterMerchant) {
                        true -> MasterCustomerReceiptTemplate(data, contextProvider.context)
                        false -> CustomerReceiptTemplate(data, contextProvider.context)
                    }.let { receiptTemplate ->
                        val copyCount = when (model.receiptSource == ReceiptSource.AUTOMATIC.value) {
                            // The configured copy count applies only to automatic prints. Any
                            // other source prints exactly one copy. A count of zero or less adds
                            // nothing.
                            true -> {
                                val duration =
                                    decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
                                lastStepTime = System.currentTimeMillis()
                                createDataDogLog(
                                    action = "customer_receipt_copy",
                                    message = "${model.orderId} | ${receiptConfig.customerReceiptCopy} | took ${duration}s",
                                    value = mapOf("orderIds" to model.orderId, "printingQueueModel" to model, "duration" to duration)
                                )
                                receiptConfig.customerReceiptCopy
                            }

                            else -> {
                                1
                            }
                        }
                        // With no valid default printer, the customer receipt is dropped and only
                        // logged. It is never sent to a multi-printer IP.
                        when (printerTarget.isDefaultPrinterValid()) {
                            true -> {
                                (0 until copyCount).forEach { index ->
                                    outputList.add(
                                        LibraryQueueData(
                                            receiptTemplate,
                                            printerTarget
                                        )
                                    )
                                }
                            }

                            else -> {
                                val duration =
                                    decimalFormat.format((System.currentTimeMillis() - lastStepTime) / 1000.0).toDouble()
                                lastStepTime = System.currentTimeMillis()
                                createDataDogLog(
                                    action = "no_default_printer ERROR",
                                    message = "${model.orderId} | ${receiptTemplate.simpleName()} | took ${duration} s",
                                    value = mapOf("orderIds" to model.orderId, "printingQueueModel" to model, "duration" to duration)
                                )
                            }
                        }
                    }
                }
            }
        }

        return when (isMergeReceiptEnabled()) {
            false -> {
                // sortedWith is stable. Kitchen receipts come first, customer receipts next and
                // anything else last, and entries keep their order within each group.
                outputList.sortedWith(compareBy { (template) ->
                    when (template) {
                        is KitchenReceiptTemplate,
                        is KitchenOrderTicketReceiptTemplate -> 0

                        is CustomerReceiptTemplate,
                        is MasterCustomerReceiptTemplate -> 1

                        else -> 2
                    }
                })
            }

            else -> {
                // Master merchants need the master merge, because their customer receipts use
                // MasterCustomerReceiptTemplate.
                when (isMasterMerchant) {
                    false -> {
                        outputList.mergeTemplatesByPrinterTarget()
                    }

                    else -> {
                        val mergedList = outputList.mergeMasterTemplatesByPrinterTarget()
                        mergedList
                    }
                }
            }
        }
    }

    private fun getItem(
        details: PrintOrderDetails,
        foodCourtConfig: FoodCourtConfig,
        storePrinter: List<StorePrinter>
    ) = TransactionDataMapper.toItemPrinterList(
        orderItemData = details.orderItemDetails?.filterFoodCourtItemIfEnabled(
            foodCourtConfig
        ),
        storePrinter = storePrinter
    )

    /**
     * When isEnabled is true, only items whose categoryId equals the food court storeId are kept.
     * When it is false or null, every item is kept.
     */
    private fun List<OrderItemDetails>.filterFoodCourtItemIfEnabled(foodCourtConfig: FoodCourtConfig): List<OrderItemDetails> {
        return filter {
            // Inside run, "it" is the order item from filter, not the Boolean from takeIf.
            foodCourtConfig.isEnabled.takeIf { it == true }?.run {
                it.categoryId == foodCourtConfig.storeId
            } ?: true
        }
    }
}
