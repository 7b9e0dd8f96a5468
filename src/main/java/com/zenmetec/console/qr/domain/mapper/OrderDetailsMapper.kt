/*
 * Turns a QR order's list details into the printer module's PrintOrderDetails. Only the currency,
 * amounts, grouped charges, items with their customizations, one tax line and the restaurant name
 * are carried over. The other fields get blank, zero, empty or null values, and orderType is fixed
 * to DINE_IN. Each list helper maps a null source to an empty list, except the tax helper, which
 * always yields one entry.
 */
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
 * orderAmount comes from the top-level totalAmount, but totalAmount comes from
 * orderDetails.grandTotal, and either falls back to 0.0 when null. A missing merchant name becomes
 * a blank restaurantName.
 */
fun OrderListDetails.toPrintOrderDetails(currency: String) = PrintOrderDetails(
	appType = "",
	buzzerNo = "",
	createdDate = "",
	crmPromotionUsages = listOf(),
	currencySymbol = currency,
	customer = Customer(
		email = null,
		id = 0, phone = null
	),
	customerName = "",
	id = 0,
	isCsoOrder = false,
	isVoid = false,
	merchantKey = "",
	orderAdvance = null,
	orderAmount = totalAmount ?: 0.0,
	orderCharges = orderDetails?.charges.toOrderChargesList(),
	orderConfirmationDate = null,
	orderCSODetail = null,
	orderDeliveryInfos = listOf(),
	orderDeliveryPartner = null,
	orderCollection = null,
	orderItemDetails = this.orderDetails.toOrderItemDetailsList(),
	orderLogs = listOf(),
	orderNo = "",
	orderTaxes = toOrderTaxesList(this.totalTax ?: 0.0),
	orderType = "DINE_IN",
	queueNo = "",
	restaurantName = this.merchantDetails?.merchantName.orEmpty(),
	terminal = null,
	totalAmount = orderDetails?.grandTotal ?: 0.0,
)

/**
 * A null OrderDetails or null orders list maps to an empty list. dishName is filled from
 * itemDescription, and a missing price or quantity becomes 0.
 */
fun OrderDetails?.toOrderItemDetailsList(): List<OrderItemDetails> {
	return this?.orders.orEmpty().map {
		// Ids and categoryId are fixed at 0, chainDish is empty and isCombo is false. Only the
		// description, price, quantity, SKU name and customizations come from the order.
		OrderItemDetails(
			basePrice = it.price ?: 0.0,
			categoryId = 0,
			chainDish = ChainDish(emptyList()),
			dishId = 0,
			dishName = it.itemDescription.orEmpty(),
			isCombo = false,
			isSendAsItem = 0,
			orderCustomizations = it.customisations.toOrderCustomizationList(),
			quantity = it.quantity ?: 0,
			skuName = it.skuName.orEmpty(),
			specialInstruction = "",
		)
	}
}

fun List<Charges>?.toOrderChargesList(): List<OrderCharges> {
	// Entries missing a name or an amount are dropped, then the rest are grouped by name and
	// summed, keeping the order in which each name first appears. Example: Service 5, Service 2.5
	// and Pack with a null amount give one Service charge of 7.5. A null list gives an empty list.
	return this?.filter {
		it.name != null && it.amount != null
	}?.groupBy { it.name }?.map { charge ->
		OrderCharges(
			name = charge.key.orEmpty(),
			totalCharge = charge.value.sumOf {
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

fun List<CustomizationItems>?.toOrderCustomizationList(): List<OrderCustomization> {
	if (this == null) return emptyList()
	return this.map {
		// Each customization becomes its own OrderCustomization holding exactly one option detail.
		// Its price, name and quantity pass through unchanged, and every id is left null.
		OrderCustomization(
			listOf(
				OrderCustomizationOptionItemDetail(
					basePrice = it.price,
					customizationOptionName = it.name,
					id = null,
					isSendAsItem = null,
					orderCustomizationOptionItemDetailExtension = null,
					parentId = null,
					quantity = it.quantity,
				),
			),
		)
	}
}
