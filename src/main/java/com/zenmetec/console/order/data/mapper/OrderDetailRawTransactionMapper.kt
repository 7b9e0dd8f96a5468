/*
 * Converts an order-detail response DTO into the RawTransaction domain model, and holds the date
 * helpers that conversion needs. toRawTransaction is the entry point. It mostly reads the DTO's
 * nested lists by taking their first element, and it defaults most missing scalars to empty text,
 * zero or false. Curbside, collection and driver data are built by private helpers. The whole DTO
 * is also serialized back to JSON and stored with the mapped fields, and advance-order slots are
 * parsed and formatted in the caller's timezone so each slot keeps its wall-clock time.
 */
package com.zenmetec.console.order.data.mapper

import com.squareup.moshi.Moshi
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.util.DatePattern
import com.zenmetec.console.core.util.StringConversion
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.order.data.dto.response.detail.AdvanceOrderDto
import com.zenmetec.console.order.data.dto.response.detail.CSODetailDto
import com.zenmetec.console.order.data.dto.response.detail.CollectionInfoDto
import com.zenmetec.console.order.data.dto.response.detail.DriverDto
import com.zenmetec.console.order.data.dto.response.detail.ItemCustomizationDetailDto
import com.zenmetec.console.order.data.dto.response.detail.OrderDetailDto
import com.zenmetec.console.order.domain.model.LiveOrderSource
import com.zenmetec.console.order.domain.model.OrderPrintStatus
import com.zenmetec.console.order.domain.model.transaction.PrintType
import com.zenmetec.console.order.domain.model.transaction.RawCurbsideInfo
import com.zenmetec.console.order.domain.model.transaction.RawCustomer
import com.zenmetec.console.order.domain.model.transaction.RawCustomization
import com.zenmetec.console.order.domain.model.transaction.RawDeliveryInfo
import com.zenmetec.console.order.domain.model.transaction.RawNumber
import com.zenmetec.console.order.domain.model.transaction.RawOrderItem
import com.zenmetec.console.order.domain.model.transaction.RawOrderRefund
import com.zenmetec.console.order.domain.model.transaction.RawPayment
import com.zenmetec.console.order.domain.model.transaction.RawRestaurant
import com.zenmetec.console.order.domain.model.transaction.RawSmartConnectInfo
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.RawTransactionInfo
import com.zenmetec.console.order.domain.model.transaction.RawVouchers
import com.zenmetec.console.order.domain.model.transaction.data.AppType
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Maps [OrderDetailDto] to [RawTransaction] domain model.
 *
 * @param isBackfill Whether this is from backfill processing (affects source determination)
 * @return [RawTransaction] domain entity
 */
