/*
 * Serves QR code features by combining remote calls through the QR API data source with settings
 * kept in the config data store. Each network method resolves the merchant key through
 * getMerchantKey, calls the API via safelyGetDataOnly or safelyGetDataWithParentResponse, and maps
 * the returned items to domain data using the QR type stored at that moment. saveQrConfig writes
 * the config id, instruction settings, QR type and printer type, which createQrCodes, getQrView,
 * getQrType and the list mappers later read back, so a saved config shapes both the requests built
 * and how results are mapped. The other methods wrap single stored preferences or currency values,
 * mostly in DataResult.Success.
 */
package com.zenmetec.console.qr.data.repository

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.qr.data.dto.request.CreateQrRequest
import com.zenmetec.console.qr.data.dto.request.QrRequestDetail
import com.zenmetec.console.qr.data.mapper.QrConfigMapper
import com.zenmetec.console.qr.data.mapper.QrTableMapper
import com.zenmetec.console.qr.data.mapper.toQrData
import com.zenmetec.console.qr.data.service.QrApi
import com.zenmetec.console.qr.domain.model.QrConfigData
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.model.QrViewType
import com.zenmetec.console.qr.domain.model.request.DeleteQrRequestData
import com.zenmetec.console.qr.domain.model.request.QrRequest
import com.zenmetec.console.qr.domain.repository.QrRepository

import javax.inject.Inject

import timber.log.Timber

/**
 * Keeps no state of its own; every value comes from the injected API data source, console config
 * or data store on each call.
 */
