/*
 * Builds NotificationData from a nested Map<String, Any?>: the "bill" map and its "orderDetails"
 * map become a PaymentBill, the "data" map supplies the order status, and "source" is copied as
 * text.
 */
package com.zenmetec.console.payment.data.mapper

import com.zenmetec.console.payment.data.dto.NotificationData
import com.zenmetec.console.payment.data.dto.OrderData
import com.zenmetec.console.payment.data.dto.OrderDetails
import com.zenmetec.console.payment.data.dto.PaymentBill

object PaymentNotificationMapper {

    fun convertMapToObject(paymentNotificationMap: Map<String, Any?>): NotificationData {
        // Nested values must be HashMap instances or null; any other value type here makes the
        // cast throw ClassCastException.
        val paymentBillMap = paymentNotificationMap["bill"] as HashMap<*, *>?
        val paymentStatusMap = paymentNotificationMap["data"] as HashMap<*, *>?
        val orderDetailsMap = paymentBillMap?.get("orderDetails") as HashMap<*, *>?

        val paymentStatus = paymentStatusMap?.let { getPaymentStatus(it) }
        val orderDetails = orderDetailsMap?.let { getOrderDetails(it) }
        // The bill is only filled in when both "bill" and its "orderDetails" are present; if
        // either is missing an empty default PaymentBill is used instead.
        val paymentBill = paymentBillMap?.let {
            orderDetails?.let { details ->
                getPaymentBill(
                    paymentBillMap = it,
                    orderDetails = details
                )
            } ?: PaymentBill()
        } ?: PaymentBill()

        // Calling toString on a missing key yields the text "null", here and in the helpers below,
        // rather than an empty string.
        return NotificationData(
            bill = paymentBill,
            data = paymentStatus ?: OrderData(),
            source = paymentNotificationMap["source"].toString()
        )
    }

    private fun getOrderDetails(orderDetailsMap: HashMap<*, *>): OrderDetails {
        return OrderDetails(
            grandTotal = orderDetailsMap["grandTotal"].toString(),
            subTotal = orderDetailsMap["subTotal"].toString(),
            totalServiceCharge = orderDetailsMap["totalServiceCharge"].toString(),
            totalTax = orderDetailsMap["totalTax"].toString()
        )
    }

    private fun getPaymentBill(
        paymentBillMap: HashMap<*, *>,
        orderDetails: OrderDetails
    ): PaymentBill {
        return PaymentBill(
            currency = paymentBillMap["currency"].toString(),
            tableNumber = paymentBillMap["tableNumber"].toString(),
            sessionId = paymentBillMap["sessionId"].toString(),
            orderDetails = orderDetails,
            pax = paymentBillMap["pax"].toString()
        )
    }

    private fun getPaymentStatus(data: HashMap<*, *>): OrderData {
        return OrderData(
            status = data["status"]?.toString()?.toInt() ?: 0
        )
    }
}