fun OrderDetailDto.toRawTransaction(isBackfill: Boolean, timezone: String): RawTransaction {
    // The delivery partner carries the driver as a JSON string, which is parsed once here so that
    // the driver name and phone below share one result. A missing partner or string gives null,
    // while malformed JSON makes Moshi throw out of the whole mapping.
    val driverDetail: DriverDto? = orderDeliveryPartner?.driverDetail?.toDriverDetail()

    // timeStamp prefers the advance record's changedDate, then createdDate, then 0. itemCount adds
    // the quantities only when the first one is non-null: [2, null, 3] gives 2 + (0 + 3) = 5,
    // while [null, 4] gives 0. The customer phone falls back to the first delivery info's
    // contactNo when phoneNumber is null or empty. With no advance record, isMovedToLiveOrder is
    // true.
    return RawTransaction(
        orderId = id?.toString().orEmpty(),
        orderNo = orderNo.orEmpty(),
        source = with(StringConversion) { getSource().toCapitalize() },
        null,
        payment = RawPayment(
            type = orderPayments?.firstOrNull()?.paymentType.orEmpty(),
            isCashPaid = orderPayments?.firstOrNull()?.isOffline == true,
            isOffline = orderPayments?.firstOrNull()?.isOffline == true
        ),
        info = RawTransactionInfo(
            timeStamp = orderAdvance?.changedDate?.toIsoDate()?.time ?: createdDate?.toIsoDate()?.time ?: 0,
            orderType = OrderType.fromRawString(orderType.orEmpty()),
            itemCount = orderItemDetails?.map { it.quantity }?.takeIf { it.isNotEmpty() }
                ?.let { quantities -> quantities[0]?.plus(quantities.drop(1).fold(0) { acc, i -> acc + (i ?: 0) }) }
                ?: 0,
            totalPrice = orderAmount ?: 0.0,
            totalInString = orderAmount?.toString() ?: "0.0",
            status = OrderStatus.fromStatusString(status.orEmpty()),
            advanceOrderDate = orderAdvance?.advanceOrderDate(timezone),
            specialNote = orderLogs?.firstOrNull()?.remark.orEmpty(),
            serviceType = orderDeliveryPartner?.vehicleType.orEmpty(),
            isCutlery = false,
            isMovedToLiveOrder = orderAdvance?.isMovedLiveOrders ?: true,
            appType = AppType.fromLabel(appType ?: AppType.SmartWeb.label),
            createdAt = createdDate?.toIsoDate(),
            changedDate = changedDate?.toIsoDate(),
            refundAmount = orderRefunds?.firstOrNull()?.amount ?: 0.0,
            refundPaymentCode = orderRefunds?.firstOrNull()?.paymentCode.orEmpty(),
            orderConfirmationDate = orderConfirmationDate?.toOrderConfirmationDate()
        ),
        number = RawNumber(
            order = orderNo.orEmpty(),
            queue = queueNo.orEmpty(),
            buzzer = buzzerNo.orEmpty(),
            table = orderPosInformation?.tableNo.orEmpty(),
        ),
        customer = RawCustomer(
            name = customerName.orEmpty(),
            phone = if (phoneNumber.isNullOrEmpty()) orderDeliveryInfos?.firstOrNull()?.contactNo.orEmpty() else phoneNumber.orEmpty(),
            email = customer?.email.orEmpty(),
            key = customerId?.toString() ?: "0"
        ),
        restaurant = RawRestaurant(
            name = restaurantName.orEmpty(),
            currency = currencySymbol ?: "ABC"
        ),
        deliveryInfo = RawDeliveryInfo(
            driverName = driverDetail?.name.orEmpty(),
            drivePhone = driverDetail?.phone.orEmpty(),
            pickupTime = "",
            address = orderDeliveryInfos?.firstOrNull()?.address.orEmpty(),
            notes = orderDeliveryInfos?.firstOrNull()?.notes.orEmpty()
        ),
        smartConnectInfo = toSmartConnectInfo(orderCollection),
        orders = orderItemDetails?.takeIf { it.isNotEmpty() }?.map { item ->
            RawOrderItem(
                qty = item.quantity?.toLong() ?: 0L,
                orderName = item.dishName.orEmpty(),
                skuName = item.skuName.orEmpty(),
                price = item.price ?: 0.0,
                categoryId = item.categoryId?.toLong() ?: 0L,
                customizations = item.orderCustomizations
                    ?.takeIf { it.isNotEmpty() }
                    ?.flatMap { customization ->
                        customization.orderCustomizationOptionItemDetails?.map {
                            // The options of every customization on the item are flattened into
                            // one list. A customization without option details adds nothing, and
                            // nestedItems is always empty here.
                            RawCustomization(
                                id = it.id?.toLong() ?: 0L,
                                qty = it.quantity?.toLong() ?: 0L,
                                customizationName = it.customizationOptionName.orEmpty(),
                                price = it.price ?: 0.0,
                                parentId = it.parentId?.toLong() ?: 0L,
                                skuName = it.getSkuName(),
                                nestedItems = emptyList()
                            )
                        } ?: emptyList()
                    } ?: emptyList(),
                remarks = item.specialInstruction.orEmpty()
            )
        } ?: emptyList(),
        curbsideInfo = toCurbsideInfo(orderCSODetail),
        dataInString = toJson(),
        message = orderLogs.let { logs -> if (logs.isNullOrEmpty()) "" else logs[0].remark },
        isVoid = isVoid ?: false,
        totalVoucher = crmPromotionUsages?.takeIf { it.isNotEmpty() }?.sumOf { it.totalBillDiscount ?: 0.0 } ?: 0.0,
        vouchers = crmPromotionUsages?.takeIf { it.isNotEmpty() }?.map {
            // Vouchers pass their promo fields through unchanged, while totalVoucher above sums
            // totalBillDiscount with nulls counted as 0.
            RawVouchers(
                promoName = it.promoName,
                promotionType = it.promotionType,
                totalPromoDiscount = it.totalPromoDiscount,
            )
        } ?: emptyList(),
        printStatus = OrderPrintStatus.NotRequiredToPrint,
        printType = PrintType.Receipt,
        liveOrderSource = if (isBackfill) LiveOrderSource.BackFill else LiveOrderSource.Listener,
        isCsoOrder = isCsoOrder ?: false,
        orderRefunds = orderRefunds?.map {
            // Orders and vouchers become empty lists when missing, but orderRefunds stays null
            // when the DTO has no refund list, and an empty refund list stays empty.
            RawOrderRefund(
                id = it.id ?: 0L,
                refundType = it.refundType,
                amount = it.amount,
                paymentCode = it.paymentCode,
                status = it.status,
                refundReason = it.refundReason,
                refundDate = it.refundDate,
                storeId = it.storeId
            )
        }
    )
}

