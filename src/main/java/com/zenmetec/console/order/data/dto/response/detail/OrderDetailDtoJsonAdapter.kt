/*
 * Turns an order-detail JSON object into OrderDetailDto and back with Moshi's streaming reader and
 * writer. The constructor asks the supplied Moshi once for a delegate adapter per distinct
 * property type, and fromJson and toJson reuse that delegate for every property of the type.
 * fromJson matches each incoming key by its position in the options table, stores the decoded
 * value in a local and builds the DTO once the object closes. toJson writes the 52 keys in the
 * same order as that table. The table, the when branches in fromJson and the key list in toJson
 * must stay aligned, or keys end up in the wrong properties.
 */
package com.zenmetec.console.order.data.dto.response.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailDto>() {

    /**
     * Key table for selectName, which returns a key's zero-based position here, so each position
     * must match its branch in fromJson. For example, "customerId" sits at 10 and lands in branch
     * 10, and "orderCollection" is the last of 52 at 51. Inserting a key in the middle shifts
     * every later index, so a new key goes at the end, or every branch after it must be
     * renumbered. A key that is not in this table is reported as -1 and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderRefunds",
        "appType",
        "buzzerNo",
        "changedDate",
        "createdByStaffId",
        "createdDate",
        "crmCustomerId",
        "crmPromotionUsages",
        "currencySymbol",
        "customer",
        "customerId",
        "customerName",
        "eodId",
        "id",
        "invoiceNo",
        "isCsoOrder",
        "isMerchant",
        "isVoid",
        "membershipId",
        "merchantKey",
        "orderAdvance",
        "orderAmount",
        "orderCharges",
        "orderConfirmationDate",
        "orderCSODetail",
        "orderDeliveryInfos",
        "orderDeliveryPartner",
        "orderItemDetails",
        "orderLogs",
        "orderNo",
        "orderPayments",
        "orderPosInformation",
        "orderSessionId",
        "orderTaxes",
        "orderType",
        "posSessionId",
        "posStoreId",
        "queueNo",
        "restIncludeGst",
        "restaurantId",
        "restaurantName",
        "status",
        "surCharge",
        "terminal",
        "totalAmount",
        "totalCashbackRedeem",
        "totalCharge",
        "totalRounding",
        "totalTax",
        "voidDate",
        "voidUsersStaffId",
        "orderCollection"
    )

    /**
     * Delegate for a JSON array of refunds. The parameterized List<OrderRefundDto> type makes
     * Moshi supply its collection adapter, which decodes each element with the adapter it finds
     * for OrderRefundDto. The empty set means no qualifier annotations, and the trailing string is
     * only the label Moshi uses in its lookup diagnostics.
     */
    private val nullableListOfOrderRefundDtoAdapter: JsonAdapter<List<OrderRefundDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderRefundDto::class.java
            ),
            emptySet(),
            "orderRefunds"
        )

    /**
     * One String delegate serves every text property, including buzzerNo, status and voidDate,
     * even though it is labelled with appType. The label has no effect on which key it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "appType"
        )

    /**
     * Requesting the boxed Integer class through javaObjectType, not the primitive int, gets a
     * delegate that accepts JSON null and returns null for it. Number reading is strict: 42 or
     * "42" decode to 42, but 1.5 or a value beyond the Int range makes the read throw instead of
     * rounding or wrapping.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "createdByStaffId"
        )

    /**
     * Same list pattern as the refunds delegate, here for promotion usages, with each element
     * decoded by the CRMPromotionDto adapter.
     */
    private val nullableListOfCRMPromotionDtoAdapter: JsonAdapter<List<CRMPromotionDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CRMPromotionDto::class.java
            ),
            emptySet(),
            "crmPromotionUsages"
        )

    /**
     * Single nested object; how its own fields are read is up to whatever adapter Moshi finds for
     * CustomerDetailDto.
     */
    private val nullableCustomerDetailDtoAdapter: JsonAdapter<CustomerDetailDto?> =
        moshi.adapter(
            CustomerDetailDto::class.java,
            emptySet(),
            "customer"
        )

    /**
     * Boxed Boolean for the same reason as the Int delegate, so isCsoOrder, isMerchant and isVoid
     * stay null when they are absent or null, rather than defaulting to false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isCsoOrder"
        )

    /**
     * Single nested object for advance-order data; JSON null or a missing key leaves orderAdvance
     * null.
     */
    private val nullableAdvanceOrderDtoAdapter: JsonAdapter<AdvanceOrderDto?> =
        moshi.adapter(
            AdvanceOrderDto::class.java,
            emptySet(),
            "orderAdvance"
        )

    /**
     * Boxed Double shared by all amount and total fields. A whole JSON number such as 12 arrives
     * as 12.0, and a quoted number is parsed as well.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "orderAmount"
        )

    /**
     * List delegate for charges. An empty JSON array yields an empty list, while JSON null or a
     * missing key leaves orderCharges null, so readers of the DTO must handle both.
     */
    private val nullableListOfChargeDtoAdapter: JsonAdapter<List<ChargeDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChargeDto::class.java
            ),
            emptySet(),
            "orderCharges"
        )

    /**
     * Nested object delegate, read only through index 24 and written under the orderCSODetail key.
     * The capital CSO must match the JSON exactly, because selectName compares names
     * case-sensitively.
     */
    private val nullableCSODetailDtoAdapter: JsonAdapter<CSODetailDto?> =
        moshi.adapter(
            CSODetailDto::class.java,
            emptySet(),
            "orderCSODetail"
        )

    /**
     * List delegate for delivery infos. Like every list delegate here, the list it returns is
     * stored as is, and this adapter does no copying or filtering.
     */
    private val nullableListOfDeliveryInfoDtoAdapter: JsonAdapter<List<DeliveryInfoDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeliveryInfoDto::class.java
            ),
            emptySet(),
            "orderDeliveryInfos"
        )

    /**
     * Single object, not a list, for the delivery partner, while the key before it holds a list of
     * delivery infos.
     */
    private val nullableDeliveryPartnerDtoAdapter: JsonAdapter<DeliveryPartnerDto?> =
        moshi.adapter(
            DeliveryPartnerDto::class.java,
            emptySet(),
            "orderDeliveryPartner"
        )

    /**
     * List delegate for line items, following the refunds pattern. A single malformed element
     * makes the whole read throw rather than dropping that element.
     */
    private val nullableListOfItemDetailDtoAdapter: JsonAdapter<List<ItemDetailDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItemDetailDto::class.java
            ),
            emptySet(),
            "orderItemDetails"
        )

    /**
     * Logs, payments and taxes below use the same parameterized-list pattern, each with its own
     * element type, so their elements are decoded independently of one another.
     */
    private val nullableListOfLogDtoAdapter: JsonAdapter<List<LogDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LogDto::class.java
            ),
            emptySet(),
            "orderLogs"
        )

    private val nullableListOfPaymentDtoAdapter: JsonAdapter<List<PaymentDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentDto::class.java
            ),
            emptySet(),
            "orderPayments"
        )

    /**
     * Single nested object for point-of-sale information, used only by index 31 and by the
     * orderPosInformation key in toJson.
     */
    private val nullablePOSInformationDtoAdapter: JsonAdapter<POSInformationDto?> =
        moshi.adapter(
            POSInformationDto::class.java,
            emptySet(),
            "orderPosInformation"
        )

    private val nullableListOfTaxDtoAdapter: JsonAdapter<List<TaxDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TaxDto::class.java
            ),
            emptySet(),
            "orderTaxes"
        )

    /**
     * Matches the last options entry, index 51, and is used only for orderCollection.
     */
    private val nullableCollectionInfoDtoAdapter: JsonAdapter<CollectionInfoDto?> = moshi.adapter(
        CollectionInfoDto::class.java,
        emptySet(),
        "orderCollection")

    /**
     * Reads one JSON object into a DTO. All 52 locals start null, so a key that is absent, or
     * present with JSON null, ends as null in the result. Nothing here checks that any key was
     * present, so an empty object {} gives a DTO with every property null. Errors thrown by a
     * delegate, such as a string where an object is expected, propagate out and abort the whole
     * read.
     */
    override fun fromJson(reader: JsonReader): OrderDetailDto {
        var __reader: JsonReader = reader
        // Local copy of the key table, passed to every selectName call in the loop.
        val options: JsonReader.Options = this@OrderDetailDtoJsonAdapter.options
        // Fails unless the next token opens an object, so a top-level JSON null or an array throws
        // here instead of returning null.
        __reader.beginObject()
        var orderRefunds: List<OrderRefundDto>? = null
        var appType: String? = null
        var buzzerNo: String? = null
        var changedDate: String? = null
        var createdByStaffId: Int? = null
        var createdDate: String? = null
        var crmCustomerId: Int? = null
        var crmPromotionUsages: List<CRMPromotionDto>? = null
        var currencySymbol: String? = null
        var customer: CustomerDetailDto? = null
        var customerId: Int? = null
        var customerName: String? = null
        var eodId: Int? = null
        var id: Int? = null
        var invoiceNo: String? = null
        var isCsoOrder: Boolean? = null
        var isMerchant: Boolean? = null
        var isVoid: Boolean? = null
        var membershipId: String? = null
        var merchantKey: String? = null
        var orderAdvance: AdvanceOrderDto? = null
        var orderAmount: Double? = null
        var orderCharges: List<ChargeDto>? = null
        var orderConfirmationDate: String? = null
        var orderCSODetail: CSODetailDto? = null
        var orderDeliveryInfos: List<DeliveryInfoDto>? = null
        var orderDeliveryPartner: DeliveryPartnerDto? = null
        var orderItemDetails: List<ItemDetailDto>? = null
        var orderLogs: List<LogDto>? = null
        var orderNo: String? = null
        var orderPayments: List<PaymentDto>? = null
        var orderPosInformation: POSInformationDto? = null
        var orderSessionId: Int? = null
        var orderTaxes: List<TaxDto>? = null
        var orderType: String? = null
        var posSessionId: String? = null
        var posStoreId: String? = null
        var queueNo: String? = null
        var restIncludeGst: Double? = null
        var restaurantId: Int? = null
        var restaurantName: String? = null
        var status: String? = null
        var surCharge: Double? = null
        var terminal: String? = null
        var totalAmount: Double? = null
        var totalCashbackRedeem: Double? = null
        var totalCharge: Double? = null
        var totalRounding: Double? = null
        var totalTax: Double? = null
        var voidDate: String? = null
        var voidUsersStaffId: Int? = null
        var orderCollection: CollectionInfoDto? = null
        // Runs until the closing brace. Keys may arrive in any order, and a key seen twice keeps
        // its last value: {"id":1,"id":2} sets id to 2.
        while (__reader.hasNext()) {
            // When the name matches, selectName consumes it and returns its index, leaving the
            // reader on the value for the branch to read. When it does not match, selectName
            // returns -1 without consuming the name.
            when (__reader.selectName(options)) {
                // Every branch reads exactly one value with the delegate for its property type, so
                // afterwards the reader sits on the next name or on the end of the object.
                0 -> orderRefunds =
                    this@OrderDetailDtoJsonAdapter.nullableListOfOrderRefundDtoAdapter.fromJson(__reader)

                1 -> appType = this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                2 -> buzzerNo =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                3 -> changedDate =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                // The staff, customer, eod, session, restaurant and void-staff ids all go through
                // the same Int delegate.
                4 -> createdByStaffId =
                    this@OrderDetailDtoJsonAdapter.nullableIntAdapter.fromJson(__reader)

                5 -> createdDate =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                6 -> crmCustomerId =
                    this@OrderDetailDtoJsonAdapter.nullableIntAdapter.fromJson(__reader)

                7 -> crmPromotionUsages =
                    this@OrderDetailDtoJsonAdapter.nullableListOfCRMPromotionDtoAdapter.fromJson(
                        __reader
                    )

                8 -> currencySymbol =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                9 -> customer =
                    this@OrderDetailDtoJsonAdapter.nullableCustomerDetailDtoAdapter.fromJson(__reader)

                10 -> customerId =
                    this@OrderDetailDtoJsonAdapter.nullableIntAdapter.fromJson(__reader)

                11 -> customerName =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                12 -> eodId = this@OrderDetailDtoJsonAdapter.nullableIntAdapter.fromJson(__reader)
                // id is read like the other Int keys, and nothing requires it to be present.
                13 -> id = this@OrderDetailDtoJsonAdapter.nullableIntAdapter.fromJson(__reader)
                14 -> invoiceNo =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                15 -> isCsoOrder =
                    this@OrderDetailDtoJsonAdapter.nullableBooleanAdapter.fromJson(__reader)

                16 -> isMerchant =
                    this@OrderDetailDtoJsonAdapter.nullableBooleanAdapter.fromJson(__reader)

                17 -> isVoid =
                    this@OrderDetailDtoJsonAdapter.nullableBooleanAdapter.fromJson(__reader)

                18 -> membershipId =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                19 -> merchantKey =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                20 -> orderAdvance =
                    this@OrderDetailDtoJsonAdapter.nullableAdvanceOrderDtoAdapter.fromJson(__reader)

                // orderAmount, the total and surcharge fields and restIncludeGst are decoded as
                // Double, not decimal, so a value like 10.1 is held as the nearest binary
                // fraction.
                21 -> orderAmount =
                    this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.fromJson(__reader)

                22 -> orderCharges =
                    this@OrderDetailDtoJsonAdapter.nullableListOfChargeDtoAdapter.fromJson(__reader)

                23 -> orderConfirmationDate =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                24 -> orderCSODetail =
                    this@OrderDetailDtoJsonAdapter.nullableCSODetailDtoAdapter.fromJson(__reader)

                25 -> orderDeliveryInfos =
                    this@OrderDetailDtoJsonAdapter.nullableListOfDeliveryInfoDtoAdapter.fromJson(
                        __reader
                    )

                26 -> orderDeliveryPartner =
                    this@OrderDetailDtoJsonAdapter.nullableDeliveryPartnerDtoAdapter.fromJson(
                        __reader
                    )

                27 -> orderItemDetails =
                    this@OrderDetailDtoJsonAdapter.nullableListOfItemDetailDtoAdapter.fromJson(
                        __reader
                    )

                28 -> orderLogs =
                    this@OrderDetailDtoJsonAdapter.nullableListOfLogDtoAdapter.fromJson(__reader)

                29 -> orderNo =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                30 -> orderPayments =
                    this@OrderDetailDtoJsonAdapter.nullableListOfPaymentDtoAdapter.fromJson(__reader)

                31 -> orderPosInformation =
                    this@OrderDetailDtoJsonAdapter.nullablePOSInformationDtoAdapter.fromJson(__reader)

                32 -> orderSessionId =
                    this@OrderDetailDtoJsonAdapter.nullableIntAdapter.fromJson(__reader)

                33 -> orderTaxes =
                    this@OrderDetailDtoJsonAdapter.nullableListOfTaxDtoAdapter.fromJson(__reader)

                34 -> orderType =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                35 -> posSessionId =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                36 -> posStoreId =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                37 -> queueNo =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                38 -> restIncludeGst =
                    this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.fromJson(__reader)

                39 -> restaurantId =
                    this@OrderDetailDtoJsonAdapter.nullableIntAdapter.fromJson(__reader)

                40 -> restaurantName =
                    this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)

                41 -> status = this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(__reader)
                42 -> surCharge =
                    this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.fromJson(__reader)

                43 -> terminal = this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(
                    __reader
                )

                44 -> totalAmount =
                    this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.fromJson(__reader)

                45 -> totalCashbackRedeem =
                    this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.fromJson(__reader)

                46 -> totalCharge =
                    this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.fromJson(__reader)

                47 -> totalRounding =
                    this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.fromJson(__reader)

                48 -> totalTax = this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.fromJson(
                    __reader
                )

                49 -> voidDate = this@OrderDetailDtoJsonAdapter.nullableStringAdapter.fromJson(
                    __reader
                )

                50 -> voidUsersStaffId =
                    this@OrderDetailDtoJsonAdapter.nullableIntAdapter.fromJson(__reader)

                // Last branch, index 51; a key appended to options needs the next number, 52,
                // here.
                51 -> orderCollection =
                    this@OrderDetailDtoJsonAdapter.nullableCollectionInfoDtoAdapter.fromJson(__reader)

                -1 -> {
                    // An unmatched name is still pending, so it must be skipped before its value.
                    // skipValue then discards the whole value, nested objects and arrays included,
                    // for example "extra":{"a":[1,2]}.
                    __reader.skipName()
                    __reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The loop exits only when hasNext is false, so this call
        // pairs with the beginObject above.
        __reader.endObject()
        // Named arguments make the order here irrelevant. A property added to the DTO needs a
        // local, an options entry, a branch and an argument before it is filled.
        return OrderDetailDto(
            orderRefunds = orderRefunds,
            appType = appType,
            buzzerNo = buzzerNo,
            changedDate = changedDate,
            createdByStaffId = createdByStaffId,
            createdDate = createdDate,
            crmCustomerId = crmCustomerId,
            crmPromotionUsages = crmPromotionUsages,
            currencySymbol = currencySymbol,
            customer = customer,
            customerId = customerId,
            customerName = customerName,
            eodId = eodId,
            id = id,
            invoiceNo = invoiceNo,
            isCsoOrder = isCsoOrder,
            isMerchant = isMerchant,
            isVoid = isVoid,
            membershipId = membershipId,
            merchantKey = merchantKey,
            orderAdvance = orderAdvance,
            orderAmount = orderAmount,
            orderCharges = orderCharges,
            orderConfirmationDate = orderConfirmationDate,
            orderCSODetail = orderCSODetail,
            orderDeliveryInfos = orderDeliveryInfos,
            orderDeliveryPartner = orderDeliveryPartner,
            orderItemDetails = orderItemDetails,
            orderLogs = orderLogs,
            orderNo = orderNo,
            orderPayments = orderPayments,
            orderPosInformation = orderPosInformation,
            orderSessionId = orderSessionId,
            orderTaxes = orderTaxes,
            orderType = orderType,
            posSessionId = posSessionId,
            posStoreId = posStoreId,
            queueNo = queueNo,
            restIncludeGst = restIncludeGst,
            restaurantId = restaurantId,
            restaurantName = restaurantName,
            status = status,
            surCharge = surCharge,
            terminal = terminal,
            totalAmount = totalAmount,
            totalCashbackRedeem = totalCashbackRedeem,
            totalCharge = totalCharge,
            totalRounding = totalRounding,
            totalTax = totalTax,
            voidDate = voidDate,
            voidUsersStaffId = voidUsersStaffId,
            orderCollection = orderCollection
        )
    }

    /**
     * Writes every property as a key/value pair in options-table order. A null DTO is rejected
     * with a NullPointerException, but the properties inside it may be null. Each null property
     * goes through the writer's nullValue, so whether its key is emitted depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        var __writer: JsonWriter = writer
        __writer.beginObject()
        // Each name call must be followed by exactly one value write, which the delegate on the
        // next line performs; otherwise the writer throws on the next name.
        __writer.name("orderRefunds")
        this@OrderDetailDtoJsonAdapter.nullableListOfOrderRefundDtoAdapter.toJson(
            __writer,
            value_.orderRefunds
        )
        __writer.name("appType")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.appType)
        __writer.name("buzzerNo")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.buzzerNo)
        __writer.name("changedDate")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.changedDate)
        __writer.name("createdByStaffId")
        this@OrderDetailDtoJsonAdapter.nullableIntAdapter.toJson(
            __writer,
            value_.createdByStaffId
        )
        __writer.name("createdDate")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.createdDate)
        __writer.name("crmCustomerId")
        this@OrderDetailDtoJsonAdapter.nullableIntAdapter.toJson(__writer, value_.crmCustomerId)
        __writer.name("crmPromotionUsages")
        this@OrderDetailDtoJsonAdapter.nullableListOfCRMPromotionDtoAdapter.toJson(
            __writer,
            value_.crmPromotionUsages
        )
        __writer.name("currencySymbol")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(
            __writer,
            value_.currencySymbol
        )
        __writer.name("customer")
        this@OrderDetailDtoJsonAdapter.nullableCustomerDetailDtoAdapter.toJson(
            __writer,
            value_.customer
        )
        __writer.name("customerId")
        this@OrderDetailDtoJsonAdapter.nullableIntAdapter.toJson(__writer, value_.customerId)
        __writer.name("customerName")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.customerName)
        __writer.name("eodId")
        this@OrderDetailDtoJsonAdapter.nullableIntAdapter.toJson(__writer, value_.eodId)
        __writer.name("id")
        this@OrderDetailDtoJsonAdapter.nullableIntAdapter.toJson(__writer, value_.id)
        __writer.name("invoiceNo")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.invoiceNo)
        __writer.name("isCsoOrder")
        this@OrderDetailDtoJsonAdapter.nullableBooleanAdapter.toJson(__writer, value_.isCsoOrder)
        __writer.name("isMerchant")
        this@OrderDetailDtoJsonAdapter.nullableBooleanAdapter.toJson(__writer, value_.isMerchant)
        __writer.name("isVoid")
        this@OrderDetailDtoJsonAdapter.nullableBooleanAdapter.toJson(__writer, value_.isVoid)
        __writer.name("membershipId")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.membershipId)
        __writer.name("merchantKey")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.merchantKey)
        __writer.name("orderAdvance")
        this@OrderDetailDtoJsonAdapter.nullableAdvanceOrderDtoAdapter.toJson(
            __writer,
            value_.orderAdvance
        )
        __writer.name("orderAmount")
        this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.toJson(__writer, value_.orderAmount)
        __writer.name("orderCharges")
        this@OrderDetailDtoJsonAdapter.nullableListOfChargeDtoAdapter.toJson(
            __writer,
            value_.orderCharges
        )
        __writer.name("orderConfirmationDate")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(
            __writer,
            value_.orderConfirmationDate
        )
        __writer.name("orderCSODetail")
        this@OrderDetailDtoJsonAdapter.nullableCSODetailDtoAdapter.toJson(
            __writer,
            value_.orderCSODetail
        )
        __writer.name("orderDeliveryInfos")
        this@OrderDetailDtoJsonAdapter.nullableListOfDeliveryInfoDtoAdapter.toJson(
            __writer,
            value_.orderDeliveryInfos
        )
        __writer.name("orderDeliveryPartner")
        this@OrderDetailDtoJsonAdapter.nullableDeliveryPartnerDtoAdapter.toJson(
            __writer,
            value_.orderDeliveryPartner
        )
        __writer.name("orderItemDetails")
        this@OrderDetailDtoJsonAdapter.nullableListOfItemDetailDtoAdapter.toJson(
            __writer,
            value_.orderItemDetails
        )
        __writer.name("orderLogs")
        this@OrderDetailDtoJsonAdapter.nullableListOfLogDtoAdapter.toJson(
            __writer,
            value_.orderLogs
        )
        __writer.name("orderNo")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.orderNo)
        __writer.name("orderPayments")
        this@OrderDetailDtoJsonAdapter.nullableListOfPaymentDtoAdapter.toJson(
            __writer,
            value_.orderPayments
        )
        __writer.name("orderPosInformation")
        this@OrderDetailDtoJsonAdapter.nullablePOSInformationDtoAdapter.toJson(
            __writer,
            value_.orderPosInformation
        )
        __writer.name("orderSessionId")
        this@OrderDetailDtoJsonAdapter.nullableIntAdapter.toJson(
            __writer,
            value_.orderSessionId
        )
        __writer.name("orderTaxes")
        this@OrderDetailDtoJsonAdapter.nullableListOfTaxDtoAdapter.toJson(
            __writer,
            value_.orderTaxes
        )
        __writer.name("orderType")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.orderType)
        __writer.name("posSessionId")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(
            __writer,
            value_.posSessionId
        )
        __writer.name("posStoreId")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.posStoreId)
        __writer.name("queueNo")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.queueNo)
        __writer.name("restIncludeGst")
        this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.toJson(
            __writer,
            value_.restIncludeGst
        )
        __writer.name("restaurantId")
        this@OrderDetailDtoJsonAdapter.nullableIntAdapter.toJson(__writer, value_.restaurantId)
        __writer.name("restaurantName")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(
            __writer,
            value_.restaurantName
        )
        __writer.name("status")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(__writer, value_.status)
        __writer.name("surCharge")
        this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.toJson(
            __writer,
            value_.surCharge
        )
        __writer.name("terminal")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(
            __writer,
            value_.terminal
        )
        __writer.name("totalAmount")
        this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.toJson(
            __writer,
            value_.totalAmount
        )
        __writer.name("totalCashbackRedeem")
        this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.toJson(
            __writer,
            value_.totalCashbackRedeem
        )
        __writer.name("totalCharge")
        this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.toJson(
            __writer,
            value_.totalCharge
        )
        __writer.name("totalRounding")
        this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.toJson(
            __writer,
            value_.totalRounding
        )
        __writer.name("totalTax")
        this@OrderDetailDtoJsonAdapter.nullableDoubleAdapter.toJson(
            __writer,
            value_.totalTax
        )
        __writer.name("voidDate")
        this@OrderDetailDtoJsonAdapter.nullableStringAdapter.toJson(
            __writer,
            value_.voidDate
        )
        __writer.name("voidUsersStaffId")
        this@OrderDetailDtoJsonAdapter.nullableIntAdapter.toJson(
            __writer,
            value_.voidUsersStaffId
        )
        __writer.name("orderCollection")
        // Written last, matching its final position in the options table.
        this@OrderDetailDtoJsonAdapter.nullableCollectionInfoDtoAdapter.toJson(
            __writer,
            value_.orderCollection)
        // Closes the object begun before the first key; all 52 pairs are written between these two
        // calls.
        __writer.endObject()
    }

    /**
     * Label returned when the adapter is printed.
     */
    override fun toString(): String {
        // Initial capacity 36 is the exact label length: 21 characters for the prefix with its
        // opening parenthesis, 14 for OrderDetailDto and 1 for the closing parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("OrderDetailDto").append(')')
        }
    }
}
