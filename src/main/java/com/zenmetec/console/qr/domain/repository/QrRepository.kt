/*
 * Declares QR code operations and merchant setting reads used by the QR use cases. Calls that can
 * fail return DataResult, while the settings getters from getMerchantCurrency onward return plain
 * values that callers use directly, as GetAppConfig does when it assembles its config.
 */
package com.zenmetec.console.qr.domain.repository

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.qr.domain.model.QrConfigData
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.domain.model.QrViewType
import com.zenmetec.console.qr.domain.model.request.DeleteQrRequestData
import com.zenmetec.console.qr.domain.model.request.QrRequest

interface QrRepository {
    /**
     * Paged like getQrList, but narrowed to one table number.
     */
    suspend fun searchQrByTableNumber(page: Int, limit: Int, tableNumber: String): DataResult<List<QrData>>
    suspend fun getQrList(page: Int, limit: Int): DataResult<List<QrData>>
    suspend fun createQrCodes(qrRequest: QrRequest): DataResult<List<QrData>>
    suspend fun deleteQrCode(deleteRequest: DeleteQrRequestData): DataResult<Unit>
    suspend fun getHeading(): DataResult<String>
    suspend fun getSubHeading(): DataResult<String>
    suspend fun getInstruction(): DataResult<String>
    suspend fun getFooter(): DataResult<String>
    suspend fun isShowingInstruction(): DataResult<Boolean>
    suspend fun getHistoryQr(page: Int, limit: Int): DataResult<List<QrData>>
    suspend fun getTableList(): DataResult<List<QrTableData>>
    suspend fun getQrConfig(): DataResult<List<QrConfigData>>
    suspend fun saveQrConfig(configData: QrConfigData): DataResult<Boolean>
    /**
     * Returns a bare String, so GetMerchantCurrency always wraps it as Success;
     * setMerchantCurrency takes the new value in its key parameter.
     */
    suspend fun getMerchantCurrency(): String
    suspend fun setMerchantCurrency(key: String)

    suspend fun getQrPrinter(): PrinterType
    suspend fun getMerchantKey(): String
    suspend fun getIsBuffet(): Boolean
    suspend fun isVirtualKitchen(): Boolean
    /**
     * getQrView and getQrType come wrapped in DataResult; GetAppConfig reads them with get() and
     * falls back to a default when that yields null.
     */
    suspend fun getQrView(): DataResult<QrViewType>
    suspend fun getPriceTierList(): String
    suspend fun getQrType(): DataResult<QrType>
    suspend fun getDefaultReceiptType(): ReceiptType
    suspend fun getPostpayAutoCloseEnabled(): Boolean
    suspend fun getautoPrintConsolidatedReceiptEnabled(): Boolean

    suspend fun isLegacyMode(): Boolean
}