/**
 * Gets the source identifier for the order.
 * Returns payment type (for grab foods) or terminal for certain app types, falling back to the app type.
 */
private fun OrderDetailDto.getSource(): String {
    // Only SMART_CONNECT and MASTER_MERCHANT orders look at payment or terminal; any other app
    // type, or a null one, yields appType or empty text.
    return if (appType in setOf("SMART_CONNECT", "MASTER_MERCHANT")) {
        // The order of preference is the first payment's type (GRAB_FOOD becomes GRAB), then
        // terminal, then appType. For example, with no payments and a null terminal, the app type
        // itself is returned.
        orderPayments?.firstOrNull()?.paymentType?.let { paymentType -> checkIfGrab(paymentType) } ?: terminal ?: appType.orEmpty()
    } else {
        appType.orEmpty()
    }
}

/**
 * Checks if the payment type is GRAB_FOOD and returns "GRAB" if so.
 */
private const val GRAB = "GRAB"
private const val GRAB_FOOD = "GRAB_FOOD"
/**
 * Any payment type other than GRAB_FOOD is returned unchanged.
 */
private fun checkIfGrab(paymentType: String): String {
    return if (paymentType == GRAB_FOOD) GRAB else paymentType
}

/**
 * Extension to safely extract skuName string, defaulting to empty string if null.
 */
private fun ItemCustomizationDetailDto.getSkuName(): String {
    val skuName = orderCustomizationOptionItemDetailExtension?.skuName
    // Null and empty both collapse to empty text, so callers never receive null.
    return if (skuName.isNullOrEmpty()) "" else skuName
}

/**
 * Maps [CollectionInfoDto] to [RawSmartConnectInfo] domain model.
 */
private fun toSmartConnectInfo(collectionInfo: CollectionInfoDto?): RawSmartConnectInfo? {
    // No collection record means no SmartConnect info at all. A record whose pickupAt is null, or
    // for which toDate gives null, still yields info with pickupTime 0.
    collectionInfo ?: return null
    return RawSmartConnectInfo(
        isPickupDateUpdated = false,
        pickupTime = collectionInfo.pickupAt?.toDate(DatePattern.DatePickupAtPattern.format)?.time ?: 0L
    )
}

/**
 * Maps [CSODetailDto] to [RawCurbsideInfo] domain model.
 */
private fun toCurbsideInfo(detail: CSODetailDto?): RawCurbsideInfo? {
    // A null CSO detail gives null; otherwise each vehicle field and the note default to empty
    // text.
    return detail?.let {
        RawCurbsideInfo(
            vehicleNumber = it.vehicleNumber.orEmpty(),
            vehicleColor = it.vehicleColour.orEmpty(),
            vehicleBrand = it.vehicleBrand.orEmpty(),
            notes = it.note.orEmpty()
        )
    }
}

/**
 * Converts [OrderDetailDto] (raw DTO) back to JSON string.
 */
private fun OrderDetailDto.toJson(): String {
    // Serializes the DTO back to JSON so that the transaction keeps the full payload in
    // dataInString. A new Moshi instance is built on every call.
    return Moshi.Builder().build().adapter(OrderDetailDto::class.java).toJson(this)
}

