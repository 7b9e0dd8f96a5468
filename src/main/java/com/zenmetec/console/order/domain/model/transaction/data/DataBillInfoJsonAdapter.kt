/*
 * Converts DataBillInfo to and from JSON with Moshi, mapping wire names such as orderAdvance and
 * csoDetails onto the Kotlin properties. Each property adapter is resolved from the Moshi instance
 * once, when this adapter is built, and both directions reuse it. fromJson collects the fields
 * into locals, together with a bit mask of which defaulted properties appeared. It then calls the
 * constructor directly if all of them appeared; otherwise it calls a cached default-argument
 * constructor that fills in the missing ones.
 */
package com.zenmetec.console.order.domain.model.transaction.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataBillInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataBillInfo>() {
    /**
     * The index of each name here is its case number in fromJson's when, so this order must stay
     * in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "total", "restaurant",
        "orderAdvance", "totalAsString", "orderTypes", "orderItems", "csoDetails", "totalVoucher",
        "vouchers")

    /**
     * Shared by orderId and totalAsString.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    /**
     * Primitive double adapter used for both total and totalVoucher; a JSON null from it leads to
     * a throw.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "total")

    private val dataRestaurantAdapter: JsonAdapter<DataRestaurant> =
        moshi.adapter(DataRestaurant::class.java, emptySet(), "restaurant")

    private val nullableDataAdvanceOrderAdapter: JsonAdapter<DataAdvanceOrder?> =
        moshi.adapter(DataAdvanceOrder::class.java, emptySet(), "advance")

    private val dataOrderTypeAdapter: JsonAdapter<DataOrderType> =
        moshi.adapter(DataOrderType::class.java, emptySet(), "orderType")

    private val listOfDataOrderItemAdapter: JsonAdapter<List<DataOrderItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataOrderItem::class.java),
        emptySet(), "items")

    private val nullableDataCSODetailAdapter: JsonAdapter<DataCSODetail?> =
        moshi.adapter(DataCSODetail::class.java, emptySet(), "curbsideOrderDetail")

    /**
     * Built for List<DataVouchers>, while the property's declared type also allows a null list and
     * null elements.
     */
    private val nullableListOfNullableDataVouchersAdapter: JsonAdapter<List<DataVouchers?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataVouchers::class.java),
        emptySet(), "vouchers")

    @Volatile
    private var constructorRef: Constructor<DataBillInfo>? = null

    /**
     * A capacity of 34 matches the length of "GeneratedJsonAdapter(DataBillInfo)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DataBillInfo").append(')')
    }

    /**
     * Reads one JSON object. Unknown names are skipped, and a repeated name overwrites the earlier
     * value. A required property throws when its JSON value is null or when it is still unset at
     * the end.
     */
    override fun fromJson(reader: JsonReader): DataBillInfo {
        var result0: String? = null
        var result1: Double? = null
        var result2: DataRestaurant? = null
        var result3: DataAdvanceOrder? = null
        var result4: String? = null
        var result5: DataOrderType? = null
        var result6: List<DataOrderItem>? = null
        var result7: DataCSODetail? = null
        // Primitive placeholder: its 0.0 is passed along but ignored by the default constructor
        // while bit 8 stays set.
        var result8: Double = 0.0
        var result9: List<DataVouchers?>? = null
        // Bit i set means constructor parameter i was not seen and should take its default. Only
        // bits 3, 7, 8 and 9 (advance, curbsideOrderDetail, totalVoucher, vouchers) are ever
        // cleared.
        var mask0: Int = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Name not in options: drop it and its value so the reader stays on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                        "orderId", reader)
                }
                1 -> {
                    result1 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                }
                2 -> {
                    result2 = dataRestaurantAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("restaurant", "restaurant", reader)
                }
                3 -> {
                    // An explicit JSON null is accepted here and still counts as present.
                    result3 = nullableDataAdvanceOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalInString", "totalAsString", reader)
                }
                5 -> {
                    result5 = dataOrderTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderType", "orderTypes", reader)
                }
                6 -> {
                    result6 = listOfDataOrderItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "orderItems", reader)
                }
                7 -> {
                    result7 = nullableDataCSODetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    result8 = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalVoucher", "totalVoucher", reader)
                    // Reached only after a non-null value; a null totalVoucher throws instead of
                    // falling back to 0.0.
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    // An explicit JSON null yields vouchers = null, not the emptyList() default.
                    result9 = nullableListOfNullableDataVouchersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc77 is all ones minus 0x8, 0x80, 0x100 and 0x200, meaning all four defaulted
        // fields were present. For example, JSON without vouchers leaves bit 9 set and the mask at
        // 0xfffffe77, so the reflective path runs and vouchers becomes emptyList().
        if (mask0 == 0xfffffc77.toInt()) {
            // We've had all arguments so we instantiate directly.
            return DataBillInfo(
                orderId = result0 ?: throw Util.missingProperty("orderId", "orderId", reader),
                total = result1 ?: throw Util.missingProperty("total", "total", reader),
                restaurant = result2 ?: throw Util.missingProperty("restaurant", "restaurant",
                    reader),
                advance = result3,
                totalInString = result4 ?: throw Util.missingProperty("totalInString",
                    "totalAsString", reader),
                orderType = result5 ?: throw Util.missingProperty("orderType", "orderTypes",
                    reader),
                items = result6 ?: throw Util.missingProperty("items", "orderItems", reader),
                curbsideOrderDetail = result7,
                totalVoucher = result8,
                vouchers = result9
            )
        } else {
            // Read the volatile field once into a local.
            val localConstructorRef: Constructor<DataBillInfo>? = this.constructorRef
            // The signature is the ten properties in declaration order, then the Int mask and the
            // DefaultConstructorMarker that Kotlin appends to constructors with default arguments.
            // The types must match exactly, or the lookup fails.
            val constructor: Constructor<DataBillInfo> = localConstructorRef ?:
                    DataBillInfo::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaPrimitiveType, DataRestaurant::class.java,
                    DataAdvanceOrder::class.java, String::class.java, DataOrderType::class.java,
                    List::class.java, DataCSODetail::class.java, Double::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Required properties are checked again here; a missing one throws before the
            // constructor is invoked.
            return constructor.newInstance(
                result0 ?: throw Util.missingProperty("orderId", "orderId", reader),
                result1 ?: throw Util.missingProperty("total", "total", reader),
                result2 ?: throw Util.missingProperty("restaurant", "restaurant", reader),
                result3,
                result4 ?: throw Util.missingProperty("totalInString", "totalAsString", reader),
                result5 ?: throw Util.missingProperty("orderType", "orderTypes", reader),
                result6 ?: throw Util.missingProperty("items", "orderItems", reader),
                result7,
                result8,
                result9,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property under its JSON name in declaration order; nullable properties are
     * handed to their adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value_: DataBillInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("restaurant")
        dataRestaurantAdapter.toJson(writer, value_.restaurant)
        writer.name("orderAdvance")
        nullableDataAdvanceOrderAdapter.toJson(writer, value_.advance)
        writer.name("totalAsString")
        stringAdapter.toJson(writer, value_.totalInString)
        writer.name("orderTypes")
        dataOrderTypeAdapter.toJson(writer, value_.orderType)
        writer.name("orderItems")
        listOfDataOrderItemAdapter.toJson(writer, value_.items)
        writer.name("csoDetails")
        nullableDataCSODetailAdapter.toJson(writer, value_.curbsideOrderDetail)
        writer.name("totalVoucher")
        doubleAdapter.toJson(writer, value_.totalVoucher)
        writer.name("vouchers")
        nullableListOfNullableDataVouchersAdapter.toJson(writer, value_.vouchers)
        writer.endObject()
    }
}
