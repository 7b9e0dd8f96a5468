/*
 * Converts order detail JSON to OrderDetailDto and back using Moshi's streaming JsonReader and
 * JsonWriter. Reading walks the object key by key and uses options to map each recognised key to a
 * typed adapter. Each value is kept in a local, and the DTO is built once the object closes;
 * unlisted keys are skipped. Writing emits the same JSON keys the reader accepts. The per-type
 * adapters are built once in the constructor from the supplied Moshi and are shared between fields
 * of the same type and between both directions.
 */
package com.zenmetec.console.dataMerchant.dto.responce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetailDto>() {
    /**
     * The position of each key here is the index selectName returns, so it must match the branch
     * numbers in fromJson: "orderNo" is 1 and "orderServeType" is 22. Inserting a key shifts every
     * later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "orderId", "orderNo", "appType", "changedDate", "createdDate", "isVoid",
            "mixInTotalQty", "orderDeliveryInfos", "orderItemDetails", "orderPayments",
            "orderSelfcollectionInfos", "orderAmount", "orderTypeId", "queueNo",
            "buzzer_no", "source", "status", "terminal",
            "totalAmount", "outletName", "csoCustomerVehicle", "csoNotes", "orderServeType",
        )

    /**
     * The boxed Integer type lets the adapter yield null. One instance serves all six Int fields,
     * including isVoid and status. The trailing name is not a JSON key; keys come only from
     * options.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")
    /**
     * Shared by all eleven String fields, in both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderNumber")
    private val nullableListOfOrderDeliveryInfoDtoAdapter:
        JsonAdapter<List<OrderDeliveryInfoDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderDeliveryInfoDto::class.java), emptySet(), "orderDeliveryInfo")

    private val nullableListOfOrderItemDetailDtoAdapter:
        JsonAdapter<List<OrderItemDetailDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemDetailDto::class.java), emptySet(), "orderItemDetails")

    private val nullableListOfOrderPaymentDtoAdapter:
        JsonAdapter<List<OrderPaymentDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderPaymentDto::class.java), emptySet(), "orderPayments")

    private val nullableListOfOrderSelfCollectionInfoDtoAdapter:
        JsonAdapter<List<OrderSelfCollectionInfoDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderSelfCollectionInfoDto::class.java), emptySet(), "orderSelfCollectionInfo")

    /**
     * Boxed Double shared by orderAmount and totalAmount; a JSON integer such as 12 reads as 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "orderAmount")

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetailDto)"

    /**
     * Reads one JSON object. Any listed key that is absent stays null, so an empty object {}
     * yields a DTO with all 23 fields null.
     */
    override fun fromJson(reader: JsonReader): OrderDetailDto {
        reader.beginObject()
        var orderId: Int? = null
        var orderNumber: String? = null
        var appType: Int? = null
        var changedDate: String? = null
        var createdDate: String? = null
        var isVoid: Int? = null
        var mixInTotalQty: Int? = null
        var orderDeliveryInfo: List<OrderDeliveryInfoDto>? = null
        var orderItemDetails: List<OrderItemDetailDto>? = null
        var orderPayments: List<OrderPaymentDto>? = null
        var orderSelfCollectionInfo: List<OrderSelfCollectionInfoDto>? = null
        var orderAmount: Double? = null
        var orderTypeId: Int? = null
        var queueNo: String? = null
        var buzzerNo: String? = null
        var source: String? = null
        var status: Int? = null
        var terminal: String? = null
        var totalAmount: Double? = null
        var outletName: String? = null
        var vehicleNumber: String? = null
        var csoNotes: String? = null
        var orderServeType: String? = null
        // Loops until the closing brace. A key repeated in the input is read again, and the last
        // value wins because each branch overwrites its local.
        while (reader.hasNext()) {
            // Example: for {"orderNo":"A12","extra":[1,2]} this returns 1 for the first key, which
            // sets orderNumber to "A12", and -1 for "extra", which is then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested array or object, so
                    // the next iteration starts at the following key.
                    reader.skipValue()
                }

                0 -> orderId = nullableIntAdapter.fromJson(reader)
                // JSON "orderNo" lands in orderNumber. Several keys differ from their property
                // names, so the names in options and in toJson must change together.
                1 -> orderNumber = nullableStringAdapter.fromJson(reader)
                2 -> appType = nullableIntAdapter.fromJson(reader)
                3 -> changedDate = nullableStringAdapter.fromJson(reader)
                4 -> createdDate = nullableStringAdapter.fromJson(reader)
                5 -> isVoid = nullableIntAdapter.fromJson(reader)
                6 -> mixInTotalQty = nullableIntAdapter.fromJson(reader)
                // Plural "orderDeliveryInfos" fills the singular-named orderDeliveryInfo; index 10
                // likewise maps "orderSelfcollectionInfos" to orderSelfCollectionInfo.
                7 -> orderDeliveryInfo = nullableListOfOrderDeliveryInfoDtoAdapter.fromJson(reader)
                8 -> orderItemDetails = nullableListOfOrderItemDetailDtoAdapter.fromJson(reader)
                9 -> orderPayments = nullableListOfOrderPaymentDtoAdapter.fromJson(reader)
                10 -> orderSelfCollectionInfo = nullableListOfOrderSelfCollectionInfoDtoAdapter.fromJson(reader)
                11 -> orderAmount = nullableDoubleAdapter.fromJson(reader)
                12 -> orderTypeId = nullableIntAdapter.fromJson(reader)
                13 -> queueNo = nullableStringAdapter.fromJson(reader)
                // Snake-case "buzzer_no" fills buzzerNo.
                14 -> buzzerNo = nullableStringAdapter.fromJson(reader)
                15 -> source = nullableStringAdapter.fromJson(reader)
                16 -> status = nullableIntAdapter.fromJson(reader)
                17 -> terminal = nullableStringAdapter.fromJson(reader)
                18 -> totalAmount = nullableDoubleAdapter.fromJson(reader)
                19 -> outletName = nullableStringAdapter.fromJson(reader)
                // "csoCustomerVehicle" fills vehicleNumber.
                20 -> vehicleNumber = nullableStringAdapter.fromJson(reader)
                21 -> csoNotes = nullableStringAdapter.fromJson(reader)
                22 -> orderServeType = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the reader sits after this object, which matters when the
        // object is an element of an enclosing array or object.
        reader.endObject()
        return OrderDetailDto(
            orderId = orderId,
            orderNumber = orderNumber,
            appType = appType,
            changedDate = changedDate,
            createdDate = createdDate,
            isVoid = isVoid,
            mixInTotalQty = mixInTotalQty,
            orderDeliveryInfo = orderDeliveryInfo,
            orderItemDetails = orderItemDetails,
            orderPayments = orderPayments,
            orderSelfCollectionInfo = orderSelfCollectionInfo,
            orderAmount = orderAmount,
            orderTypeId = orderTypeId,
            queueNo = queueNo,
            buzzerNo = buzzerNo,
            source = source,
            status = status,
            terminal = terminal,
            totalAmount = totalAmount,
            outletName = outletName,
            vehicleNumber = vehicleNumber,
            csoNotes = csoNotes,
            orderServeType = orderServeType,
        )
    }

    /**
     * Writes every field, null or not, under the keys fromJson accepts. Whether null fields appear
     * in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OrderDetailDto?,
    ) {
        // A null DTO is rejected instead of being written as JSON null; callers needing null
        // support wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        nullableIntAdapter.toJson(writer, value.orderId)
        writer.name("orderNo")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("appType")
        nullableIntAdapter.toJson(writer, value.appType)
        writer.name("changedDate")
        nullableStringAdapter.toJson(writer, value.changedDate)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("isVoid")
        nullableIntAdapter.toJson(writer, value.isVoid)
        writer.name("mixInTotalQty")
        nullableIntAdapter.toJson(writer, value.mixInTotalQty)
        writer.name("orderDeliveryInfos")
        nullableListOfOrderDeliveryInfoDtoAdapter.toJson(writer, value.orderDeliveryInfo)
        writer.name("orderItemDetails")
        nullableListOfOrderItemDetailDtoAdapter.toJson(writer, value.orderItemDetails)
        writer.name("orderPayments")
        nullableListOfOrderPaymentDtoAdapter.toJson(writer, value.orderPayments)
        writer.name("orderSelfcollectionInfos")
        nullableListOfOrderSelfCollectionInfoDtoAdapter.toJson(writer, value.orderSelfCollectionInfo)
        writer.name("orderAmount")
        nullableDoubleAdapter.toJson(writer, value.orderAmount)
        writer.name("orderTypeId")
        nullableIntAdapter.toJson(writer, value.orderTypeId)
        writer.name("queueNo")
        nullableStringAdapter.toJson(writer, value.queueNo)
        writer.name("buzzer_no")
        nullableStringAdapter.toJson(writer, value.buzzerNo)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value.terminal)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value.totalAmount)
        writer.name("outletName")
        nullableStringAdapter.toJson(writer, value.outletName)
        // The property vehicleNumber goes out as "csoCustomerVehicle", mirroring index 20 in
        // fromJson.
        writer.name("csoCustomerVehicle")
        nullableStringAdapter.toJson(writer, value.vehicleNumber)
        writer.name("csoNotes")
        nullableStringAdapter.toJson(writer, value.csoNotes)
        writer.name("orderServeType")
        nullableStringAdapter.toJson(writer, value.orderServeType)
        writer.endObject()
    }
}
