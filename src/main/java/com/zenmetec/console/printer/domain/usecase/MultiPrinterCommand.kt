/*
 * Turns one queued order into receipt print jobs and sends them to one or more printers, returning
 * one state response per job printed. The order data is converted into kitchen templates for the
 * default printer and for each item-specific printer IP, plus customer receipt copies for the
 * default printer. The templates are then either sorted by printer address or merged, depending on
 * a feature flag. callMultiplePrinting groups the templates by target and prints each group on its
 * own coroutine, one template after another. printSequentially retries failed attempts, reconnects
 * after connection errors, logs each state and acknowledges the result after every attempt.
 */
package com.zenmetec.console.printer.domain.usecase

import androidx.core.text.HtmlCompat
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.LocaleContextProvider
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.printer.domain.enum_.PrintStatus
import com.zenmetec.console.printer.domain.enum_.PrintoutReceiptType
import com.zenmetec.console.printer.domain.enum_.ReceiptSource
import com.zenmetec.console.printer.domain.extension.orderDetailsConverter
import com.zenmetec.console.printer.domain.mapper.TransactionDataMapper
import com.zenmetec.console.printer.domain.model.FoodCourtConfig
import com.zenmetec.console.printer.domain.model.IpMultiPrinter
import com.zenmetec.console.printer.domain.model.ItemPrinterModel
import com.zenmetec.console.printer.domain.model.LibraryQueueData
import com.zenmetec.console.printer.domain.model.OrderItemDetails
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.printer.domain.model.PrinterStateResponse
import com.zenmetec.console.printer.domain.model.PrintingQueueModel
import com.zenmetec.console.printer.domain.model.ReceiptData
import com.zenmetec.console.printer.domain.repository.ReceiptConfigRepository
import com.zenmetec.console.printer.domain.template.CustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.KitchenReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterCustomerReceiptTemplate
import com.zenmetec.console.printer.domain.template.MasterKitchenReceiptTemplate
import com.zenmetec.console.printer.domain.utils.collectPrinterIp
import com.zenmetec.console.printer.domain.utils.filterItemByMultiPrinter
import com.zenmetec.console.printer.domain.utils.getPrinterTarget
import com.zenmetec.console.printer.domain.utils.isDefaultPrinterValid
import com.zenmetec.console.printer.domain.utils.mergeIdenticalItem
import com.zenmetec.console.printer.domain.utils.mergeMasterTemplatesByPrinterTarget
import com.zenmetec.console.printer.domain.utils.mergeTemplatesByPrinterTarget
import com.zenmetec.console.printer.domain.utils.separateIfItemLevelCutEnabled
import com.zenmetec.console.printer.domain.utils.toPrinterLibraryType
import com.zenmetec.console.setting.domain.model.StorePrinter
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter
import com.zenmetec.printer.PrinterManager
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterType
import com.zenmetec.printer.core.constant.ReceiptCopyType
import com.zenmetec.printer.core.request.AppConfigFlag
import com.zenmetec.printer.core.request.PrinterRequest
import com.zenmetec.printer.core.request.PrinterTarget
import com.zenmetec.printer.core.request.ReceiptCopy
import com.zenmetec.printer.core.request.SunmiCloudModel
import com.zenmetec.printer.util.PrinterResponse
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * As a singleton, one instance and its exceptionList are shared by every caller that injects this
 * command.
 */
