/*
 * Models each action a user can take on an order row as a sealed hierarchy, so a when over it can
 * be exhaustive without an else branch.
 */
package com.zenmetec.console.order.presentation.page.adapter

import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

sealed class OrderClickAction {
    data class View(val orderId: String) : OrderClickAction()
    /**
     * Carries the target status alongside the order number, unlike the variants that hold only an
     * id.
     */
    data class UpdateOrderState(val orderId: String, val orderNo: String, val status: OrderStatus) : OrderClickAction()
    data class AfterQSROrder(val orderId: String) : OrderClickAction()
    data class DriverAllocation(val orderId: String, val orderNo: String) : OrderClickAction()
    data class ReadyWithoutAllocatingDriver(val orderId: String) : OrderClickAction()
    data class CancelDriverAllocation(val orderId: String, val orderNo: String) : OrderClickAction()
    data class ToggleSelection(val orderId: String) : OrderClickAction()
    data class ToggleLongPress(val orderId: String) : OrderClickAction()
}
