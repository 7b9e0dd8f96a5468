/*
 * Converts in both directions between the in-memory RawTransaction and the flat
 * NewTransactionEntity used for storage. Nested delivery, curbside and smart-connect info is
 * flattened into string and number columns, while order items and vouchers are stored as JSON text
 * made and parsed by the Moshi list helpers at the end. Enum-like values are written as codes or
 * strings and read back through lookups such as OrderType.fromRawString,
 * OrderStatus.fromStatusString and the fromCode functions. The print status that gets written
 * depends on the caller's flags, through getPrintStatus.
 */
package com.zenmetec.console.order.data.mapper

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.order.data.entity.NewTransactionEntity
import com.zenmetec.console.order.domain.model.LiveOrderSource
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.PrintType
import com.zenmetec.console.order.domain.model.transaction.RawCurbsideInfo
import com.zenmetec.console.order.domain.model.transaction.RawCustomer
import com.zenmetec.console.order.domain.model.transaction.RawDeliveryInfo
import com.zenmetec.console.order.domain.model.transaction.RawNumber
import com.zenmetec.console.order.domain.model.transaction.RawOrderItem
import com.zenmetec.console.order.domain.model.transaction.RawPayment
import com.zenmetec.console.order.domain.model.transaction.RawRestaurant
import com.zenmetec.console.order.domain.model.transaction.RawSmartConnectInfo
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.RawTransactionInfo
import com.zenmetec.console.order.domain.model.transaction.RawVouchers
import com.zenmetec.console.order.domain.model.transaction.data.AppType
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

fun RawTransaction.toEntity(
    isExistingOrders: Boolean = false,
    isForBackFill: Boolean = false
) = NewTransactionEntity(
    orderId = orderId,
    orderNo = orderNo,
    createdAt = info.timeStamp,
    customerEmail = customer.email,
    customerName = customer.name,
    orderType = info.orderType.rawString,
    itemCount = info.itemCount.toString(),
    totalPrice = info.totalPrice.toString(),
    totalPriceInString = info.totalInString,
    status = info.status.statusString,
    advanceOrderDate = info.advanceOrderDate.orEmpty(),
    specialNote = info.specialNote,
    isMovedToLiveOrder = info.isMovedToLiveOrder,
    queueNo = number.queue,
    buzzerNo = number.buzzer,
    customerId = customer.key,
    driverName = deliveryInfo?.driverName.orEmpty(),
    driverPhone = deliveryInfo?.drivePhone.orEmpty(),
    driverPickupTime = deliveryInfo?.pickupTime.orEmpty(),
    address = deliveryInfo?.address.orEmpty(),
    driverNotes = deliveryInfo?.notes.orEmpty(),
    orderItemsString = orders.toOrderItemJson(),
    isCsoOrder = isCsoOrder,
    vehicleNumber = curbsideInfo?.vehicleNumber.orEmpty(),
    vehicleColor = curbsideInfo?.vehicleColor.orEmpty(),
    vehicleBrand = curbsideInfo?.vehicleBrand.orEmpty(),
    curbsideNotes = curbsideInfo?.notes.orEmpty(),
    totalVoucher = totalVoucher.toString(),
    vouchersString = vouchers?.toVouchersJson().orEmpty(),
    message = message.orEmpty(),
    myDate =  info.createdAt?.let { it.toIsoFormat()}.orEmpty(),
    paymentType = payment.type,
    customerPhone = customer.phone,
    remark = "",
    sessionId = "",
    source = source,
    tableNo = number.table,
    timestamp = info.timeStamp,
    cutlery = info.isCutlery,
    vehicleType = info.serviceType,
    isPickupTimeUpdated = smartConnectInfo?.isPickupDateUpdated ?: false,
    smartConnectData = null,
    appType = info.appType.code,
    isVoid = isVoid,
    cashPaid = payment.isCashPaid,
    printStatus = getPrintStatus(isExistingOrders,isForBackFill),
    printType = printType.code,
    updateTimeStamp = System.currentTimeMillis(),
    orderSource = liveOrderSource.code,
    pickupAt = smartConnectInfo?.pickupTime ?: 0L,
    needToRinging = needToRinging,
    data = dataInString.orEmpty(),
    isOffline = payment.isOffline
)


/**
 * Restaurant fields come back blank. Delivery and smart-connect
 * info are always non-null, even if they were absent before saving. Vouchers and creation time
 * saved as null (an empty string) come back null.
 */
