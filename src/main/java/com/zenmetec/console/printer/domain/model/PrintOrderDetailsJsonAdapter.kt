/*
 * Converts a PrintOrderDetails to and from a JSON object through Moshi. The constructor asks Moshi
 * once for a delegate adapter per property type, and those adapters, together with the options
 * table, are fixed for the life of the instance. fromJson walks the object's keys, maps each one
 * by its index in options to a local variable, and then builds the result from those locals.
 * toJson writes all 28 properties in the same order as options. Of all the properties, only
 * orderCharges must be present and non-null.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no state between calls, because the reader or writer is passed into each call. One
 * instance can therefore be reused for many documents.
 */
class PrintOrderDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrintOrderDetails>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson. For example, "id" sits at index 7 and is handled by branch 7.
     * Inserting a name in the middle would shift every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appType", "buzzerNo",
        "createdDate", "crmPromotionUsages", "currencySymbol", "customer", "customerName", "id",
        "isCsoOrder", "isVoid", "merchantKey", "orderAdvance", "orderAmount", "orderCharges",
        "orderConfirmationDate", "orderCSODetail", "orderDeliveryInfos", "orderDeliveryPartner",
        "orderCollection", "orderItemDetails", "orderLogs", "orderNo", "orderTaxes", "orderType",
        "queueNo", "restaurantName", "terminal", "totalAmount")

    /**
     * One String adapter is shared by all twelve string properties, including buzzerNo, orderNo
     * and terminal. The "appType" argument only names this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appType")

    /**
     * Types.newParameterizedType builds the full type List<CrmPromotionUsages>. Moshi can then
     * pick an adapter for the element type instead of treating the list as raw.
     */
    private val nullableListOfCrmPromotionUsagesAdapter:
            JsonAdapter<List<CrmPromotionUsages>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CrmPromotionUsages::class.java), emptySet(), "crmPromotionUsages")

    private val nullableCustomerAdapter: JsonAdapter<Customer?> = moshi.adapter(Customer::class.java,
        emptySet(), "customer")

    /**
     * javaObjectType asks for the boxed Integer rather than primitive int, so a JSON null decodes
     * to null instead of failing. The Boolean and Double adapters below use the same approach.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isCsoOrder")

    private val nullableOrderAdvanceAdapter: JsonAdapter<OrderAdvance?> =
        moshi.adapter(OrderAdvance::class.java, emptySet(), "orderAdvance")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "orderAmount")

    /**
     * Unlike the other list adapters, this one is typed non-null, because orderCharges is the one
     * required property. The null checks in fromJson enforce that.
     */
    private val listOfOrderChargesAdapter: JsonAdapter<List<OrderCharges>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderCharges::class.java), emptySet(), "orderCharges")

    private val nullableOrderCSODetailAdapter: JsonAdapter<OrderCSODetail?> =
        moshi.adapter(OrderCSODetail::class.java, emptySet(), "orderCSODetail")

    private val nullableListOfOrderDeliveryInfosAdapter:
            JsonAdapter<List<OrderDeliveryInfos>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderDeliveryInfos::class.java), emptySet(), "orderDeliveryInfos")

    private val nullableOrderDeliveryPartnerAdapter: JsonAdapter<OrderDeliveryPartner?> =
        moshi.adapter(OrderDeliveryPartner::class.java, emptySet(), "orderDeliveryPartner")

    private val nullableOrderCollectionAdapter: JsonAdapter<OrderCollection?> =
        moshi.adapter(OrderCollection::class.java, emptySet(), "orderCollection")

    private val nullableListOfOrderItemDetailsAdapter:
            JsonAdapter<List<OrderItemDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderItemDetails::class.java), emptySet(), "orderItemDetails")

    private val nullableListOfOrderLogAdapter: JsonAdapter<List<OrderLog>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderLog::class.java), emptySet(), "orderLogs")

    private val nullableListOfOrderTaxesAdapter:
            JsonAdapter<List<OrderTaxes>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderTaxes::class.java), emptySet(), "orderTaxes")

    /**
     * The capacity of 39 is exactly the length of the text appended: 21 characters for the prefix,
     * 17 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PrintOrderDetails").append(')')
        }

    /**
     * The reader must sit at the start of a JSON object, or beginObject throws. Every local starts
     * as null, so any key absent from the input stays null in the result. If a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PrintOrderDetails {
        var appType: String? = null
        var buzzerNo: String? = null
        var createdDate: String? = null
        var crmPromotionUsages: List<CrmPromotionUsages>? = null
        var currencySymbol: String? = null
        var customer: Customer? = null
        var customerName: String? = null
        var id: Int? = null
        var isCsoOrder: Boolean? = null
        var isVoid: Boolean? = null
        var merchantKey: String? = null
        var orderAdvance: OrderAdvance? = null
        var orderAmount: Double? = null
        var orderCharges: List<OrderCharges>? = null
        var orderConfirmationDate: String? = null
        var orderCSODetail: OrderCSODetail? = null
        var orderDeliveryInfos: List<OrderDeliveryInfos>? = null
        var orderDeliveryPartner: OrderDeliveryPartner? = null
        var orderCollection: OrderCollection? = null
        var orderItemDetails: List<OrderItemDetails>? = null
        var orderLogs: List<OrderLog>? = null
        var orderNo: String? = null
        var orderTaxes: List<OrderTaxes>? = null
        var orderType: String? = null
        var queueNo: String? = null
        var restaurantName: String? = null
        var terminal: String? = null
        var totalAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options yields -1. Every other key yields its index, and its
            // value is decoded by that property's delegate adapter.
            when (reader.selectName(options)) {
                0 -> appType = nullableStringAdapter.fromJson(reader)
                1 -> buzzerNo = nullableStringAdapter.fromJson(reader)
                2 -> createdDate = nullableStringAdapter.fromJson(reader)
                3 -> crmPromotionUsages = nullableListOfCrmPromotionUsagesAdapter.fromJson(reader)
                4 -> currencySymbol = nullableStringAdapter.fromJson(reader)
                5 -> customer = nullableCustomerAdapter.fromJson(reader)
                6 -> customerName = nullableStringAdapter.fromJson(reader)
                7 -> id = nullableIntAdapter.fromJson(reader)
                8 -> isCsoOrder = nullableBooleanAdapter.fromJson(reader)
                9 -> isVoid = nullableBooleanAdapter.fromJson(reader)
                10 -> merchantKey = nullableStringAdapter.fromJson(reader)
                11 -> orderAdvance = nullableOrderAdvanceAdapter.fromJson(reader)
                12 -> orderAmount = nullableDoubleAdapter.fromJson(reader)
                // orderCharges is the only key whose explicit JSON null is rejected on the spot.
                // For example, {"orderCharges":null} throws here, with the reader's path in the
                // message. An empty array [] is accepted.
                13 -> {
                    orderCharges = listOfOrderChargesAdapter.fromJson(reader)
                    if (orderCharges == null) {
                        throw Util.unexpectedNull("orderCharges", "orderCharges", reader)
                    }
                }
                14 -> orderConfirmationDate = nullableStringAdapter.fromJson(reader)
                15 -> orderCSODetail = nullableOrderCSODetailAdapter.fromJson(reader)
                16 -> orderDeliveryInfos = nullableListOfOrderDeliveryInfosAdapter.fromJson(reader)
                17 -> orderDeliveryPartner = nullableOrderDeliveryPartnerAdapter.fromJson(reader)
                18 -> orderCollection = nullableOrderCollectionAdapter.fromJson(reader)
                19 -> orderItemDetails = nullableListOfOrderItemDetailsAdapter.fromJson(reader)
                20 -> orderLogs = nullableListOfOrderLogAdapter.fromJson(reader)
                21 -> orderNo = nullableStringAdapter.fromJson(reader)
                22 -> orderTaxes = nullableListOfOrderTaxesAdapter.fromJson(reader)
                23 -> orderType = nullableStringAdapter.fromJson(reader)
                24 -> queueNo = nullableStringAdapter.fromJson(reader)
                25 -> restaurantName = nullableStringAdapter.fromJson(reader)
                26 -> terminal = nullableStringAdapter.fromJson(reader)
                27 -> totalAmount = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 it does not consume the unmatched name, so
                    // skipName and then skipValue drop the key and its whole value, nested
                    // structure included. Unknown keys therefore never cause a failure.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just after this object for the
        // caller, for example when this object is an element of an outer array.
        reader.endObject()
        // An absent orderCharges key is caught only here, and it raises a missing-property error
        // rather than the unexpected-null error above. For example, {"id":5} gets this far and
        // then throws, while every other absent key just becomes null.
        return PrintOrderDetails(
            appType = appType,
            buzzerNo = buzzerNo,
            createdDate = createdDate,
            crmPromotionUsages = crmPromotionUsages,
            currencySymbol = currencySymbol,
            customer = customer,
            customerName = customerName,
            id = id,
            isCsoOrder = isCsoOrder,
            isVoid = isVoid,
            merchantKey = merchantKey,
            orderAdvance = orderAdvance,
            orderAmount = orderAmount,
            orderCharges = orderCharges ?: throw Util.missingProperty("orderCharges", "orderCharges",
                reader),
            orderConfirmationDate = orderConfirmationDate,
            orderCSODetail = orderCSODetail,
            orderDeliveryInfos = orderDeliveryInfos,
            orderDeliveryPartner = orderDeliveryPartner,
            orderCollection = orderCollection,
            orderItemDetails = orderItemDetails,
            orderLogs = orderLogs,
            orderNo = orderNo,
            orderTaxes = orderTaxes,
            orderType = orderType,
            queueNo = queueNo,
            restaurantName = restaurantName,
            terminal = terminal,
            totalAmount = totalAmount
        )
    }

    /**
     * A null top-level value is refused with an exception. To write nulls, callers should wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PrintOrderDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null, in the same order as options. Whether
        // a name with a null value actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("appType")
        nullableStringAdapter.toJson(writer, value_.appType)
        writer.name("buzzerNo")
        nullableStringAdapter.toJson(writer, value_.buzzerNo)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("crmPromotionUsages")
        nullableListOfCrmPromotionUsagesAdapter.toJson(writer, value_.crmPromotionUsages)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("customer")
        nullableCustomerAdapter.toJson(writer, value_.customer)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isCsoOrder")
        nullableBooleanAdapter.toJson(writer, value_.isCsoOrder)
        writer.name("isVoid")
        nullableBooleanAdapter.toJson(writer, value_.isVoid)
        writer.name("merchantKey")
        nullableStringAdapter.toJson(writer, value_.merchantKey)
        writer.name("orderAdvance")
        nullableOrderAdvanceAdapter.toJson(writer, value_.orderAdvance)
        writer.name("orderAmount")
        nullableDoubleAdapter.toJson(writer, value_.orderAmount)
        writer.name("orderCharges")
        // The value passed here is never null, because PrintOrderDetails cannot be built without
        // orderCharges.
        listOfOrderChargesAdapter.toJson(writer, value_.orderCharges)
        writer.name("orderConfirmationDate")
        nullableStringAdapter.toJson(writer, value_.orderConfirmationDate)
        writer.name("orderCSODetail")
        nullableOrderCSODetailAdapter.toJson(writer, value_.orderCSODetail)
        writer.name("orderDeliveryInfos")
        nullableListOfOrderDeliveryInfosAdapter.toJson(writer, value_.orderDeliveryInfos)
        writer.name("orderDeliveryPartner")
        nullableOrderDeliveryPartnerAdapter.toJson(writer, value_.orderDeliveryPartner)
        writer.name("orderCollection")
        nullableOrderCollectionAdapter.toJson(writer, value_.orderCollection)
        writer.name("orderItemDetails")
        nullableListOfOrderItemDetailsAdapter.toJson(writer, value_.orderItemDetails)
        writer.name("orderLogs")
        nullableListOfOrderLogAdapter.toJson(writer, value_.orderLogs)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("orderTaxes")
        nullableListOfOrderTaxesAdapter.toJson(writer, value_.orderTaxes)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("queueNo")
        nullableStringAdapter.toJson(writer, value_.queueNo)
        writer.name("restaurantName")
        nullableStringAdapter.toJson(writer, value_.restaurantName)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value_.terminal)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value_.totalAmount)
        // Closes the object opened by beginObject. The writer tracks nesting, so leaving this out
        // would make later writes or closing the writer fail.
        writer.endObject()
    }
}
