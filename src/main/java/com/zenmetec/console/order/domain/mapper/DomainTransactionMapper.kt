/*
 * Converts two order shapes, Order and RawTransaction, into the domain Transaction model, each
 * through its own mapToDomainTransaction extension. The Order path computes some values: the
 * timestamp comes from the advance-order slot or the creation date, the source comes from the app
 * type or payment type, and curbside presence comes from a flag. The RawTransaction path mostly
 * copies fields across, replaces absent nested parts with defaults, and rebuilds items with
 * customizations two levels deep. Each path has its own private toCurbsideInfo overload, chosen by
 * the argument type.
 */
package com.zenmetec.console.order.domain.mapper

import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.order.domain.model.OrderNumberMode
import com.zenmetec.console.order.domain.model.order.Order
import com.zenmetec.console.order.domain.model.order.detail.OrderAdvance
import com.zenmetec.console.order.domain.model.transaction.CurbsideInfo
import com.zenmetec.console.order.domain.model.transaction.Customer
import com.zenmetec.console.order.domain.model.transaction.Customization
import com.zenmetec.console.order.domain.model.transaction.DeliveryInfo
import com.zenmetec.console.order.domain.model.transaction.Item
import com.zenmetec.console.order.domain.model.transaction.Payment
import com.zenmetec.console.order.domain.model.transaction.RawCurbsideInfo
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.Restaurant
import com.zenmetec.console.order.domain.model.transaction.SmartConnectInfo
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.model.transaction.TransactionInfo
import com.zenmetec.console.order.domain.model.transaction.Vouchers

/**
 * Parses the order's date string once with the ISO 8601 pattern. The result is stored as createdAt
 * and is also the timestamp fallback when the order has no advance data. The timezone is used only
 * when an advance slot is parsed.
 */
fun Order.mapToDomainTransaction(timezone: String = ""): Transaction {
    val date = this.date.toDate(DatePattern.DateIso8601Pattern.format)
    // With advance data, timeStamp is the advance slot start; without it, timeStamp is the
    // creation time and isMovedToLiveOrder defaults to true. So an order with no advance part
    // counts as already live.
    return Transaction(
        orderId = this.orderId,
        orderNo = this.orderNo,
        payment = Payment(
            type = this.paymentType,
            isCashPaid = this.cashPaid,
            isOffline = this.baseOrderPayment.isOffline
        ),
        info = TransactionInfo(
            timeStamp = this.orderAdvance?.let { toTimeStamp(it, timezone) } ?: date.time,
            orderType = this.orderType,
            source = this.getSource(),
            itemCount = this.orderItemsCount,
            totalPrice = this.total,
            totalInString = "totalInString",
            status = this.orderStatus,
            advanceOrderDate = this.orderAdvance?.advanceOrderDate.orEmpty(),
            specialNote = "remark",
            serviceType = "serviceType",
            isCutlery = false,
            isMovedToLiveOrder = this.orderAdvance?.isMovedLiveOrders ?: true,
            appType = 0L,
            createdAt = date,
            refundAmount = 0.0,
            refundPaymentCode = ""
        ),
        number = com.zenmetec.console.order.domain.model.transaction.Number(
            order = this.orderNo,
            queue = this.queueNo,
            buzzer = this.buzzerNo,
            table = this.tableNumber
        ),
        customer = Customer(
            name = this.customerName,
            phone = "customerPhone",
            email = "customerEmail",
            key = "customerKey"
        ),
        restaurant = Restaurant(
            name = "restaurantName",
            currency = currency
        ),
        deliveryInfo = DeliveryInfo(driverName = "driverName", drivePhone = "drivePhone", pickupTime = "pickupTime", address = "address", notes = "notes"),
        smartConnectInfo = null,
        items = listOf<Item>(),
        curbsideInfo = toCurbsideInfo(this),
        dataInString = "",
        message = "message",
        isVoid = this.isVoid,
        totalVoucher = 0.0,
        vouchers = listOf(Vouchers("promoName", "type", 0.0))
    )
}

// Smart connect and master merchant orders take their source from the payment type
private fun Order.getSource(): String {
    // Only app types SMART_CONNECT and MASTER_MERCHANT take their source from the payment type.
    // For example, appType MASTER_MERCHANT with payment GRAB_FOOD gives "GRAB", and appType
    // SMART_CONNECT with payment CASH gives "CASH". Any other app type is returned unchanged as
    // the source.
    return if (setOf("SMART_CONNECT", "MASTER_MERCHANT").contains(this.appType)) {
        this.baseOrderPayment.paymentType.checkIfGrab()
    } else {
        this.appType
    }
}

/**
 * Only the exact, case-sensitive value GRAB_FOOD is shortened to GRAB; every other payment type
 * passes through as is.
 */
private fun String.checkIfGrab(): String {
    return if (this == "GRAB_FOOD") {
        "GRAB"
    } else {
        this
    }
}

/**
 * A curbside order gets a CurbsideInfo whose vehicle and note fields are all empty, because this
 * path only flags the order as curbside and copies no vehicle details. A non-curbside order gets
 * null.
 */
private fun toCurbsideInfo(order: Order) = if (order.isCsoOrder) {
    CurbsideInfo(
        vehicleNumber = "",
        vehicleColor = "",
        vehicleBrand = "",
        notes = ""
    )
} else {
    null
}