@Singleton
class MultiPrinterCommand @Inject constructor(
    internal val configRepository: ReceiptConfigRepository,
    private val getStorePrinter: GetStorePrinter,
    private val printerManager: PrinterManager,
    private val addToDataDog: LogToDataDog,
    private val ackPrintingOrder: AckPrintingOrder,
    private val errorToDataDog: LogErrorToDataDog,
    private val dataStore: ConfigDataStore,
    private val contextProvider: LocaleContextProvider,
    private val launchDarklyInstance: LaunchDarklyInstance
) {

    private fun isMergeReceiptEnabled(): Boolean {
        // runBlocking holds the calling thread until the flag value is returned. The result
        // decides, once per template build, whether queue entries are merged per printer or only
        // sorted by address.
        return runBlocking { 
            launchDarklyInstance.isFeatureEnabled("receipt-merge-receipt-printing")
        }
    }

    /**
     * Checks if sunmi cloud line spacing removal is enabled from launch darkly
     */
    private fun isSunmiCloudLineSpacingRemovalEnabled(): Boolean {
        // The result is passed into each SunmiCloudModel built by getMultiPrinterTarget and into
        // getPrinterTarget for the default target.
        return launchDarklyInstance.isFeatureEnabled("sunmi-cloud-line-spacing-remove")
    }

    /**
     * @return true if the IP printer ping checker feature is enabled
     */
    internal fun isIpPingCheckerEnabled(): Boolean {
        return launchDarklyInstance.isFeatureEnabled("ip-printer-ping-checker")
    }

    /**
     * Entries are added only through generateReceiptTemplate's onError callback when order
     * conversion fails. callMultiplePrinting clears the list before each build and reads it
     * straight after, so it normally holds only errors from the current build.
     */
    private val exceptionList = mutableListOf<Exception>()

    /**
     * The whole order is printed here or none of it: a conversion error stops everything before
     * any print job starts. Responses are added as jobs finish, so their order across different
     * targets is completion order, not queue order. An exception thrown by printSequentially is
     * not caught here, so coroutineScope cancels the other targets' coroutines and rethrows it.
     */
    suspend fun callMultiplePrinting(queueModel: PrintingQueueModel): List<PrinterStateResponse> {
        val responses = mutableListOf<PrinterStateResponse>()
        // The config is read here only for the printer language.
        val receiptConfig = configRepository.getReceiptConfig()

        // The list is cleared before the build so that an error left over from an earlier order
        // cannot abort this one.
        exceptionList.clear()
        val receiptTemplate = generateReceiptTemplate(queueModel)
        // Only the first recorded exception is reported. The result is a single Failed response
        // with code ERROR_EXCEPTION (501) and a null target, and nothing is printed.
        exceptionList.firstOrNull()?.let {
            return listOf(errorResponse(it))
        }

        printerManager.apply {
            // The language is set once, before any job starts, so every target prints in the same
            // language.
            setPrinterLanguage(receiptConfig.currentLanguage)
        }

        // groupBy keeps each target's templates in list order, which is the sorted or merged order
        // produced by getMultiPrinterReceiptTemplate. Targets that compare equal share one group
        // and therefore one sequential queue.
        val templatesByTarget =
            receiptTemplate.groupBy { it.printerTarget }

        coroutineScope {
            templatesByTarget.map { (printerTarget, queueDataList) ->
                async {
                    // Inside one target the templates print one at a time, so a printer never gets
                    // two jobs at once. Different targets run in parallel.
                    queueDataList.forEach { queueData ->
                        val response = printSequentially(
                            DEFAULT_REQUEST.copy(
                                copyStrategy = getReceiptCopy(queueData.numberOfCopies),
                                orderId = queueModel.orderId,
                                appConfigFlag =
                                    AppConfigFlag(
                                        null,
                                        isKeepNearbyPrinterOnMultiPrinter =
                                            configRepository.isKeepMultiPrinterConnected()
                                    )
                            ),
                            printerTarget,
                            queueData.coreTemplate,
                            queueModel
                        )
                        // The async children may run on different threads, depending on the
                        // caller's dispatcher, so adds to the shared list are serialized.
                        synchronized(responses) {
                            responses.add(response)
                        }
                    }
                }
            }.awaitAll()
        }

        // The result is empty when conversion returned no templates and recorded no exception.
        return responses
    }

    /**
     * Prints a single template to the target, retrying up to [maxTry] times
     * and acknowledging the printing state after each attempt.
     */
    private suspend fun printSequentially(
        request: PrinterRequest,
        printerTarget: PrinterTarget,
        coreTemplate: CoreTemplate,
        queueModel: PrintingQueueModel,
        maxTry: Int = 3,
    ): PrinterStateResponse {
        // tries counts failed attempts. It is set to maxTry on success so that the while loop
        // ends.
        var tries = 0
        // The first reconnect check sees this initial response, which holds only the target.
        var printerStateResponse =
            PrinterStateResponse(printerTarget = printerTarget)

        return try {
            while (tries < maxTry) {
                // The check uses the code from the previous attempt. After a no-response or
                // connection error, the connection is reset before the next attempt.
                reconnectPrinterIfNeeded(
                    printerStateResponse,
                    queueModel.orderId,
                    printerTarget
                )
                // Timing restarts on each attempt, so every logged duration runs from this
                // attempt's send to the state that was emitted.
                val startTime = System.nanoTime()
                val templateName = simpleName(coreTemplate)
                // The prefix separates the first attempt from retries in the logs. Example: the
                // second attempt is logged as "RETRY | setup_printer_template".
                val labelTemplateName =
                    if (tries == 0) SETUP_PRINTER_TEMPLATE else "RETRY | $SETUP_PRINTER_TEMPLATE"
                createDataDogLog(
                    "$labelTemplateName MultiPrinter - $templateName",
                    "${queueModel.orderId} | Target: ${getPrinterAddress(printerTarget)}",
                    mapOf(
                        "orderIds" to queueModel.orderId,
                        "printingQueueModel" to queueModel,
                        "printerTarget" to printerTarget
                    )
                )
                // Success states that still read as printing are dropped before collection. Every
                // other emission replaces printerStateResponse, so the last one emitted decides
                // the attempt's outcome.
                printerManager.printReceipt(contextProvider.getContext(), request, printerTarget, coreTemplate)
                    .removeUnnecessaryState().collect { response ->
                        val (stateStatus, printerStateResponseProcessed) = getPrinterResponse(response, printerTarget)
                        printerStateResponse = printerStateResponseProcessed
                        val endTime = System.nanoTime()
                        // Nanoseconds are converted to milliseconds. Example: 2_500_000_000 ns
                        // becomes 2500 ms.
                        val durationInMillis = (endTime - startTime) / 1_000_000
                        val orderId =
                            queueModel.orderId + " | Duration: $durationInMillis ms" + " | status " + simpleName(response) + " | Index $tries" + " | printerStateResponse $printerStateResponse"
                        createDataDogLog(
                            "$labelTemplateName $templateName",
                            "$orderId ${getPrinterAddress(printerTarget)}",
                            mapOf(
                                "orderIds" to queueModel.orderId,
                                "printingQueueModel" to queueModel,
                                "printerTarget" to printerTarget,
                                "state" to response,
                                "printerStateResponse" to printerStateResponse
                            )
                        )

                        // Any state that still reads as printing ends this emission early and
                        // leaves tries and the outcome untouched.
                        if (isPrintingStatus(stateStatus)) {
                            return@collect
                        }
                        // The text is non-empty only for a completed state. Other states give "",
                        // so the blank check below can match only completed prints.
                        val receipt = toReceipt(coreTemplate, stateStatus)
                        // Any nonzero code counts as a failed attempt, and the loop prints again
                        // once collection ends. Example with maxTry 3: codes nonzero, nonzero,
                        // then 0 give tries 1, then 2, then 3. That makes three prints and three
                        // acknowledgements.
                        if (printerStateResponse.printerResponseCode != 0) {
                            createErrorLog(
                                queueModel.orderId,
                                templateName,
                                stateStatus,
                                printerTarget,
                                receipt,
                                isRetry = tries != 0
                            )
                            tries++
                            return@collect
                        } else if (isBlankCompletedReceipt(receipt, stateStatus)) {
                            createErrorLog(
                                queueModel.orderId,
                                templateName,
                                stateStatus,
                                printerTarget,
                                receipt,
                                isRetry = tries != 0
                            )
                            // The replacement reports Failed with ERROR_BLANK (502), so both the
                            // acknowledgement and the caller see a failure instead of the
                            // printer's success.
                            printerStateResponse = PrinterStateResponse(
                                printerStatus = PrintStatus.Failed.code,
                                printerResponseCode = ERROR_BLANK,
                                printerResponseMessage = BLANK_RECEIPT,
                                printerTarget = printerTarget
                            )
                            tries++
                            return@collect
                        }
                        // Printed successfully, no further attempts needed
                        tries = maxTry
                    }
                // Acknowledgement runs after every attempt, including failed ones, and always
                // carries the latest response. The receipt type is resolved from the template
                // name, and an empty address is sent as "-".
                ackPrintingOrder(
                    queueModel,
                    printerStateResponse,
                    getReceiptTypeByTemplate(queueModel.receiptType, templateName),
                    printerTarget.printerType.displayName,
                    printerTarget.printerType.connectionType.name,
                    printerTarget.printerAddress.ifEmpty { "-" }
                )
            }
            // After maxTry failures, this is the last failure response. After a success, it is the
            // successful one.
            printerStateResponse
        } catch (e: Exception) {
            // The error is logged and rethrown, so the caller decides what to do with it.
            // printTargetGroup turns it into a 501 response, while callMultiplePrinting lets it
            // propagate.
            Timber.tag("doPrint").e("Print error for $printerTarget: ${e.message}")
            throw e
        }
    }

    /**
     * Attempts to reconnect to the printer if a connectivity issue is detected.
     */
    private suspend fun reconnectPrinterIfNeeded(
        printerStateResponse: PrinterStateResponse,
        orderId: String,
        printerTarget: PrinterTarget
    ) {
        // Only no-response and connection errors trigger a reconnect. Every other failure code is
        // retried on the existing connection.
        val isPrinterError = setOf(
            PrinterError.ERROR_NO_RESPONSE.code, PrinterError.ERROR_CONNECT.code
        ).contains(printerStateResponse.printerResponseCode)

        if (!isPrinterError) return
        try {
            createDataDogLog(
                "reopen_printer_connection", "$orderId | PrinterTarget: ${getPrinterAddress(printerTarget)}", mapOf(
                    "orderIds" to orderId, "printerTarget" to printerTarget
                )
            )
            // The printer is forcibly disconnected first, and only then is its connectivity
            // queried for the same target.
            printerManager.forceDisconnectPrinter(printerTarget)

            printerManager.getPrinterConnectivityStatus(
                contextProvider.getContext(), printerTarget, true
            )
        } catch (e: java.lang.Exception) {
            // A failure here is logged and swallowed, so the next print attempt still runs.
            createSimpleErrorLog(
                "reopen_printer_connection", "$orderId | PrinterTarget: ${getPrinterAddress(printerTarget)}", e, mapOf(
                    "orderIds" to orderId, "printerTarget" to printerTarget
                )
            )
        }
    }

    /**
     * This result is returned before any target is resolved, so its target is null and its message
     * is the exception's message, or "" when that is null.
     */
    private fun errorResponse(exception: Exception): PrinterStateResponse {
        return PrinterStateResponse(
            printerStatus = PrintStatus.Failed.code,
            printerResponseCode = ERROR_EXCEPTION,
            printerResponseMessage = exception.message.orEmpty(),
            printerTarget = null
        )
    }

    private suspend fun generateReceiptTemplate(it: PrintingQueueModel): List<LibraryQueueData> {
        // The callback stores every conversion exception in exceptionList, which
        // callMultiplePrinting reads right after this call.
        return getMultiPrinterReceiptTemplate(it) { exceptionList.add(it) }
    }

    /**
     * A Success yields its status name as the state string; this is what gets compared with
     * status_printing and status_completed_print. An Error yields the status object's class simple
     * name instead and is always marked Failed.
     */
    internal fun getPrinterResponse(
        response: PrinterResponse,
        printerTarget: PrinterTarget
    ): Pair<String, PrinterStateResponse> {
        val printerStateResponse: PrinterStateResponse
        val stateStatus = when (response) {
            is PrinterResponse.Success -> {
                printerStateResponse = PrinterStateResponse(
                    printerStatus = PrintStatus.Success.code,
                    printerResponseCode = response.status.code,
                    printerResponseMessage = response.status.message,
                    printerTarget = printerTarget,
                )
                response.status.name
            }

            is PrinterResponse.Error -> {
                printerStateResponse = PrinterStateResponse(
                    printerStatus = PrintStatus.Failed.code,
                    printerResponseCode = response.status.code,
                    printerResponseMessage = response.status.message,
                    printerTarget = printerTarget,
                )
                response.status.javaClass.simpleName

            }
        }
        return stateStatus to printerStateResponse
    }

    private suspend fun getMultiPrinterTarget(printerIp: String = ""): PrinterTarget {
        // The printer type comes from the multi-printer selection, not from the default printer's
        // settings.
        val printerType = configRepository.getMultiPrinterSelection().toPrinterLibraryType()
        // An empty argument falls back to the configured printer IP.
        val ip = printerIp.ifEmpty { configRepository.getPrinterIPAddress() }
        // A cloud model is attached only for SUNMI_CLOUD. Every other type gets null.
        val sunmiCloudModel = if (printerType == PrinterType.SUNMI_CLOUD) {
            Timber.tag("PrinterLibraryCommand").d("Sunmi Cloud testing getPrinterTarget: $ip")
            SunmiCloudModel(autoSearch = true, printerSource = ip, searchMethod = 2000, isLineSpacingRemove = isSunmiCloudLineSpacingRemovalEnabled())
        } else null
        return PrinterTarget(
            printerType = printerType,
            printerAddress = ip,
            sunmiCloudModel = sunmiCloudModel
        )
    }

    private fun getItem(
        order: PrintOrderDetails,
        foodCourtConfig: FoodCourtConfig,
        storePrinter: List<StorePrinter> = listOf()
    ): List<ItemPrinterModel> {
        // A null orderItemDetails skips the food-court filter and passes null to the mapper. The
        // empty storePrinter default is used only by the fallback in generateReceiptData.
        return TransactionDataMapper.toItemPrinterList(
            order.orderItemDetails?.filterFoodCourtItemIfEnabled(foodCourtConfig), storePrinter
        )
    }

    private fun List<OrderItemDetails>.filterFoodCourtItemIfEnabled(foodCourtConfig: FoodCourtConfig): List<OrderItemDetails> {
        // When food court is disabled, every item is kept. Otherwise only items whose categoryId,
        // as a Long, equals storeId are kept. Example with storeId 42: category 42 stays, category
        // 7 is dropped, and a null categoryId is dropped.
        return filter { !foodCourtConfig.isEnabled || (it.categoryId?.toLong() == foodCourtConfig.storeId) }
    }

    /**
     * Builds every queue entry for one order: kitchen templates for the default printer and for
     * each item-specific IP, then customer copies. The result is sorted or merged by target. An
     * onError report and an empty result mean the order data could not be converted.
     */
    private suspend fun getMultiPrinterReceiptTemplate(
        model: PrintingQueueModel, onError: suspend (Exception) -> Unit = {}
    ): List<LibraryQueueData> {

        val kitchenReceiptTemplateData = mutableListOf<LibraryQueueData>()
        val customerReceiptTemplateData = mutableListOf<LibraryQueueData>()
        // The default target serves both the default printer's kitchen items and the customer
        // receipt.
        val defaultPrinterTarget = getPrinterTarget(
            configRepository, isSunmiCloudLineSpacingRemovalEnabled()
        )
        val receiptConfig = configRepository.getReceiptConfig()
        val foodCourtConfig = configRepository.getFoodCourtConfig()
        val storePrinter = getStorePrinter()

        // On a conversion failure, the error is logged and then reported through onError. A null
        // transaction returns an empty list, and then no printing happens.
        val transaction =
            orderDetailsConverter(model.data) { exception ->
                logErrorDataConverter(model, exception)
                onError(exception)
            } ?: return mutableListOf()
        val isMasterMerchant = transaction.isMasterMerchant()

        // The full item list is built once. It is filtered per printer below and also passed whole
        // into each ReceiptData.
        val itemPrinterList = getItem(transaction, foodCourtConfig, storePrinter)

        // Kitchen copies are the configured count only for automatic receipts with more than one
        // copy; everything else gets 1. Example: a config of 3 on a manual reprint yields 1.
        val isKitchenShouldMultiply = isReceiptCopyShouldBeLog(
            receiptConfig.kitchenReceiptCopy, model, KITCHEN_RECEIPT_COPY
        )
        // The log records how many item IPs were found and whether some items need the default
        // printer.
        val ipMultiPrinter: IpMultiPrinter = itemPrinterList.collectPrinterIp().also {
            createDataDogLog(
                COLLECT_MULTI_PRINTER_IP, "${model.orderId} | IP Count ${it.ipAddresses.size} | isNeedDefault ${it.isNeedDefault}", mapOf(
                    "orderIds" to model.orderId, "ipMultiPrinter" to mapOf(
                        "ipAddresses" to it.ipAddresses, "isNeedDefault" to it.isNeedDefault
                    )
                )
            )
        }
        // The list is copied so the default printer's address can be removed without changing
        // ipMultiPrinter.
        val multiPrinterIp = ipMultiPrinter.ipAddresses.toMutableList()

        if (ipMultiPrinter.isNeedDefault) {
            // remove drops only the first matching address, so the loop below still covers every
            // other IP.
            if (defaultPrinterTarget.isDefaultPrinterValid()) {
                // Items of the default printer are printed there, so its IP is not handled again below
                multiPrinterIp.remove(defaultPrinterTarget.printerAddress)
                val kitchenData =
                    itemPrinterList.filterItemByMultiPrinter(defaultPrinterTarget.printerAddress, true)

                // Only this receipt data is marked as the default printer's receipt.
                kitchenReceiptTemplateData.addAll(
                    generateKitchenReceiptTemplate(
                        kitchenData,
                        generateReceiptData(model, transaction, itemPrinterList, defaultPrinterTarget).copy(
                            isDefaultPrinterReceipt = true
                        ),
                        model,
                        defaultPrinterTarget,
                        isKitchenShouldMultiply,
                        isMasterMerchant = isMasterMerchant
                    )
                )
            } else {
                // With no valid default printer, items that need it get no kitchen receipt; the
                // case is only logged.
                createDataDogLog(
                    NO_DEFAULT_PRINTER + " ERROR", model.orderId, mapOf(
                        "orderIds" to model.orderId, "printingQueueModel" to model
                    )
                )
            }
        }

        // Print kitchen receipt
        multiPrinterIp.forEach { ip ->
            val kitchenData =
                itemPrinterList.filterItemByMultiPrinter(ip)
            // Each remaining IP gets its own target, with the type taken from the multi-printer
            // selection.
            val printerTarget = getMultiPrinterTarget(ip)
            kitchenReceiptTemplateData.addAll(
                generateKitchenReceiptTemplate(
                    kitchenData,
                    generateReceiptData(model, transaction, itemPrinterList, printerTarget),
                    model,
                    printerTarget,
                    isKitchenShouldMultiply,
                    isMasterMerchant = isMasterMerchant
                )
            )
        }

        // Print customer receipt
        if (model.receiptType == PrintoutReceiptType.BOTH_RECEIPT.value) {
            // The customer receipt gets the full item list and the default target. Master
            // merchants get the master template variant.
            val template = generateReceiptData(model, transaction, itemPrinterList, defaultPrinterTarget)
                .run {
                    if(isMasterMerchant) {
                        MasterCustomerReceiptTemplate(this, contextProvider.getContext(), isMultiPrintParallelEnabled = true)
                    } else {
                        CustomerReceiptTemplate(this, contextProvider.getContext(), isMultiPrintParallelEnabled = true)
                    }
                }
            // Automatic receipts use the configured customer copy count; every other source prints
            // 1.
            val customerReceiptCopy =
                if (model.receiptSource == ReceiptSource.AUTOMATIC.value) receiptConfig.customerReceiptCopy.also {
                    createDataDogLog(
                        CUSTOMER_RECEIPT_COPY, "${model.orderId} | $it", mapOf(
                            "orderIds" to model.orderId, "printingQueueModel" to model
                        )
                    )
                } else 1

            if (defaultPrinterTarget.isDefaultPrinterValid()) {
                // Each copy becomes its own queue entry and prints as a separate sequential job,
                // unlike kitchen copies, which travel as numberOfCopies. Example: a count of 2
                // adds two identical entries.
                repeat(customerReceiptCopy) {
                    customerReceiptTemplateData.add(
                        LibraryQueueData(
                            template, defaultPrinterTarget
                        )
                    )
                }

            } else {
                // With an invalid default printer, no customer receipt is queued; the case is only
                // logged.
                createDataDogLog(
                    NO_DEFAULT_PRINTER + " ERROR", "${model.orderId} | ${simpleName(template)}", mapOf(
                        "orderIds" to model.orderId, "printingQueueModel" to model
                    )
                )
            }
        }
        // Kitchen entries come before customer entries.
        val mergedData = mutableListOf<LibraryQueueData>().apply {
            addAll(kitchenReceiptTemplateData)
            addAll(customerReceiptTemplateData)
        }

        return if(!isMergeReceiptEnabled()) {
            mergedData.sortedWith(compareBy<LibraryQueueData> { getPrinterAddress(it.printerTarget) })
        } else {
            // With merging on, the helper depends on whether the merchant is a master merchant.
            if(!isMasterMerchant) {
                mergedData.mergeTemplatesByPrinterTarget()
            } else {
                mergedData.mergeMasterTemplatesByPrinterTarget()
            }
        }
    }

    /**
     * Checks if the merchant is a master merchant
     * @return true if the merchant is a master merchant
     */
    private fun PrintOrderDetails.isMasterMerchant() =
        setOf("SMART_CONNECT", "MASTER_MERCHANT").contains(appType)


    /**
     * Turns one printer's items into one or more queue entries. With item-level cut enabled, each
     * item gets its own template; otherwise all items share a single template.
     */
    private suspend fun generateKitchenReceiptTemplate(
        itemList: List<ItemPrinterModel>,
        receiptData: ReceiptData,
        model: PrintingQueueModel,
        printerTarget: PrinterTarget,
        kitchenReceiptCopy: Int,
        isMasterMerchant : Boolean = false
    ): List<LibraryQueueData> {
        val template = mutableListOf<LibraryQueueData>()
        // The receipt config is read again here, so the item-level cut setting is checked on every
        // call.
        val config = configRepository.getReceiptConfig()
        if (config.isItemLevelCutEnabled) {
            // Items are split and then identical ones are merged. Each resulting item becomes a
            // template with a one-item list.
            itemList.separateIfItemLevelCutEnabled().mergeIdenticalItem().forEach {

                if(isMasterMerchant) {
                    // Master templates are queued without kitchenReceiptCopy and without the
                    // parallel flag, so LibraryQueueData's own default copy count applies.
                    val masterTemplate = MasterKitchenReceiptTemplate(
                        receiptData.copy(
                            itemList = listOf(it), printerTarget = printerTarget
                        ), contextProvider.getContext()
                    )

                    template.add(
                        LibraryQueueData(masterTemplate, printerTarget)
                    )

                } else {
                    val kitchenReceiptTemplate = KitchenReceiptTemplate(
                        receiptData.copy(
                            itemList = listOf(it), printerTarget = printerTarget
                        ), contextProvider.getContext(), isMultiPrintParallelEnabled = true
                    )

                    template.add(
                        LibraryQueueData(kitchenReceiptTemplate, printerTarget, kitchenReceiptCopy)
                    )
                }
            }
            // The log records how many separate receipts this printer received.
            createDataDogLog(
                ITEM_LEVEL_CUT_ENABLED, "${model.orderId} | ${template.size} receipts", mapOf(
                    "orderIds" to model.orderId, "printingQueueModel" to model
                )
            )
        } else {
            if(isMasterMerchant) {
                val masterTemplate = MasterKitchenReceiptTemplate(
                    receiptData.copy(
                        itemList = itemList, printerTarget = printerTarget
                    ), contextProvider.getContext()
                )
                template.add(
                    LibraryQueueData(masterTemplate, printerTarget)
                )
            } else {
                template.add(
                    LibraryQueueData(KitchenReceiptTemplate(
                        receiptData.copy(
                            itemList = itemList, printerTarget = printerTarget
                        ), contextProvider.getContext(), isMultiPrintParallelEnabled = true
                    ), printerTarget, kitchenReceiptCopy)
                )
            }
        }
        return template
    }

    private suspend fun generateReceiptData(
        model: PrintingQueueModel,
        transaction: PrintOrderDetails,
        itemList: List<ItemPrinterModel>?,
        printerTarget: PrinterTarget
    ): ReceiptData {
        // Each receipt depends on the itemList passed in. Kitchen templates later replace that
        // list through copy, and a null list falls back to getItem without store printers.
        return ReceiptData(
            context = contextProvider.getContext(),
            tableNo = model.tableNo,
            customerName = model.customerName,
            customerPhone = model.customerPhone,
            customerEmail = model.customerEmail,
            paymentOption = model.paymentOption,
            transaction = transaction,
            itemList = itemList ?: getItem(transaction, configRepository.getFoodCourtConfig()),
            receiptConfig = configRepository.getReceiptConfig(),
            isReprint = model.isReprint,
            printerTarget = printerTarget,
        )
    }

    internal suspend fun logErrorDataConverter(model: PrintingQueueModel, exception: Exception) {
        // The raw order data string is attached so the conversion failure can be reproduced from
        // the logs.
        createSimpleErrorLog(
            "TransactionDataConverter ERROR", "${model.orderId} | ${exception.message}", exception, mapOf(
                "orderIds" to model.orderId,
                "printingQueueModel" to model,
                "exception" to exception,
                "dataInString" to model.data,
            )
        )
    }

    internal suspend fun createDataDogLog(action: String, message: String, value: Map<String, Any>) {
        // Every log from this command shares the event "printing_order" and differs only by
        // action.
        addToDataDog.execute(
            LoggerData(event = "printing_order", action = action, message = message, data = value)
        )
    }

    internal suspend fun createSimpleErrorLog(
        action: String, message: String, exception: Exception, value: Map<String, Any>
    ) {
        errorToDataDog.execute(
            LoggerErrorData(
                event = "printing_order",
                action = action,
                message = message,
                data = value,
                exception = exception
            )
        )
    }

    internal suspend fun createErrorLog(
        template: String, errorState: String, status: String, printerTarget: PrinterTarget, receipt: String, isRetry: Boolean = false
    ) {
        // printSequentially passes the order id, the template name and the state string in that
        // order. A retry therefore produces an action such as "retry | printer_state_response
        // KitchenReceiptTemplate".
        val action = "${if(isRetry) "retry | " else ""}$PRINTER_STATE_RESPONSE $errorState"
        // The exception is built from the state string, and the rendered receipt text follows two
        // blank lines in the data.
        errorToDataDog.execute(
            LoggerErrorData(
                event = "printing_order",
                action = action,
                message = "$template | $status | PrinterTarget: ${getPrinterAddress(printerTarget)}",
                exception = Exception(status),
                data = mapOf(
                    "orderIds" to template,
                    "printerErrors" to status,
                    "orderIds" to template,
                    "printerTarget" to printerTarget,
                    "receipt" to "\n\n${receipt}"
                ),
            )
        )
    }

    private suspend fun ackPrintingOrder(
        model: PrintingQueueModel,
        printerStateResponse: PrinterStateResponse,
        receiptType: Int,
        printerTarget: String,
        connectionType: String,
        ipAddress: String
    ) {
        // Reprints, QR receipts, manual reprints and today-transaction prints are never
        // acknowledged.
        if (model.isShouldSendAckPrinting()) {
            // The merchant check and the acknowledgement call run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // Only enterprise merchants send the acknowledgement; every other merchant only
                // logs the skip.
                if (dataStore.isEnterpriseMerchant()) {
                    // The receiving time falls back to orderUpdateDate when queueAddTime is 0. The
                    // status name is mapped from the response's numeric printerStatus.
                    ackPrintingOrder.execute(
                        orderId = model.orderId,
                        printingStatus = PrintStatus.fromInt(printerStateResponse.printerStatus).name,
                        remark = printerStateResponse.printerResponseMessage,
                        printerModel = printerTarget,
                        connectingType = connectionType,
                        ipAddress = ipAddress,
                        receiptType = receiptType,
                        orderReceivingTime = if(model.queueAddTime == 0L) model.orderUpdateDate else model.queueAddTime,
                        orderUpdatedTime =  model.orderUpdateDate,
                        printingTime = model.printingFinishTime,
                    )
                } else {
                    createDataDogLog(
                        "Skip Order printing Ack for CMS merchant",
                        "Skipping order printing ack for CMS merchant",
                        mapOf()
                    )
                }

            }
        }
    }

    private fun PrintingQueueModel.isShouldSendAckPrinting(): Boolean {
        // Returns false if any one of the four conditions holds, and true only when none do.
        return !(this.isReprint || receiptType == PrintoutReceiptType.QR_RECEIPT.value || receiptSource == ReceiptSource.MANUAL_REPRINT.value || receiptSource == ReceiptSource.TODAY_TRANSACTION.value)
    }

    /**
     * Checks whether a socket connection to the printer can be opened within [timeout] milliseconds.
     */
    internal suspend fun isPrinterReachable(
        ipAddress: String,
        port: Int = 9100,
        timeout: Int = 2000
    ): Boolean = withContext(Dispatchers.IO) {
        // use closes the socket on both paths. A timeout, a refused connection, an unknown host or
        // any other exception gives false.
        try {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(ipAddress, port), timeout)
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private const val NO_DEFAULT_PRINTER = "no_default_printer"
        private const val COLLECT_MULTI_PRINTER_IP = "collect_multi_printer_ip"
        private const val CUSTOMER_RECEIPT_COPY = "customer_receipt_copy"
        private const val ITEM_LEVEL_CUT_ENABLED = "item_level_cut_enabled"
        private const val PRINTER_STATE_RESPONSE = "printer_state_response"
        private const val KITCHEN_RECEIPT_COPY = "kitchen_receipt_copy"
        private const val RETRY = "retry"
        private const val ERROR = "ERROR"
        private const val BLANK_RECEIPT = "blank_receipt"
        /**
         * This code marks a completed print with blank receipt text.
         */
        private const val ERROR_BLANK = 502
        private const val SETUP_PRINTER_TEMPLATE = "setup_printer_template"
        private const val REOPEN_PRINTER_CONNECTION = "reopen_printer_connection"

        private const val STATUS_PRINTING = "status_printing"
        private const val STATUS_COMPLETED_PRINT = "status_completed_print"
        /**
         * This code marks a failure caused by an exception, whether in conversion here or in a
         * target's print job.
         */
        private const val ERROR_EXCEPTION = 501

        /**
         * This all-null base request is copied for each print with the copy strategy, the order id
         * and the flags. Copying leaves the shared instance unchanged.
         */
        internal val DEFAULT_REQUEST = PrinterRequest(null, null, null, null, null, emptyList(), null, null, null)
    }

    /**
     * The comparison ignores case, so "STATUS_PRINTING" also counts as printing.
     */
    internal fun isPrintingStatus(stateStatus: String) = stateStatus.equals(STATUS_PRINTING, ignoreCase = true)
    internal fun isCompletedPrint(stateStatus: String) = stateStatus.equals(STATUS_COMPLETED_PRINT, ignoreCase = true)

    /**
     * Blank text counts only after a completed state, because toReceipt gives "" for every other
     * state.
     */
    internal fun isBlankCompletedReceipt(receipt: String, stateStatus: String) = isCompletedPrint(stateStatus) && receipt.isBlank()
    /**
     * Example: an empty address on a SUNMI_CLOUD target yields "SUNMI_CLOUD".
     */
    internal fun getPrinterAddress(printerTarget: PrinterTarget) = printerTarget.printerAddress.ifEmpty { printerTarget.printerType.name }

    internal fun toReceipt(coreTemplate: CoreTemplate, stateStatus: String): String {
        return if (isCompletedPrint(stateStatus))
            // The template's HTML is rendered to plain text so the blank check and the error log
            // see what the printer was given.
            HtmlCompat.fromHtml(coreTemplate.buildHtml(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
        else
            ""
    }

    internal fun simpleName(coreTemplate: CoreTemplate): String = coreTemplate.javaClass.simpleName

    internal fun simpleName(response: PrinterResponse): String = response.javaClass.simpleName

    private suspend fun isReceiptCopyShouldBeLog(
        copy: Int, model: PrintingQueueModel, action: String
    ): Int {
        if (ReceiptSource.fromInt(model.receiptSource) == ReceiptSource.AUTOMATIC && copy > 1) {
            createDataDogLog(
                action, "${model.orderId} | $copy", mapOf(
                    "orderIds" to model.orderId, "printingQueueModel" to model
                )
            )
            return copy
        }
        return 1
    }

    internal fun getReceiptCopy(copy: Int): ReceiptCopy? {
        // Example: 3 gives ALWAYS_COPY with 3. A count of 1, 0 or below gives null and no copy
        // strategy.
        return if (copy > 1) ReceiptCopy(ReceiptCopyType.ALWAYS_COPY, copy) else null
    }

    private fun getReceiptTypeByTemplate(receiptType: Int, templateName: String): Int {
        var receiptTypeByTemplate = receiptType
        // Only BOTH_RECEIPT orders are split by template name. Example: "KitchenReceiptTemplate"
        // maps to the kitchen type, while master templates keep BOTH_RECEIPT.
        if (PrintoutReceiptType.fromInt(receiptType) == PrintoutReceiptType.BOTH_RECEIPT) receiptTypeByTemplate = when (templateName) {
            CustomerReceiptTemplate::class.simpleName -> PrintoutReceiptType.CUSTOMER_RECEIPT.value
            KitchenReceiptTemplate::class.simpleName -> PrintoutReceiptType.KITCHEN_RECEIPT.value
            else -> receiptType
        }
        return receiptTypeByTemplate
    }

    private fun Flow<PrinterResponse>.removeUnnecessaryState(): Flow<PrinterResponse> {
        // Only Success states that read as printing are removed. Every Error passes through to
        // collection.
        return this.filterNot { it is PrinterResponse.Success && isPrintingStatus(it.status.name) }
    }

    /**
     * Handles errors that occur during the conversion of data into a receipt template.
     *
     * This function is responsible for logging the error and executing the provided `onError` callback
     * to handle the error further.
     *
     * @param model The [PrintingQueueModel] that was being processed when the error occurred.
     * @param e The [Exception] that was thrown during the data conversion process.
     * @param onError A suspend callback function that will be called with the exception to handle it.
     */
    private suspend fun handleReceiptTemplateError(
        model: PrintingQueueModel,
        e: Exception,
        onError: suspend (Exception) -> Unit
    ) {
        // These are the same two steps that getMultiPrinterReceiptTemplate runs on a conversion
        // error.
        logErrorDataConverter(model, e)
        onError(e)
    }

    /**
     * Collects and executes printing for all provided [printerTargetGroups].
     *
     * This suspend function launches an asynchronous task for each printer target group.
     * Each group may contain multiple [LibraryQueueData] items, and printing is performed
     * sequentially within each group.
     *
     * After printing, the results from all groups are flattened and added to [aggregatedResponses].
     *
     * @param printerTargetGroups A map where each key is a [PrinterTarget]
     * and the value is a list of [LibraryQueueData] to print for that target.
     * @param queue The [PrintingQueueModel] containing order or receipt metadata.
     * @param aggregatedResponses A shared mutable list to store [PrinterStateResponse] results
     * from each printer target.
     *
     * @return `true` if [aggregatedResponses] changed when the collected results were added.
     */
    private suspend fun collectPrinterTargetResults(
        printerTargetGroups: Map<PrinterTarget, List<LibraryQueueData>>,
        queue: PrintingQueueModel,
        aggregatedResponses: MutableList<PrinterStateResponse>
    ): Boolean {
        return coroutineScope {
            val deferredResults = printerTargetGroups.map { (printerTarget, queueDataList) ->
                async(Dispatchers.IO) {
                    printTargetGroup(
                        queueDataList = queueDataList,
                        queue = queue,
                        printerTarget = printerTarget
                    )
                }
            }
            // awaitAll keeps input order, so the results follow the map's iteration order of
            // targets.
            val zipResult = deferredResults.awaitAll().flatten()
            // addAll returns false when no group produced any response.
            aggregatedResponses.addAll(zipResult)
        }
    }

    /**
     * Prints a group of [LibraryQueueData] documents sequentially for a specific [PrinterTarget].
     *
     * This function iterates through [queueDataList] and performs printing one by one to ensure
     * that each print job completes before the next begins. It constructs a print request with
     * the appropriate number of copies and sends it through [printSequentially].
     *
     * @param queueDataList A list of [LibraryQueueData] objects to be printed for this target.
     * @param queue The [PrintingQueueModel] containing receipt and order metadata.
     * @param printerTarget The target printer to which data should be printed.
     *
     * @return A list of [PrinterStateResponse] indicating the result of each print attempt.
     *
     * ### Behavior:
     * - If a print job throws an exception, a [PrinterStateResponse] with an error code is added.
     * - The number of copies to print is determined by [getReceiptCopy].
     * - The keep-connected flag is retrieved from [configRepository] for nearby printer reuse.
     */
    private suspend fun printTargetGroup(
        queueDataList: List<LibraryQueueData>,
        queue: PrintingQueueModel,
        printerTarget: PrinterTarget
    ): List<PrinterStateResponse> {
        val responses = mutableListOf<PrinterStateResponse>()
        // Failures are caught per template, so the remaining templates on this target still print.
        queueDataList.forEach { queueData ->
            try {
                responses += printSequentially(
                    request =
                        DEFAULT_REQUEST.copy(
                            copyStrategy = getReceiptCopy(queueData.numberOfCopies),
                            orderId = queue.orderId,
                            appConfigFlag =
                                AppConfigFlag(
                                    null,
                                    isKeepNearbyPrinterOnMultiPrinter =
                                        configRepository.isKeepMultiPrinterConnected()
                                )
                        ),
                    printerTarget = printerTarget,
                    coreTemplate = queueData.coreTemplate,
                    queueModel = queue,
                )
            } catch (e: Exception) {
                Timber.tag("doPrint").e("Error printing for $printerTarget: ${e.message}")
                // Unlike errorResponse, this failure keeps its target, so the caller can tell
                // which printer failed.
                responses += PrinterStateResponse(
                    printerStatus = PrintStatus.Failed.code,
                    printerResponseCode = ERROR_EXCEPTION,
                    printerResponseMessage = "Failed for $printerTarget: ${e.message}",
                    printerTarget = printerTarget,
                )
            }
        }
        return responses
    }

    /**
     * Comparator used to sort [LibraryQueueData] objects by the simple name of their template.
     *
     * Null names are handled by [compareValues].
     */
    inner class SimpleNameComparator : Comparator<LibraryQueueData> {
        /**
         * The class is inner so it can call the outer simpleName. Example:
         * "CustomerReceiptTemplate" sorts before "KitchenReceiptTemplate".
         */
        override fun compare(o1: LibraryQueueData, o2: LibraryQueueData): Int {
            val name1 = simpleName(o1.coreTemplate)
            val name2 = simpleName(o2.coreTemplate)
            return compareValues(name1, name2)
        }
    }
}
