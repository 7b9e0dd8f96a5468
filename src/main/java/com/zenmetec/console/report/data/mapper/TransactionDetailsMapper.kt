/*
 * Converts payment-type lists and order-detail lists from responses into domain PaymentType and
 * TransactionDetailsItem values. Each order row gets a display status from toOrderStatus. Its
 * order type is kept as is when the serve type is "NORMAL" and otherwise goes through
 * getAdvanceOrderType. Its payment label comes from getPaymentFilter applied to the first payment.
 */
package com.zenmetec.console.report.data.mapper

import com.zenmetec.console.report.data.dto.responce.OrderDetailDto
import com.zenmetec.console.report.data.dto.responce.PaymentTypesDto
import com.zenmetec.console.report.data.util.getAdvanceOrderType
import com.zenmetec.console.report.data.util.getPaymentFilter
import com.zenmetec.console.report.domain.model.request.PaymentType
import com.zenmetec.console.report.domain.model.response.TransactionDetailsItem

object TransactionDetailsMapper {
    fun mapPayments(data: List<PaymentTypesDto>?): List<PaymentType> {
        // Entries with no nested paymentType are dropped, and a null list gives an empty list.
        return data?.filter { it.paymentType != null }?.map {
            PaymentType(
                imageUrl =  it.paymentType?.imageUrl,
                name =  it.paymentType?.name,
                paymentType = it.paymentType?.type,
            )
        } ?: listOf()
    }

    fun mapOrderDetailsDto(data: List<OrderDetailDto>?): List<TransactionDetailsItem> {
        return data?.map {
            // Any orderServeType other than "NORMAL", including null, uses the advance-order path,
            // where a null orderType becomes "" first. When there are no payments,
            // getPaymentFilter receives null.
            TransactionDetailsItem(
                orderId = it.orderId,
                orderStatus = it.toOrderStatus(),
                isVoid = it.isVoid ,
                orderType = if (it.orderServeType == "NORMAL") it.orderType else getAdvanceOrderType(it.orderType.orEmpty()),
                appType = it.appType,
                source = it.source,
                totalPayment= it.orderAmount,
                orderTime = it.createdDate,
                queueNo = it.queueNo,
                paymentType = getPaymentFilter(it.orderPayments?.firstOrNull()?.paymentType)
            )
        }.orEmpty()
    }


    private fun OrderDetailDto.toOrderStatus(): String {
        // The closed, assigning-driver, new and ready statuses all map to "Completed". Unlisted
        // statuses pass through unchanged, and a null status gives "".
        return when(this.status) {
            "STATUS_CLOSED" -> "Completed"
            "ASSIGNING_DRIVER" -> "Completed"
            "STATUS_REFUNDED" -> "Refunded"
            "STATUS_REJECTED" -> "Canceled"
            "STATUS_NEW" -> "Completed"
            "STATUS_READY" -> "Completed"
            else -> this.status.orEmpty()
        }

    }
}
