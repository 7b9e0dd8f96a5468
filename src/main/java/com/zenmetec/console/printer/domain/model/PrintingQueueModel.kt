/*
 * Holds one print job for an order: the receipt payload in data, the target printer, the printer's
 * reply, customer and order details and timing stamps. Only orderId and data must be passed in.
 * Three fields are var and can be set after construction; the rest change only through copy.
 */
package com.zenmetec.console.printer.domain.model

/**
 * The default id is read from the clock on each construction, so two jobs built in the same
 * millisecond share it. Equality and hashCode include the var fields.
 */
data class PrintingQueueModel(
    val id: Long = System.currentTimeMillis(),
    val orderId: String,
    val status: Int = 1,
    val receiptType: Int = 0,
    val receiptSource: Int = 0,
    val printerResponseCode: Int = 0,
    val printerResponseMessage: String = "",
    val printerName: String = "",
    val printerTarget: String = "",
    val message: String = "",
    val tableNo: String = "",
    val vehicleType: String = "",
    val cutlery: Boolean? = null,
    val orderStatus: String = "",
    val customerName: String = "",
    val customerEmail: String = "",
    val customerPhone: String = "",
    val paymentOption: String = "",
    val data: String,
    val isReprint: Boolean = false,
    val queueAddTime: Long = 0,
    val printingStartTime: Long = 0,
    val orderUpdateDate: Long = 0,
    var printingFinishTime: Long = 0,
    var refundedAmount: Double = 0.0,
    var paymentCode: String = ""
)
