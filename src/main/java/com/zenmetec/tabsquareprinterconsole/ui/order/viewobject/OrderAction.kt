/*
 * Sealed set of order actions, so a when over them can be exhaustive; every case except None
 * carries an order id.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewobject

import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

sealed class OrderAction {

    data class View(val orderId: String): OrderAction()
    data class Pay(val orderId: String): OrderAction()

    data class AfterQSROrder(val orderId: String): OrderAction()
    /**
     * Driver and status actions also carry the order number beside the id.
     */
    data class DriverAllocation(val orderId: String, val orderNo: String): OrderAction()
    data class CancelDriverAllocation(val orderId: String, val orderNo: String): OrderAction()
    data class ReadyWithoutAllocatingDriver(val orderId: String): OrderAction()
    data class UpdateOrderState(val orderId: String, val orderNo: String, val status: OrderStatus): OrderAction()

    data class ToggleSelection(val orderId: String): OrderAction()
    data class ToggleLongPress(val orderId: String): OrderAction()

    /**
     * Singleton case with no payload.
     */
    object None: OrderAction()
}
