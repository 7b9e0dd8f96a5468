package com.zenmetec.console.usageMatrix.domain.config

import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.usageMatrix.domain.models.OrderStatus
import com.zenmetec.console.usageMatrix.domain.models.TabOrderType

/**
 * Usage-tracking hooks for the order screens. Every method suspends, so callers need a coroutine.
 * Receipt printing records both the receipt type and the printer type.
 */
interface ProductUsageConfig {
    /**
     * Handles the action of the user viewing an order.
     */
    suspend fun viewTheOrder(tabOrderType: TabOrderType, orderId: String)

    /**
     * Triggered when an order status is changed.
     */
    suspend fun liveOrderStatusChange(orderId: String, orderStatus: OrderStatus)

    /**
     * Fired when the Refresh Orders button is clicked.
     */
    suspend fun clickedRefreshOrdersIcon(tabOrderType: TabOrderType)

    /**
     * Logs when the user switches between Live, Future, and Past Orders.
     */
    suspend fun navigateBetweenOrdersType(tabOrderType: TabOrderType)

    /**
     * Tracks when a receipt is printed (Kitchen or Customer).
     */
    suspend fun printCustomerOrKitchenReceipt(
        receiptType: ReceiptType,
        orderId: String,
        printerType: PrinterType
    )
}
