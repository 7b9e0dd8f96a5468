/*
 * Converts an order DTO from the data layer into the domain Order, replacing missing scalar fields
 * with an empty string, zero or false. mapToDomain is the entry point and calls private extension
 * helpers to build the nested payment and advance objects and to pick the order date. Only the
 * first element of baseOrderPayments is read, and it supplies both paymentType and
 * baseOrderPayment.
 */
package com.zenmetec.console.order.data.mapper

import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.order.data.dto.BaseOrderPaymentsDTO
import com.zenmetec.console.order.data.dto.OrderAdvanceDTO
import com.zenmetec.console.order.data.dto.OrderDto
import com.zenmetec.console.order.domain.model.order.Order
import com.zenmetec.console.order.domain.model.order.detail.BaseOrderPayment
import com.zenmetec.console.order.domain.model.order.detail.OrderAdvance
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

object NewOrderMapper {

    /**
     * currency does not come from the DTO; the caller's value is passed straight into the Order,
     * and it is empty when omitted.
     */
    fun mapToDomain(dto: OrderDto, currency: String = ""): Order = with(dto) {
        Order(
            customerName = customerName ?: "",
            tableNumber = tableNumber ?: "",
            orderNo = orderNo ?: "",
            orderStatus = OrderStatus.fromStatusString(orderStatus ?: ""),
            orderType = OrderType.fromRawString(orderType ?: ""),
            appType = appType ?: "",
            buzzerNo = buzzerNo ?: "",
            queueNo = queueNo ?: "",
            orderItemsCount = orderItemsCount ?: 0,
            paymentType = baseOrderPayments?.firstOrNull()?.paymentType ?: "",
            cashPaid = cashPaid ?: false,
            orderAdvance = orderAdvance?.toOrderAdvance(),
            orderId = orderId ?: "",
            total = total ?: 0.0,
            date = getOrderDate(),
            isCsoOrder = isCsoOrder ?: false,
            currency = currency,
            baseOrderPayment = baseOrderPayments?.firstOrNull().toBaseOrderPayment(),
            isVoid = isVoid ?: false,
        )
    }

    /**
     * Prefers the advance order's changedDate over the DTO's own date, and falls back to an empty
     * string when both are null.
     */
    private fun OrderDto.getOrderDate(): String {
        val changedDate = orderAdvance?.changedDate
        return if (changedDate != null) {
            // Strip milliseconds and timezone offset, replacing with Z (UTC)
            // e.g. "2026-03-25T04:05:00.000+00:00" -> "2026-03-25T04:05:00Z"
            val cleaned = changedDate.replace(Regex("""\.\d{3}[+-]\d{2}:\d{2}"""), "Z")
            // A changedDate with no three-digit milliseconds plus offset suffix, such as one
            // already ending in Z, does not match the pattern and is returned unchanged.
            cleaned
        } else {
            date ?: ""
        }
    }

    /**
     * The receiver may be null, so an order without payments still gets a BaseOrderPayment of id
     * 0, status 0, empty type and isOffline false rather than null.
     */
    private fun BaseOrderPaymentsDTO?.toBaseOrderPayment() = BaseOrderPayment(
        id = this?.id ?: 0,
        status = this?.status ?: 0,
        paymentType = this?.paymentType ?: "",
        isOffline = this?.isOffline ?: false
    )

    /**
     * Copies each field one to one, with the DTO's posOrder exposed as isPosOrder; it is only
     * called when orderAdvance is non-null.
     */
    private fun OrderAdvanceDTO.toOrderAdvance(): OrderAdvance {
        return OrderAdvance(
            id = this.id,
            orderDateTime = this.orderDateTime,
            slotStartTime = this.slotStartTime,
            slotEndTime = this.slotEndTime,
            advanceOrderDate = this.advanceOrderDate,
            slotDuration = this.slotDuration,
            isMovedLiveOrders = this.isMovedLiveOrders,
            createdBy = this.createdBy,
            createdDate = this.createdDate,
            changedDate = this.changedDate,
            isPosOrder = this.posOrder
        )
    }
}
