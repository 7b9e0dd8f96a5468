/*
 * Converts OrderItemDetails to and from a JSON object with Moshi. fromJson scans the keys in any
 * order and reads each one through an adapter chosen by its options index. It keeps the values in
 * nullable locals until the object closes, and only then builds the data class, failing on any
 * required property that never appeared. toJson writes all eleven properties back in declaration
 * order. The adapter fields are created once per instance and reused for every property of the
 * same type.
 */
package com.zenmetec.console.printer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderItemDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemDetails>() {
  /**
   * Each name's position (0 to 10) is the branch number in fromJson's when, so adding or
   * reordering a property means changing both lists together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basePrice", "categoryId",
      "chainDish", "dishId", "dishName", "isCombo", "isSendAsItem", "orderCustomizations",
      "quantity", "skuName", "specialInstruction")

  /**
   * Uses the primitive double type, because basePrice is non-null in the data class.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "basePrice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryId")

  private val chainDishAdapter: JsonAdapter<ChainDish> = moshi.adapter(ChainDish::class.java,
      emptySet(), "chainDish")

  /**
   * This one adapter also serves isSendAsItem and quantity. The "dishId" argument only names the
   * property used when the adapter is looked up.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "dishId")

  /**
   * This adapter is shared by dishName, skuName and specialInstruction.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dishName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCombo")

  /**
   * Builds the List<OrderCustomization> type at runtime so Moshi can pick an element adapter for
   * the list.
   */
  private val listOfOrderCustomizationAdapter: JsonAdapter<List<OrderCustomization>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderCustomization::class.java),
      emptySet(), "orderCustomizations")

  /**
   * Reads the key/value pairs into locals first, because the data class has no defaults and can
   * only be built once every required value is known.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
  override fun fromJson(reader: JsonReader): OrderItemDetails {
    // A null local means the key has not been seen yet. For required properties, this is how a
    // missing key is detected after the loop.
    var basePrice: Double? = null
    var categoryId: Int? = null
    var chainDish: ChainDish? = null
    var dishId: Int? = null
    var dishName: String? = null
    var isCombo: Boolean? = null
    var isSendAsItem: Int? = null
    var orderCustomizations: List<OrderCustomization>? = null
    var quantity: Int? = null
    var skuName: String? = null
    var specialInstruction: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property fails here at once. For example, {"dishName": null}
        // throws unexpectedNull naming dishName, before any later keys are read.
        0 -> basePrice = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("basePrice", "basePrice", reader)
        // categoryId is the only property whose JSON null is kept as null rather than rejected.
        1 -> categoryId = nullableIntAdapter.fromJson(reader)
        2 -> chainDish = chainDishAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chainDish", "chainDish", reader)
        3 -> dishId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dishId", "dishId",
            reader)
        4 -> dishName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dishName", "dishName", reader)
        5 -> isCombo = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isCombo", "isCombo", reader)
        6 -> isSendAsItem = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isSendAsItem", "isSendAsItem", reader)
        7 -> orderCustomizations = listOfOrderCustomizationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderCustomizations", "orderCustomizations", reader)
        8 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        9 -> skuName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("skuName", "skuName", reader)
        10 -> specialInstruction = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("specialInstruction", "specialInstruction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here. For example, an object with every key except skuName
    // reads fully, then throws missingProperty for skuName. Checks run in argument order, so the
    // first absent property is the one reported.
    return OrderItemDetails(
        basePrice = basePrice ?: throw Util.missingProperty("basePrice", "basePrice", reader),
        categoryId = categoryId,
        chainDish = chainDish ?: throw Util.missingProperty("chainDish", "chainDish", reader),
        dishId = dishId ?: throw Util.missingProperty("dishId", "dishId", reader),
        dishName = dishName ?: throw Util.missingProperty("dishName", "dishName", reader),
        isCombo = isCombo ?: throw Util.missingProperty("isCombo", "isCombo", reader),
        isSendAsItem = isSendAsItem ?: throw Util.missingProperty("isSendAsItem", "isSendAsItem",
            reader),
        orderCustomizations = orderCustomizations ?: throw
            Util.missingProperty("orderCustomizations", "orderCustomizations", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        skuName = skuName ?: throw Util.missingProperty("skuName", "skuName", reader),
        specialInstruction = specialInstruction ?: throw
            Util.missingProperty("specialInstruction", "specialInstruction", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderItemDetails?) {
    // Non-null values only; a nullable field that holds this type needs the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eleven keys, always in this fixed order, whatever order the input JSON used.
    writer.beginObject()
    writer.name("basePrice")
    doubleAdapter.toJson(writer, value.basePrice)
    writer.name("categoryId")
    nullableIntAdapter.toJson(writer, value.categoryId)
    writer.name("chainDish")
    chainDishAdapter.toJson(writer, value.chainDish)
    writer.name("dishId")
    intAdapter.toJson(writer, value.dishId)
    writer.name("dishName")
    stringAdapter.toJson(writer, value.dishName)
    writer.name("isCombo")
    booleanAdapter.toJson(writer, value.isCombo)
    writer.name("isSendAsItem")
    intAdapter.toJson(writer, value.isSendAsItem)
    writer.name("orderCustomizations")
    listOfOrderCustomizationAdapter.toJson(writer, value.orderCustomizations)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("skuName")
    stringAdapter.toJson(writer, value.skuName)
    writer.name("specialInstruction")
    stringAdapter.toJson(writer, value.specialInstruction)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(OrderItemDetails)": 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderItemDetails").append(')') }
}
