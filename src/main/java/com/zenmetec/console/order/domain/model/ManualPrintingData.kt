/*
 * Immutable value holding an order number, receipt type, optional transaction, payment code and
 * refund amount; only receiptType has no default.
 */
package com.zenmetec.console.order.domain.model

import com.zenmetec.console.order.domain.model.transaction.Transaction

data class ManualPrintingData(val orderNo: String = "",
                              val receiptType: Int,
                              val transaction: Transaction? = null,
                              val paymentCode: String = "",
                              val refundAmount: Double = 0.0)
