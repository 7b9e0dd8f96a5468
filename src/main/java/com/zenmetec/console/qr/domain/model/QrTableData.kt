/*
 * Describes one table's seating, QR and payment state as a java.io.Serializable value.
 */
package com.zenmetec.console.qr.domain.model

import com.zenmetec.console.payment.domain.model.LastPayment
import java.io.Serializable

/**
 * The first seven fields are required; the rest default to empty strings, 0.0, false or null, and
 * only the two payment fields are var.
 */
data class QrTableData(
    val id: Int,
    val status: String,
    val tableSectionId: Int,
    val tableNumber: String,
    val pax: Int,
    val isVacant: Boolean,
    val capacity: Int,
    val tableStatus: String? ="",
    val balance: Double? = 0.0,
    val total: Double? = 0.0,
    val posSessionId: String? ="",
    val qrExpirationTime: String? ="",
    val qrCreatedDate: String? ="",
    val qrIsActive: Boolean? = false,
    var lastPayment: LastPayment? = null,
    var latestPayment: LatestPayment? = null,
    val priceTierId: String? =""
) : Serializable
