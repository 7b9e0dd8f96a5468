/*
 * Converts DataDto to and from JSON. It matches each incoming key by its position in a fixed
 * option list and decodes every value through one of three shared delegate adapters, for Int,
 * Double and String. fromJson gathers the values into locals and builds the DataDto once the
 * object closes. toJson writes the same seventeen keys in the same order as the option list.
 */
package com.zenmetec.console.report.data.dto.responce

/**
 * Takes the Moshi instance only to look up the three delegate adapters once, when the object is
 * built.
 */
class DataDtoJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<DataDto>() {
    /**
     * The position of each name here is the index that selectName returns, and the when in
     * fromJson depends on those positions. For example, "terminal" is at index 5, which fills
     * terminal. Inserting or reordering a name shifts every later index.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "id",
            "include_gst",
            "order_amount",
            "order_type_id",
            "payment_type",
            "terminal",
            "total_amount",
            "total_cashback_redeem",
            "total_charge",
            "total_discount",
            "total_order",
            "total_refund",
            "total_rounding",
            "total_tax",
            "orderSource",
            "appType",
            "orderType",
        )

    /**
     * Serves both id and totalOrder. The third argument is only the field name that Moshi uses in
     * error messages.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * One instance is shared by all nine Double fields.
     */
    private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "includeGst",
        )

    /**
     * One instance is shared by all six String fields.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderTypeId",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"DataDto"})"

    /**
     * Keys can arrive in any order. A key that never appears leaves its field null, and a key that
     * appears twice keeps the last value read.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): DataDto {
        var id: Int? = null
        var includeGst: Double? = null
        var orderAmount: Double? = null
        var orderTypeId: String? = null
        var paymentType: String? = null
        var terminal: String? = null
        var totalAmount: Double? = null
        var totalCashbackRedeem: Double? = null
        var totalCharge: Double? = null
        var totalDiscount: Double? = null
        var totalOrder: Int? = null
        var totalRefund: Double? = null
        var totalRounding: Double? = null
        var totalTax: Double? = null
        var orderSource: String? = null
        var appType: String? = null
        var orderType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name that is not in the
            // list.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> includeGst = nullableDoubleAdapter.fromJson(reader)
                2 -> orderAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> orderTypeId = nullableStringAdapter.fromJson(reader)
                4 -> paymentType = nullableStringAdapter.fromJson(reader)
                5 -> terminal = nullableStringAdapter.fromJson(reader)
                6 -> totalAmount = nullableDoubleAdapter.fromJson(reader)
                7 -> totalCashbackRedeem = nullableDoubleAdapter.fromJson(reader)
                8 -> totalCharge = nullableDoubleAdapter.fromJson(reader)
                9 -> totalDiscount = nullableDoubleAdapter.fromJson(reader)
                10 -> totalOrder = nullableIntAdapter.fromJson(reader)
                11 -> totalRefund = nullableDoubleAdapter.fromJson(reader)
                12 -> totalRounding = nullableDoubleAdapter.fromJson(reader)
                13 -> totalTax = nullableDoubleAdapter.fromJson(reader)
                14 -> orderSource = nullableStringAdapter.fromJson(reader)
                15 -> appType = nullableStringAdapter.fromJson(reader)
                16 -> orderType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed. Without skipValue, the
                    // next pass would read the leftover value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It runs only after hasNext reports that no keys are left.
        reader.endObject()
        return DataDto(
            id = id,
            includeGst = includeGst,
            orderAmount = orderAmount,
            orderTypeId = orderTypeId,
            paymentType = paymentType,
            terminal = terminal,
            totalAmount = totalAmount,
            totalCashbackRedeem = totalCashbackRedeem,
            totalCharge = totalCharge,
            totalDiscount = totalDiscount,
            totalOrder = totalOrder,
            totalRefund = totalRefund,
            totalRounding = totalRounding,
            totalTax = totalTax,
            orderSource = orderSource,
            appType = appType,
            orderType = orderType,
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: DataDto?,
    ) {
        // A null DataDto is rejected here, so callers that must write null need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and the null goes to the delegate
        // adapter.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("include_gst")
        nullableDoubleAdapter.toJson(writer, value_.includeGst)
        writer.name("order_amount")
        nullableDoubleAdapter.toJson(writer, value_.orderAmount)
        writer.name("order_type_id")
        nullableStringAdapter.toJson(writer, value_.orderTypeId)
        writer.name("payment_type")
        nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value_.terminal)
        writer.name("total_amount")
        nullableDoubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("total_cashback_redeem")
        nullableDoubleAdapter.toJson(writer, value_.totalCashbackRedeem)
        writer.name("total_charge")
        nullableDoubleAdapter.toJson(writer, value_.totalCharge)
        writer.name("total_discount")
        nullableDoubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("total_order")
        nullableIntAdapter.toJson(writer, value_.totalOrder)
        writer.name("total_refund")
        nullableDoubleAdapter.toJson(writer, value_.totalRefund)
        writer.name("total_rounding")
        nullableDoubleAdapter.toJson(writer, value_.totalRounding)
        writer.name("total_tax")
        nullableDoubleAdapter.toJson(writer, value_.totalTax)
        writer.name("orderSource")
        nullableStringAdapter.toJson(writer, value_.orderSource)
        writer.name("appType")
        nullableStringAdapter.toJson(writer, value_.appType)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.endObject()
    }
}