/**
 * Converts JSON string to [DriverDto].
 */
private fun String.toDriverDetail(): DriverDto? {
    // The JSON literal null gives null, while malformed JSON throws instead of returning null.
    return Moshi.Builder().build().adapter(DriverDto::class.java).fromJson(this)
}

/**
 * Phone number from the CSO detail for CSO orders, otherwise from the customer details.
 */
private val OrderDetailDto.phoneNumber: String?
    get() = if (isCsoOrder == true) orderCSODetail?.contactNumber else customer?.phone

/**
 * Formats an advance order date with its time slot.
 *
 * The slot start and end times are parsed in the given timezone.
 */
private fun AdvanceOrderDto.advanceOrderDate(timezone: String): String {
    // The three fields are copied to locals so that the null checks below can smart-cast them.
    val date = advanceOrderDate
    val startTime = slotStartTime
    val endTime = slotEndTime
    
    // All three values are required; if any one is missing, the result is empty text rather than a
    // partial slot.
    return if (date != null && startTime != null && endTime != null) {
        // Formatted in the same timezone as parsed; the trailing Z is a literal character, not an
        // offset.
        val startDate = formatDate(toTimeStamp(timezone, date, startTime), timezone)
        val endDate = formatDate(toTimeStamp(timezone, date, endTime), timezone)
        // Example: date D with start 10:00:00 and end 10:30:00 formats back to DT10:00:00Z and
        // DT10:30:00Z. Taking the part before T, then each time cut at its last colon, gives "D
        // 10:00-10:30".
        startDate.split("T").first() + " " +
        startDate.split("T").last().substringBeforeLast(":") + "-" +
        endDate.split("T").last().substringBeforeLast(":")
    } else {
        ""
    }
}

// --- Formatters and Helper Functions ---

/**
 * Converts an ISO 8601 date string to a [Date] object.
 */
fun String.toIsoDate(): Date {
    // The first pattern reads a numeric offset such as +0800. When it fails, the second pattern
    // treats a trailing Z as a plain character, so the time is read in the device's default zone
    // rather than UTC. Input that matches neither pattern throws from the second parse to the
    // caller.
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        sdf.parse(this) ?: Date(System.currentTimeMillis())
    } catch (e: Exception) {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.parse(this) ?: Date(System.currentTimeMillis())
    }
}

/**
 * Converts a [Date] object to ISO 8601 format string.
 */
fun Date.toIsoFormat(): String {
    // XXX writes the offset of the device's default zone as, for example, +08:00, or as Z when the
    // offset is zero.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault()).format(this)
}

/**
 * Converts time strings to a timezone-aware [Date].
 */
private fun toTimeStamp(timezone: String, advanceOrderDate: String, slotStartOrEndTime: String): Date {
    // The date and a slot time are joined as yyyy-MM-ddTHH:mm:ssZ, where Z is only a literal
    // suffix, so the value is read as wall-clock time in the given zone.
    return ("$advanceOrderDate" + "T" + "$slotStartOrEndTime" + "Z").toDate(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        timezone
    )
}

/**
 * Formats a [Date] to ISO 8601 string (yyyy-MM-dd'T'HH:mm:ss'Z').
 */
fun formatDate(date: Date): String {
    // Formats in the device's default zone and appends a literal Z, so the text is in UTC only
    // when the device zone is UTC.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    return sdf.format(date)
}

/**
 * Private overload used for advance slots. Formatting in the same zone the slot was parsed in
 * gives back the original wall-clock time.
 */
private fun formatDate(date: Date, timezone: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    // Same rule as toDate: an empty zone keeps the device's default.
    if (timezone.isNotEmpty()) sdf.timeZone = TimeZone.getTimeZone(timezone)
    return sdf.format(date)
}

/**
 * Converts order confirmation date string to [Date] object.
 */
private fun String.toOrderConfirmationDate(): Date? {
    // The pattern has no zone or milliseconds, so the time is read in the device's default zone.
    // Unlike toIsoDate, any parse failure becomes null instead of an exception.
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf.parse(this)
    } catch (e: Exception) {
        null
    }
}
