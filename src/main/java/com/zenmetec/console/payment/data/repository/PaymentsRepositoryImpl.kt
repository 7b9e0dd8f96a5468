/*
 * Fetches merchant payment history through an API wrapper and subscribes to payment notifications.
 * Both transaction-history methods ask for a seven-day window ending now, keyed by the merchant
 * key from config, and map a null body to an empty list. fetchPayments instead reads the merchant
 * key from the data store and converts each returned record into a Payment. Notification
 * observation resolves the environment from config and hands the callback to the notification
 * source. API results come back wrapped in DataResult through safelyGetDataOnly.
 */
package com.zenmetec.console.payment.data.repository

import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.fromISODate
import com.zenmetec.console.payment.data.mapper.convert
import com.zenmetec.console.payment.data.service.PaymentHistoryApi
import com.zenmetec.console.payment.data.service.PaymentNotificationSource
import com.zenmetec.console.payment.domain.model.Payment
import com.zenmetec.console.payment.domain.model.PaymentSource
import com.zenmetec.console.payment.domain.model.PaymentTransaction
import com.zenmetec.console.payment.domain.repository.PaymentsRepository
import java.util.Date
import javax.inject.Inject

class PaymentsRepositoryImpl @Inject constructor(
    private val config: PrinterConsoleConfig,
    private val dataStore: ConfigDataStore,
    private val notificationSource: PaymentNotificationSource,
    private val paymentHistoryApi: ApiDataSource<PaymentHistoryApi>,
) : PaymentsRepository {

    companion object {
        /**
         * 604,800,000 ms fits in Int; subtracting it from the Long from Date.time widens it, so
         * the window arithmetic is done in Long.
         */
        const val ONE_WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000
    }

    /**
     * The window is fixed once before the call, so start and end are exactly one week apart
     * whatever the request latency.
     */
    override suspend fun getTransactionsHistoryV2(
        page: Int,
        limit: Int,
        source: PaymentSource,
    ): DataResult<List<PaymentTransaction>> {
        val endDate = Date(System.currentTimeMillis())
        // For example, an end of 1,000,000,000,000 ms gives a start of 999,395,200,000 ms.
        val startDate = Date(endDate.time - ONE_WEEK_MILLIS)
        return paymentHistoryApi.safelyGetDataOnly(
            apiCall = {
                getTransactions(
                    merchantKey = config.getAppMerchantKey(),
                    startDate = startDate.time,
                    endDate = endDate.time,
                    page = page,
                    limit = limit,
                )
            },
            mapper = { data ->
                data?.convert() ?: emptyList()
            },
        )
    }

    /**
     * Same window and mapping as getTransactionsHistoryV2; only the endpoint differs,
     * getTransactionsV4.
     */
    override suspend fun getTransactionsHistoryV4(
        page: Int,
        limit: Int,
        source: PaymentSource,
    ): DataResult<List<PaymentTransaction>> {
        val endDate = Date(System.currentTimeMillis())
        val startDate = Date(endDate.time - ONE_WEEK_MILLIS)
        return paymentHistoryApi.safelyGetDataOnly(
            apiCall = {
                getTransactionsV4(
                    merchantKey = config.getAppMerchantKey(),
                    startDate = startDate.time,
                    endDate = endDate.time,
                    page = page,
                    limit = limit,
                )
            },
            mapper = { data ->
                data?.convert() ?: emptyList()
            },
        )
    }

    override suspend fun observePaymentNotification(
        onNewPayment: (String, Boolean) -> Unit
    ) {
        val environment = Environment.getFromCode(config.getAppEnvironment())
        // Any Throwable from the first attempt triggers exactly one retry with the same arguments;
        // if the retry throws, that exception reaches the caller.
        try {
            notificationSource.getOrCreateMerchantPaymentDocument(
                environment = environment,
                merchantKey = config.getAppMerchantKey(),
                onNewPayment = onNewPayment,
            )
        } catch (_: Throwable) {
            notificationSource.getOrCreateMerchantPaymentDocument(
                environment = environment,
                merchantKey = config.getAppMerchantKey(),
                onNewPayment = onNewPayment,
            )
        }
    }

    override suspend fun fetchPayments(page: Int, limit: Int): DataResult<List<Payment>> {
        // This key comes from the data store, while the history methods take theirs from config.
        val merchantId = dataStore.getMerchantKey()
        return paymentHistoryApi.safelyGetDataOnly(
            apiCall = { fetchPaymentHistory(merchantId, page, limit) },
            mapper = { paymentDto ->
                val transforms = paymentDto?.map {
                    // Nullable transaction id and payment-method fields become empty strings, and
                    // createdAt is parsed with fromISODate; a null DTO list yields an empty result
                    // through orEmpty.
                    Payment(
                        code = it.paymentCode,
                        transactionId = it.transactionId.orEmpty(),
                        amount = it.paymentAmount,
                        currency = it.currency,
                        status = it.paymentStatus,
                        paidAt = it.createdAt.fromISODate(),
                        source = it.source,
                        method = it.paymentMethodDetails.paymentMethod.orEmpty(),
                        cardType = it.paymentMethodDetails.cardNetwork.orEmpty(),
                        last4Digits = it.paymentMethodDetails.last4digits.orEmpty(),
                        refundedAmount = it.refunds.refundedAmount,
                    )
                }
                transforms.orEmpty()
            }
        )
    }
}