fun NewTransactionEntity.toRawTransaction() = RawTransaction(
    orderId = orderId,
    orderNo = orderNo,
    source = source,
    info = RawTransactionInfo(
        orderType = OrderType.fromRawString(orderType),
        totalPrice = totalPrice.toDoubleOrNull() ?: 0.0,
        itemCount = itemCount.toIntOrNull() ?: 0,
        timeStamp = timestamp,
        createdAt = myDate.takeIf { it.isNotEmpty() }?.toIsoDate(),
        status = OrderStatus.fromStatusString(status),
        advanceOrderDate = advanceOrderDate,
        specialNote = specialNote,
        isCutlery = cutlery,
        isMovedToLiveOrder = isMovedToLiveOrder,
        totalInString = totalPriceInString,
        appType = AppType.fromCode(appType),
        serviceType = vehicleType,
        changedDate = null,
        refundAmount = 0.0,
        refundPaymentCode = ""
    ),
    payment = RawPayment(
        type = paymentType,
        isCashPaid = cashPaid,
        isOffline = isOffline
    ),
    number = RawNumber(
        order = orderNo,
        queue = queueNo,
        buzzer = buzzerNo,
        table = tableNo
    ),
    customer = RawCustomer(
        name = customerName,
        phone = customerPhone,
        email = customerEmail,
        key = customerId
    ),
    restaurant = RawRestaurant(
        name = "",
        currency = ""
    ),
    deliveryInfo = RawDeliveryInfo(
        driverName = driverName,
        drivePhone = driverPhone,
        address = address,
        pickupTime = driverPickupTime,
        notes = driverNotes
    ),
    smartConnectInfo = RawSmartConnectInfo(
        isPickupDateUpdated = isPickupTimeUpdated,
        pickupTime = pickupAt
    ),
    orders = orderItemsString.toOrderItems(),
    curbsideInfo = toCurbsideInfo(),
    dataInString = data,
    message = message,
    isVoid = isVoid,
    totalVoucher = totalVoucher.toDoubleOrNull()?: 0.0,
    vouchers = vouchersString.takeIf { it.isNotEmpty() }?.toVouchers(),
    printStatus = OrderPrintStatus.fromCode(printStatus),
    printType = com.zenmetec.console.order.domain.model.transaction.PrintType.fromCode(printType),
    liveOrderSource = LiveOrderSource.fromCode(orderSource),
    isCsoOrder = isCsoOrder,
    needToRinging = needToRinging
)

/**
 * When isExistingOrders is set, the transaction keeps its current print status. Otherwise a
 * back-fill import is marked NotRequiredToPrint and any other new order is marked Downloaded. If
 * both flags are true, isExistingOrders wins.
 */
private fun RawTransaction.getPrintStatus(
    isExistingOrders: Boolean = false,
    isForBackFill: Boolean = false
):Int{
    if(isExistingOrders){
        return printStatus.code
    }else{
       return if(isForBackFill){
            OrderPrintStatus.NotRequiredToPrint.code
        }else{
            OrderPrintStatus.Downloaded.code
        }
    }
}

/**
 * The curbside columns are turned back into a RawCurbsideInfo only for orders flagged isCsoOrder;
 * for other orders the stored vehicle fields are ignored and null is returned.
 */
private fun NewTransactionEntity.toCurbsideInfo(): RawCurbsideInfo? {
    return if (isCsoOrder) {
        RawCurbsideInfo(
            vehicleNumber = vehicleNumber,
            vehicleColor = vehicleColor,
            vehicleBrand = vehicleBrand,
            notes = curbsideNotes
        )
    } else {
        null
    }
}

/**
 * Each of these four helpers builds a new Moshi instance and a List adapter on every call, so
 * RawOrderItem and RawVouchers must be handled by adapters that a Moshi built with no added
 * factories can find.
 */
fun List<RawOrderItem>.toOrderItemJson(): String {
    val type = Types.newParameterizedType(
        List::class.java,
        RawOrderItem::class.java
    )
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter<List<RawOrderItem>>(type)
    return adapter.toJson(this)
}

/**
 * Returns an empty list when the text is the JSON literal null; malformed text makes Moshi throw
 * instead of giving an empty list.
 */
fun String.toOrderItems(): List<RawOrderItem> {
    val type = Types.newParameterizedType(
        List::class.java,
        RawOrderItem::class.java
    )
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter<List<RawOrderItem>>(type)
    return adapter.fromJson(this) ?: emptyList()

}

/**
 * toEntity calls this only for a non-null vouchers list.
 */
fun List<RawVouchers>.toVouchersJson(): String {
    val type = Types.newParameterizedType(
        List::class.java,
        RawVouchers::class.java
    )
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter<List<RawVouchers>>(type)
    return adapter.toJson(this)
}

/**
 * toRawTransaction calls this only for non-empty text, so a blank vouchers column maps to null and
 * never reaches the parser.
 */
fun String.toVouchers(): List<RawVouchers> {
    val type = Types.newParameterizedType(
        List::class.java,
        RawVouchers::class.java
    )
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter<List<RawVouchers>>(type)
    return adapter.fromJson(this) ?: emptyList()
}
