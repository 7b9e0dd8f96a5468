package com.zenmetec.console.qr.domain.mapper

import com.zenmetec.console.printer.domain.model.ChainDish
import com.zenmetec.console.printer.domain.model.Customer
import com.zenmetec.console.printer.domain.model.OrderCharges
import com.zenmetec.console.printer.domain.model.OrderCustomization
import com.zenmetec.console.printer.domain.model.OrderCustomizationOptionItemDetail
import com.zenmetec.console.printer.domain.model.OrderItemDetails
import com.zenmetec.console.printer.domain.model.OrderTaxes
import com.zenmetec.console.printer.domain.model.PrintOrderDetails
import com.zenmetec.console.qr.domain.model.Charges
import com.zenmetec.console.qr.domain.model.CustomizationItems
import com.zenmetec.console.qr.domain.model.OrderDetails
import com.zenmetec.console.qr.domain.model.OrderListDetails

/**
 * Fields with no source in OrderListDetails get fixed empties or zeros, and orderType is always
 * "DINE_IN". Missing totals fall back to 0.0.
 */
fun OrderListDetails.toPrintOrderDetails(currency: String) = PrintOrderDetails(
	orderId = "",
	crmMembers = null,
	orderNumber = "",
	crmPromotionUsages = listOf(),
	currencySymbol = currency,
	customer = Customer(
		customerNumber = null,
		phoneNumbers = 0, crmDetails = null
	),
	crmLoyaltyDiscount = "",
	voucherCodes = 0,
	pickupOrder = false,
	orderNotes = "",
	restaurantId = null,
	totalTakeAway = totalAmount ?: 0.0,
	charges = orderDetails?.charges.toOrderChargesList(),
	initialBillC = "",
	reference = null,
	deliveryInfos = listOf(),
	skipOriginalButton = null,
	voucherPromotionInfos = null,
	orders = this.orderDetails.toOrderItemDetailsList(),
	orderLogs = listOf(),
	carPlateNumber = "",
	orderTaxes = toOrderTaxesList(this.totalTax ?: 0.0),
	paymentReferenceNo = false,
	orderType = "DINE_IN",
	reservationPhone = "",
	restaurantName = this.merchantDetails?.merchantName.orEmpty(),
	restaurantAddress = null,
	grandTotal = orderDetails?.grandTotal ?: 0.0,
)

/**
 * A null OrderDetails or null orders list maps to an empty list. orderDetailId is filled from
 * itemDescription, and a missing price or quantity becomes 0.
 */
fun OrderDetails?.toOrderItemDetailsList(): List<OrderItemDetails> {
	return this?.orders.orEmpty().map {
		OrderItemDetails(
			price = it.price ?: 0.0,
			customizations = null,
			isCombo = ChainDish(emptyList()),
			status = 0,
			orderDetailId = it.itemDescription.orEmpty(),
			isTaxProductMode = false,
			taxCategoryId = 0,
			orderCustomization = it.customisations.toOrderCustomizationList(),
			quantity = it.quantity ?: 0,
			skuName = it.skuName.orEmpty(),
			skuId = "",
		)
	}
}

/**
 * Charges missing a name or amount are dropped, and the rest are merged by name. For example, two
 * "Service" charges of 1.5 and 2.0 become one "Service" of 3.5. A null list gives an empty list.
 */
fun List<Charges>?.toOrderChargesList(): List<OrderCharges> {
	return this?.filter {
		it.name != null && it.amount != null
	}?.groupBy { it.name }?.map { charge ->
		OrderCharges(
			headerName = charge.key.orEmpty(),
			amount = charge.value.sumOf {
				it.amount?.toDouble() ?: 0.0
			},
		)
	}.orEmpty()
}

/**
 * This always yields exactly one entry named "Tax" with id 0, even when totalTax is 0.0.
 */
fun toOrderTaxesList(totalTax: Double): List<OrderTaxes> = listOf(
	OrderTaxes(
		id = 0,
		amount = totalTax,
		name = "Tax",
	),
)

/**
 * Each customization becomes its own OrderCustomization holding a single option item.
 */
fun List<CustomizationItems>?.toOrderCustomizationList(): List<OrderCustomization> {
	if (this == null) return emptyList()
	return this.map {
		OrderCustomization(
			listOf(
				OrderCustomizationOptionItemDetail(
					price = it.price,
					title = it.name,
					refundOptionImages = null,
					strikethrough = null,
					skuId = null,
					itemPrice = null,
					quantity = it.quantity,
				),
			),
		)
	}
}