/**
 * Joins the advance date and the slot start time with a 'T' and appends 'Z', so the text matches
 * the same ISO 8601 pattern used for order dates. It then parses the text in the given timezone
 * and returns its time value. If the date and slot strings are not shaped to fit that pattern,
 * parsing happens here, inside the Transaction build.
 */
private fun toTimeStamp(orderAdvance: OrderAdvance, timezone: String): Long {
    return "${orderAdvance.advanceOrderDate}T${orderAdvance.slotStartTime}".plus("Z").toDate(
        DatePattern.DateIso8601Pattern.format,
        timezone
    ).time
}

/**
 * orderNumberMode is passed through unchanged and is null by default. isMovedToLiveOrder is always
 * true on this path, and appType is reduced to its code.
 */
fun RawTransaction.mapToDomainTransaction(orderNumberMode: OrderNumberMode? = null): Transaction {
    // deliveryInfo and smartConnectInfo are always built, even when the raw parts are missing. A
    // missing delivery part yields empty strings, and a missing smart-connect part yields false
    // and 0, so readers see defaults rather than null on this path.
    return Transaction(
        orderId = this.orderId,
        orderNo = this.orderNo,
        orderNumberMode = orderNumberMode,
        payment = Payment(
            type = this.payment.type,
            isCashPaid = this.payment.isCashPaid,
            isOffline = this.payment.isOffline
        ),
        info = TransactionInfo(
            timeStamp = this.info.timeStamp,
            orderType = this.info.orderType,
            source = this.source,
            itemCount = this.info.itemCount,
            totalPrice = this.info.totalPrice,
            totalInString = this.info.totalInString,
            status = this.info.status,
            advanceOrderDate = this.info.advanceOrderDate,
            specialNote = this.info.specialNote,
            serviceType = this.info.serviceType,
            isCutlery = this.info.isCutlery,
            isMovedToLiveOrder = true,
            appType = this.info.appType.code,
            createdAt = this.info.createdAt,
            refundAmount = this.info.refundAmount,
            refundPaymentCode = this.info.refundPaymentCode
        ),
        number = com.zenmetec.console.order.domain.model.transaction.Number(
            order = this.number.order,
            queue = this.number.queue,
            buzzer = this.number.buzzer,
            table = this.number.table
        ),
        customer = Customer(
            name = this.customer.name,
            phone = this.customer.phone,
            email = this.customer.email,
            key = this.customer.key
        ),
        restaurant = Restaurant(
            name = this.restaurant.name,
            currency = this.restaurant.currency
        ),
        deliveryInfo = DeliveryInfo(
            driverName = this.deliveryInfo?.driverName.orEmpty(),
            drivePhone = this.deliveryInfo?.drivePhone.orEmpty(),
            pickupTime = this.deliveryInfo?.pickupTime.orEmpty(),
            address = this.deliveryInfo?.address.orEmpty(),
            notes = this.deliveryInfo?.notes.orEmpty()
        ),
        smartConnectInfo = SmartConnectInfo(
            isPickupDateUpdated = this.smartConnectInfo?.isPickupDateUpdated ?: false,
            pickupTime = this.smartConnectInfo?.pickupTime ?: 0L
        ),
        items = this.orders.map {
            // Each raw order line becomes one Item. A null customization list becomes an empty
            // list. Nested customizations are copied one level down with their own nestedItems set
            // to empty, so any deeper nesting in the raw data is dropped.
            Item(
                qty = it.qty,
                orderName = it.orderName,
                skuName = it.skuName,
                price = it.price,
                categoryId = it.categoryId,
                customizations = it.customizations?.map { customization ->
                    Customization(
                        id = customization.id,
                        qty = customization.qty,
                        customizationName = customization.customizationName,
                        price = customization.price,
                        parentId = customization.parentId,
                        skuName = customization.skuName,
                        nestedItems = customization.nestedItems.map { nestedItem ->
                            Customization(
                                id = nestedItem.id,
                                qty = nestedItem.qty,
                                customizationName = nestedItem.customizationName,
                                price = nestedItem.price,
                                parentId = nestedItem.parentId,
                                skuName = nestedItem.skuName,
                                nestedItems = listOf()

                            )
                        }
                    )
                }.orEmpty(),
                remarks = it.remarks
            )
        },
        curbsideInfo = toCurbsideInfo(this.curbsideInfo),
        dataInString = this.dataInString,
        message = this.message,
        isVoid = this.isVoid,
        totalVoucher = this.totalVoucher,
        vouchers = this.vouchers?.map {
            // Unlike customizations, a null voucher list stays null because the safe call has no
            // orEmpty. An empty list maps to an empty list.
            Vouchers(
                promoName = it.promoName,
                promotionType = it.promotionType,
                totalPromoDiscount = it.totalPromoDiscount
            )
        }
    )
}

/**
 * Returns null when the raw curbside part is absent. Otherwise the four fields are copied one to
 * one, with no defaults filled in.
 */
private fun toCurbsideInfo(rawCurbsideInfo: RawCurbsideInfo?): CurbsideInfo? {
    rawCurbsideInfo?.let {
        return CurbsideInfo(
            vehicleNumber = rawCurbsideInfo.vehicleNumber,
            vehicleColor = rawCurbsideInfo.vehicleColor,
            vehicleBrand = rawCurbsideInfo.vehicleBrand,
            notes = rawCurbsideInfo.notes
        )
    }
    return null
}
