/*
 * Decides whether a transaction's order status rules out printing, and logs both the check and its
 * verdict. Inside coroutineScope the two log calls run as child launches, so the verdict is
 * computed without waiting for them, but the function returns only after both have finished. The
 * result is true for any status other than Confirmed or AssigningDriver.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Check the order is eligible to print or not based on order status
 */
internal suspend fun NewEvaluatingPrintStatus.isNotEligibleToPrint(transaction: RawTransaction) =
  coroutineScope {
    val order = transaction.orderId
    launch {
      fetchLiveLogger.execute(
        action = "checking_order_status",
        message = "Checking OrderStatus is eligible to print for #$order - ${transaction.info.status}",
        orderData = listOf(transaction),
      )
    }
    (transaction.info.status != OrderStatus.Confirmed && transaction.info.status != OrderStatus.AssigningDriver)
      .also { isTrue ->
        val isMessage = if (isTrue) "NOT" else ""
        // The verdict goes to Datadog with the order id and status; for an eligible order
        // isMessage is empty, so the message has two spaces between "is" and "eligible".
        launch {
          logToDataDog.execute(
            LoggerData(
              event = "incoming_order",
              action = "checking_result",
              message = "Checking Result: Order Status #$order is $isMessage eligible to print because orderStatus is ${transaction.info.status}",
              data = mapOf("orderIds" to order, "orderStatus" to transaction.info.status)
            ),
          )
        }
      }
  }
