/*
 * Groups the feedback settings; only order_details and reports have defaults, so every other
 * property must be supplied when it is constructed.
 */
package com.zenmetec.console.core.config.remote_config.models.feedback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PCFeedback(
    val nps: Nps,
    val order_details: Boolean = false,
	val orders: Orders,
	val pause_orders: PauseOrders,
	val qr_code: QrCode,
	val menu: PcMenu,
	val reports: Boolean = false,
	val settings: Settings
)
