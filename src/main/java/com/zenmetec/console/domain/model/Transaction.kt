/*
 * Transaction holds one order transaction's customer, payment and display fields together with a
 * list of orders. Its getters take display values from the first order only and fall back to fixed
 * defaults when the list is empty.
 */
package com.zenmetec.console.domain.model

import java.util.Date

data class Transaction(
    val data: List<Order> = listOf(),
    val source: String,
    val cutlery: Boolean = false,
    val remark: String = "",
    val timestamp: Long,
    val footerText: String? = null,
    val appType: Long,
    val transactionStatus: Map<String, Any?>?,
    val tableNumber: String = "",
    val queueNo: String = "0",
    val buzzerNo: String? = null,
    val customerName: String,
    val customerPhone: String,
    val customerEmail: String = "",
    val paymentType: String = "",
    val serviceType: String = "",
    val orderStatus: String = "",
    val smartConnectData: SmartConnectData?,
    val isPickupTimeUpdated: Boolean = false,
    val date: String? = null,
    val createdAt: Date? = null,
    val orderNumberDisplayType: String? = null,
    val isCsoOrder: Boolean = false,
    val orderItemsCount: Int = 0,
    val total: Double? = 0.0,
    val restaurantCurrency: String = ""
) {
    /**
     * Returns "Dine In" when there are no orders, and also when the first order has no bill info
     * or no type name.
     */
    fun getOrderType(): String {
        return if (data.isNotEmpty()) {
            data.first().billInfo?.orderTypeName ?: "Dine In"
        } else {
            "Dine In"
        }
    }

    /**
     * An empty order list gives "" here, not null.
     */
    fun getBuzzerNumber(): String? {
        return if (data.isNotEmpty()) {
            data.first().buzzerNo
        } else {
            ""
        }
    }

    /**
     * Reads the first order's queue number, not this transaction's own queueNo field.
     */
    fun getQueueNumber(): String {
        return if (data.isNotEmpty()) {
            data.first().queueNo
        } else {
            ""
        }
    }

    fun getOrderId(): String {
        return if (data.isNotEmpty()) {
            // takeIf treats a null id and an empty id alike, so both become "0".
            data.first().billInfo?.orderId.takeIf { !it.isNullOrEmpty() } ?: "0"
        } else {
            "0"
        }
    }

    // Any failure (no orders, slot times shorter than "HH:mm") yields an empty string
    fun getAdvanceOrderDateAndTime(): String {
        return try {
            // Slot times "09:30:00" and "10:00:00" become "<date> 09:30-10:00". A null date leaves
            // a leading space.
            data.first().billInfo?.advanceOrderData?.let {
                "${it.date ?: ""} ${it.slotStartTime.substring(0, 5)}-${it.slotEndTime.substring(0, 5)}"
            } ?: ""
        } catch (exp: Exception) {
            ""
        }

    }

}