class QrRepositoryImpl @Inject constructor(
    private val dataSource: ApiDataSource<QrApi>,
    private val config: PrinterConsoleConfig,
    private val dataStore: ConfigDataStore,
) : QrRepository {

    override suspend fun getQrList(page : Int, limit : Int): DataResult<List<QrData>> {
        // The type is read once before the call so every item on the page is mapped with the same
        // type; if no type was saved, the Dynamic id is the fallback.
        val qrType = QrType.fromCode(dataStore.getValue(PrefKey.QR.keyQrType, QrType.Dynamic.id))
        // The parent-response variant hands the mapper the whole response, and a null data list
        // becomes an empty list rather than an error.
        return dataSource.safelyGetDataWithParentResponse(
            {
                getQrList(getMerchantKey(), page, limit)
            },
            { response -> response.data.orEmpty().map { it.toQrData(qrType) } }
        )
    }

    override suspend fun createQrCodes(qrRequest: QrRequest): DataResult<List<QrData>> {
        // Falls back to -1 when saveQrConfig has never stored an id, and that value is sent as is
        // in every detail.
        val configId = dataStore.getValue(PrefKey.QR.keyConfigId, -1)
        // Type code 21 marks dynamic QR codes
        val isDynamic = dataStore.getValue(PrefKey.QR.keyQrType, QrType.Dynamic.id) == 21


        // One detail is built per requested code, each marked active with pre-ordering off; the
        // dynamic flag sets postPayment and decides whether the item's uuid or an empty string
        // goes out as the session reference.
        val request = CreateQrRequest(
            qrRequest.qrCodes.map {
                QrRequestDetail(
                    pax = it.pax,
                    configId = configId,
                    type = it.orderType,
                    tableNo = it.tableNumber,
                    isActive = true,
                    preOrdering = false,
                    postPayment = isDynamic,
                    sessionReferenceId = if (isDynamic) it.uuid else "",
                    priceTier = it.priceTier,
                    subTypes = it.subTypes
                )
            }
        )
        // The stored type is read again here to map the returned codes, separately from the check
        // used to build the request.
        val qrType = QrType.fromCode(dataStore.getValue(PrefKey.QR.keyQrType, QrType.Dynamic.id))
        return dataSource.safelyGetDataOnly({
            createQrCodes(request, getMerchantKey())
        }, { data -> data.map { it.toQrData(qrType) } })
    }

    override suspend fun getQrConfig(): DataResult<List<QrConfigData>> {
        // Only enterprise merchants reach the API; any other merchant gets a Failed result without
        // a network call.
        return if (dataStore.isEnterpriseMerchant()) {
            dataSource.safelyGetDataOnly({
                getQrConfig(getMerchantKey())
            }, QrConfigMapper::map)
        } else {
            DataResult.Failed(-2, "not ecms")
        }
    }

    override suspend fun deleteQrCode(deleteRequest: DeleteQrRequestData): DataResult<Unit> {
        return dataSource.safelyGetDataOnly({
            // The response payload is discarded, and a successful call maps to Unit.
            deleteQR(getMerchantKey(),deleteRequest.token)
        }, { Unit })
    }

    override suspend fun getHistoryQr(page: Int, limit: Int): DataResult<List<QrData>> {
        val qrType = QrType.fromCode(dataStore.getValue(PrefKey.QR.keyQrType, QrType.Dynamic.id))
        return dataSource.safelyGetDataOnly({
            // Deleted codes are mapped with the type stored now, not the type that was in effect
            // when they were created.
            getDeletedQr(getMerchantKey(), page, limit)
        }, { data -> data.map { it.toQrData(qrType) } })
    }

    override suspend fun searchQrByTableNumber(page: Int, limit: Int, tableNumber: String): DataResult<List<QrData>> {
        val qrType = QrType.fromCode(dataStore.getValue(PrefKey.QR.keyQrType, QrType.Dynamic.id))

        return dataSource.safelyGetDataWithParentResponse({
            searchTableNumber(merchantKey = getMerchantKey(), page = page, limit = limit, tableNumber = tableNumber)
        }, { response -> response.data.orEmpty().map { it.toQrData(qrType) } })
    }

    /**
     * Its codes are what saveQrConfig stores under the printer-type-from-config key.
     */
    enum class QrPrinterType(val code: Int)  {
        PrinterPDA(1),
        Middleware(2),
    }

    override suspend fun saveQrConfig(configData: QrConfigData): DataResult<Boolean> {
        dataStore.setValue(PrefKey.QR.keyConfigId, configData.id)
        dataStore.setValue(PrefKey.QR.keyIsShowInstructionFromAPIConfig, configData.isPrintInstruction)
        dataStore.setValue(PrefKey.QR.keyInstruction, configData.instruction)

        // A Dynamic config with postPayStatus 1 is stored as PostPay; for example Dynamic with
        // postPayStatus 0 stays Dynamic, and Static stays Static whatever its status.
        val qrType =
            if (configData.type.id == QrType.Dynamic.id && configData.postPayStatus == 1) {
                QrType.PostPay.id
            } else {
                configData.type.id
            }
        dataStore.setValue(PrefKey.QR.keyQrType, qrType)
        dataStore.setValue(
            PrefKey.QR.keyQrPrinterTypeFromConfig,
            if(configData.isPrintFromMiddleware) QrPrinterType.Middleware.code else QrPrinterType.PrinterPDA.code
        )
        // Always reports success, since the writes above return nothing to check.
        return DataResult.Success(true)
    }

    override suspend fun getHeading(): DataResult<String> {
        return DataResult.Success(dataStore.getValue(PrefKey.QR.keyHeadingQr, ""))
    }

    override suspend fun isShowingInstruction(): DataResult<Boolean> {
        // The setting-screen value is used only once the override flag is true; otherwise the
        // value from the API config is used, and both default to true.
        val isInstructionOverriden = dataStore.getValue(PrefKey.QR.keyIsShowInstructionOverridden, false)
        return if (!isInstructionOverriden) {
            DataResult.Success(dataStore.getValue(PrefKey.QR.keyIsShowInstructionFromAPIConfig, true))
        } else {
            DataResult.Success(dataStore.getValue(PrefKey.QR.keyIsShowInstructionFromSetting, true))
        }
    }

    override suspend fun getSubHeading(): DataResult<String> {
        return DataResult.Success(dataStore.getValue(PrefKey.QR.keySubHeadingQr, ""))
    }

    override suspend fun getInstruction(): DataResult<String> {
        return DataResult.Success(dataStore.getValue(PrefKey.QR.keyInstruction, ""))
    }

    override suspend fun getFooter(): DataResult<String> {
        return DataResult.Success(dataStore.getValue(PrefKey.QR.keyFooterQr, ""))
    }

    override suspend fun getQrView(): DataResult<QrViewType> {
        val isQRViewOverriden = dataStore.getValue(PrefKey.QR.keyIsQRViewOverridden, false)
        // This value is only logged; the overridden branch reads the same key again.
        val isTableViewValue = dataStore.getValue(PrefKey.QR.keyIsQRTableView, true)

        Timber.tag("QR_Table_view").d("getQrDisplay isTableView : ${isTableViewValue} && keyIsQRViewOverridden: $isQRViewOverriden")
        if (!isQRViewOverriden) {
            // When nothing is stored, the fallback here is the TableView id rather than the
            // Dynamic id used by the other readers.
            val qrImageTypeValue = dataStore.getValue(PrefKey.QR.keyQrType, QrViewType.TableView.id)
            val qrTabletType = QrType.fromCode(qrImageTypeValue)

            // Static, Dynamic and PostPay all show as TableView; any other stored type is looked
            // up as a view type by its id.
            val data = if (qrTabletType == QrType.Static || qrTabletType == QrType.Dynamic || qrTabletType == QrType.PostPay ) QrViewType.TableView else QrViewType.getQrTypefromId(qrTabletType.id)
            return DataResult.Success(data)

        } else {
            // With the override set, the table-view flag decides alone: true or unset gives
            // TableView, false gives ListView.
            return DataResult.Success(if(dataStore.getValue(PrefKey.QR.keyIsQRTableView, true)) QrViewType.TableView else QrViewType.ListView)
        }
    }

    override suspend fun getQrType(): DataResult<QrType> {
        // Uses the same Dynamic fallback as the list and create calls, so an unset type reads as
        // Dynamic everywhere except getQrView.
        var data = dataStore.getValue(PrefKey.QR.keyQrType, QrType.Dynamic.id)
        var type = QrType.fromCode(data)
        return DataResult.Success(type)
    }

    override suspend fun getTableList(): DataResult<List<QrTableData>> {
        return dataSource.safelyGetDataOnly({
            getQrTables(getMerchantKey())
        }, QrTableMapper::mapToDomain)
    }

    override suspend fun getMerchantCurrency(): String {
        return config.getAppMerchantCurrency()
    }

    override suspend fun setMerchantCurrency(key: String) {
        config.setAppMerchantCurrency(key)
    }

    override suspend fun isVirtualKitchen(): Boolean {
        // Checks the key held in the data store, not the one from the console config, for a
        // case-insensitive prefix, so "vk12" and "VK12" both count.
        val merchantKey = dataStore.getMerchantKey()
        val isVK = merchantKey.startsWith(
            "VK",
            ignoreCase = true
        )
        return isVK
    }

    override suspend fun isLegacyMode(): Boolean {
        return dataStore.getValue(PrefKey.keyIsLegacyMode, false)
    }

    override suspend fun getQrPrinter(): PrinterType {
        // An unpaired printer reads as the NONE code.
        return PrinterType.fromCode(
            dataStore.getValue(
                PrefKey.QR.keyPairedQRPrinter,
                PrinterType.NONE.code
            )
        )
    }

    override suspend fun getPriceTierList(): String {
        // Returned as the raw stored string, empty when nothing was saved.
        return dataStore.getValue(PrefKey.QR.keyPriceTier, "")
    }

    override suspend fun getIsBuffet(): Boolean {
        return dataStore.getValue(PrefKey.QR.keyIsBuffetEnable, false)
    }

    override suspend fun getMerchantKey(): String {
        // Every API call in this class goes through here: a config key starting with VK in any
        // case is swapped for the outlet merchant key from the data store, or an empty string if
        // that is unset; any other key is returned unchanged.
        val merchantKey = config.getAppMerchantKey()
        val isVK = merchantKey.startsWith(
            "VK",
            ignoreCase = true
        )
        return if (isVK) {
            return dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        } else {
            return merchantKey
        }
    }

    override suspend fun getDefaultReceiptType(): ReceiptType {
        // Code 0 is used when no default receipt type has been saved.
        return ReceiptType.fromCode(
            dataStore.getValue(
                PrefKey.Receipt.keyDefaultReceiptType,
                0
            )
        )
    }

    override suspend fun getPostpayAutoCloseEnabled(): Boolean {
        // Off unless the setting has been stored as true.
        return dataStore.getValue(
            PrefKey.QR.isPostpayAutoCloseTable, false
        )
    }

    override suspend fun getautoPrintConsolidatedReceiptEnabled(): Boolean {
        // Off unless the setting has been stored as true.
        return dataStore.getValue(
            PrefKey.Receipt.keyIsAutoPrintConsolidatedReceipt, false
        )
    }
}
