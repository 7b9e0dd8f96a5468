/*
 * Fetches post-pay payment data for a table session from PostPayApi, through either the original
 * or the V4 endpoint. The response is mapped with MapperPayment.mapData inside
 * ApiDataSource.safelyGetDataOnly, which returns a DataResult. The merchant key comes from the app
 * config, or from stored preferences, and is resolved on each call.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.order.data.mapper.MapperPayment
import com.zenmetec.console.order.data.service.PostPayApi
import com.zenmetec.console.order.domain.model.PaymentData
import com.zenmetec.console.order.domain.model.PaymentReqPostPay
import com.zenmetec.console.order.domain.repository.PostPayPayment
import javax.inject.Inject

internal class PostPayPaymentImpl @Inject constructor(
    private val dataStore: ConfigDataStore,
    private val config: PrinterConsoleConfig,
    private val dataSource: ApiDataSource<PostPayApi>
) : PostPayPayment {

    override suspend fun getPostPayment(data: PaymentReqPostPay): DataResult<PaymentData?> {
        // The lambda has PostPayApi as its receiver, so getMerchantKey runs only when
        // safelyGetDataOnly invokes the lambda.
        return dataSource.safelyGetDataOnly(
            apiCall = {
                paymentPostpay(
                    merchantKey = getMerchantKey(),
                    posSessionId = data.sessionId,
                    tableNumber = data.tableNumber,
                    qrRequest = data
                )
            }, MapperPayment::mapData
        )
    }

    override suspend fun getPostPaymentV4(data: PaymentReqPostPay): DataResult<PaymentData?> {
        // Identical to getPostPayment apart from calling paymentPostpayV4, so request changes
        // belong in both.
        return dataSource.safelyGetDataOnly(
            apiCall = {
                paymentPostpayV4(
                    merchantKey = getMerchantKey(),
                    posSessionId = data.sessionId,
                    tableNumber = data.tableNumber,
                    qrRequest = data
                )
            }, MapperPayment::mapData
        )
    }

    /**
     * The prefix check ignores case, so "vk" keys also switch to the outlet key.
     */
    private suspend fun getMerchantKey(): String {
        val merchantKey = config.getAppMerchantKey()

        // keys starting with "VK" are replaced by the stored outlet merchant key
        return if (merchantKey.startsWith("VK", ignoreCase = true)) {
            dataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        } else {
            merchantKey
        }
    }

}
