/*
 * Starts card payments on a terminal and looks up their status through TerminalApi. Both calls go
 * through ApiDataSource.safelyGetDataOnly, which takes an apiCall and a mapper. Terminal, gateway,
 * merchant and currency settings are read from ConfigDataStore inside each call, so a changed
 * setting applies to the next request.
 */
package com.zenmetec.console.order.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.order.data.dto.Metadata
import com.zenmetec.console.order.data.dto.TerminalPaymentRequest
import com.zenmetec.console.order.data.service.TerminalApi
import com.zenmetec.console.order.domain.model.terminal.PaymentInitiation
import com.zenmetec.console.order.domain.model.terminal.TerminalPaymentDetail
import com.zenmetec.console.order.domain.repository.TerminalPaymentRepository

import java.util.UUID

import javax.inject.Inject

class TerminalPaymentRepositoryImpl
@Inject
constructor(
  private val dataSource: ApiDataSource<TerminalApi>,
  private val dataStore: ConfigDataStore
) : TerminalPaymentRepository {

  // A setting that is not stored defaults to an empty string, and currency defaults to "SGD". The
  // mapper reads only the first response entry, so a null or empty list gives an empty paymentCode
  // and transactionId rather than an error.
  override suspend fun initiatePayment(amount: Double, orderId: String): DataResult<PaymentInitiation> =
    dataSource.safelyGetDataOnly(
      apiCall =  {
        val chargeableAmount = amount;
        val terminalId = dataStore.getValue(PrefKey.Device.keyTerminalId, "")
        val connectedTerminalId = dataStore.getValue(PrefKey.SmartPay.connectedTerminalId, "")
        val paymentGatewayCode = dataStore.getValue(PrefKey.SmartPay.paymentGatewayCode, "")
        val currency = dataStore.getValue(PrefKey.Merchant.keyCurrency, "SGD")

        val signature = dataStore.getMerchantKey()
        val request =
          TerminalPaymentRequest(
            chargeableAmount,
            currency,
            generateRandomID(orderId),
            paymentGatewayCode,
            generateReferenceNumber(terminalId),
            "",
            Metadata(connectedTerminalId))
        initiatePaymentOnTerminal(signature, connectedTerminalId, request)
      },
      mapper = {
        val paymentCode = it?.firstOrNull()?.paymentCode ?: ""
        val transactionId = it?.firstOrNull()?.transactionId ?: ""
        PaymentInitiation(paymentCode = paymentCode, transactionId = transactionId)
      })

  // The request is signed with the merchant key. The mapper returns null when the list is null or
  // empty. The card fields are null when paymentMethodDetails is missing.
  override suspend fun getPaymentStatus(transactionId: String) = dataSource.safelyGetDataOnly(
    apiCall = { getTerminalPaymentStatus(dataStore.getMerchantKey(), transactionId) },
    mapper = { list ->
      list?.firstOrNull()?.let {
        TerminalPaymentDetail(
          code = it.code,
          amount = it.paymentAmount,
          currency = it.paymentCurrency,
          status = it.paymentStatus,
          paymentMethod = it.paymentMethodDetails?.paymentMethod,
          transactionId = it.transactionId,
          last4digits = it.paymentMethodDetails?.last4digits,
          cardNetwork = it.paymentMethodDetails?.cardNetwork,
          errorMessage = it.errorMessage,
        )
      }
    })

  // For example, orderId "A12" gives "PC-A12-" followed by the 12 hex characters of the UUID's
  // fifth group.
  private fun generateRandomID(orderId: String): String {
    // Last group of a random UUID keeps the ID unique per attempt
    val uuid =  UUID.randomUUID().toString().split("-")[4]
    return "PC-$orderId-$uuid"
  }

  private fun generateReferenceNumber(terminalId: String): String {
    // The terminal ID is appended with no separator, so time 1700000000000 and terminal "T9" give
    // "1700000000000T9". An unset terminal ID leaves only the timestamp.
    return System.currentTimeMillis().toString() + terminalId
  }
}
