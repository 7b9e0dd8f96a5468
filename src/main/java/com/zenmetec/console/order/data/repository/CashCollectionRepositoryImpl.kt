/*
 * Records cash collection for an order in two independent ways: a local cash-paid flag through the
 * transaction DAO, and a remote payment update through the cash collection API. The remote update
 * reads the merchant key from the config store and builds a request with one offline payment
 * detail taken from CashPaymentData. It then sends that request, with the table name and order ID,
 * through the data source's safelyGetDataOnly. Neither method calls the other, so a caller must
 * run each update it needs.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.order.data.dto.CashCollectionRequestDto
import com.zenmetec.console.order.data.dto.CashPaymentDetail
import com.zenmetec.console.order.data.service.CashCollectionApi
import com.zenmetec.console.order.data.service.NewTransactionDao
import com.zenmetec.console.order.domain.model.transaction.CashPaymentData
import com.zenmetec.console.order.domain.repository.CashCollectionRepository

import javax.inject.Inject

internal class CashCollectionRepositoryImpl @Inject constructor(
    private val transactionDao: NewTransactionDao,
    private val dataSource: ApiDataSource<CashCollectionApi>,
    private val dataStore: ConfigDataStore,
) : CashCollectionRepository {

    /**
     * Changes only the local transaction record and sends nothing to the server.
     */
    override suspend fun updateLocalCashPaidStatus(cashPaid: Boolean, orderId: String) {
        transactionDao.updateCashPaidStatus(cashPaid, orderId)
    }

    override suspend fun updateCashPayment(cashPaymentData: CashPaymentData): DataResult<Unit> {
        // The key is read once, so the call argument and the request body always use the same
        // value even if the stored key changes during the call.
        val merchantKey = dataStore.getMerchantKey()
        // The request always holds exactly one payment detail marked as an offline payment, and
        // carries the same merchant key that is also passed to the call.
        val requestDtoData = CashCollectionRequestDto(
            merchantKey = merchantKey,
            payments = listOf(
                CashPaymentDetail(
                    isOfflinePayment = true,
                    paymentType = cashPaymentData.paymentType,
                    amount = cashPaymentData.amount,
                    paymentCode = cashPaymentData.paymentCode,
                    source = cashPaymentData.source
                )
            )
        )
        // The result is a DataResult<Unit>, because the mapper discards the response, so a caller
        // learns only whether the call went through.
        return dataSource.safelyGetDataOnly(
            apiCall = {
                updateCashPaymentStatus(
                    merchantKey = merchantKey,
                    tableName = cashPaymentData.tableName,
                    orderId = cashPaymentData.orderId,
                    cashCollectionRequestDto = requestDtoData
                )
            },
            mapper = {
                // The response body is ignored; map to Unit
            }
        )
    }
}
