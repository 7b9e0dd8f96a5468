/*
 * Holds one transaction as a data class built from raw sub-records for payment, info, numbering,
 * customer, restaurant and order items. Nullable fields cover optional delivery, curbside, voucher
 * and refund data, and defaults let callers leave out the message, void flag, voucher total and
 * notification flags.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.zenmetec.console.order.domain.model.LiveOrderSource
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.model.OrderPrintStatus

/**
 * Only needToRinging is a var. Because it is a constructor property of a data class, changing it
 * changes equals and hashCode, so an instance used as a map key or set element may no longer be
 * found.
 */
data class RawTransaction(
	val orderId: String,
	val orderNo: String,
	val source: String,
	val orderNumberMode: OrderNumberMode? = null,
	val payment: RawPayment,
	val info: RawTransactionInfo,
	val number: RawNumber,
	val customer: RawCustomer,
	val restaurant: RawRestaurant,
	val deliveryInfo: RawDeliveryInfo?,
	val smartConnectInfo: RawSmartConnectInfo?,
	val orders: List<RawOrderItem>,
	val curbsideInfo: RawCurbsideInfo?,
	val dataInString: String? = null,
	val message: String? = null,
	val isVoid: Boolean = false,
	val totalVoucher: Double = 0.0,
	val vouchers: List<RawVouchers>? = null,
	val printStatus: OrderPrintStatus,
	val printType: PrintType,
	val liveOrderSource: LiveOrderSource,
	val isCsoOrder: Boolean,
	var needToRinging: Boolean = false,
	val needPendingNotification: Boolean = false,
	val orderRefunds: List<RawOrderRefund>? = null
)
