/*
 * Converts RawCustomization to and from JSON with Moshi's streaming reader and writer. Incoming
 * keys are matched by their position in options, and each value is read by a shared adapter for
 * its type. nestedItems goes through a list adapter whose elements are again RawCustomization, so
 * nesting recurses to any depth. Reading rejects explicit nulls and missing keys, and writing
 * always emits all seven keys in a fixed order.
 */
package com.zenmetec.console.order.domain.model.transaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RawCustomizationJsonAdapter(moshi: Moshi) : JsonAdapter<RawCustomization>() {
	/**
	 * selectName returns an index into this list, and fromJson's when branches depend on it, so
	 * inserting or reordering a name shifts every branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"id",
		"qty",
		"customizationName",
		"price",
		"parentId",
		"skuName",
		"nestedItems",
	)

	/**
	 * One Long adapter serves id, qty and parentId; the trailing name only labels the property for
	 * Moshi.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(
		Long::class.java,
		emptySet(),
		"id",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"customizationName",
	)

	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
		Double::class.java,
		emptySet(),
		"price",
	)

	/**
	 * Built for the parameterized type List<RawCustomization>, so each element is parsed as
	 * another customization, which is how nestedItems recurses.
	 */
	private val listOfRawCustomizationAdapter: JsonAdapter<List<RawCustomization>> =
		moshi.adapter(Types.newParameterizedType(List::class.java,
			RawCustomization::class.java), emptySet(), "nestedItems")

	public override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("RawCustomization").append(')')
	}

	public override fun fromJson(reader: JsonReader): RawCustomization {
		// Every field starts as null so that an absent key can be detected; the checks after
		// endObject turn any null that remains into an error.
		var id: Long? = null
		var qty: Long? = null
		var customizationName: String? = null
		var price: Double? = null
		var parentId: Long? = null
		var skuName: String? = null
		var nestedItems: List<RawCustomization>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for any key throws at once, since every property is non-null, and a
				// repeated key overwrites the earlier value.
				0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				1 -> qty = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
						reader)
				2 -> customizationName = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("customizationName", "customizationName", reader)
				3 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
						"price", reader)
				4 -> parentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
						"parentId", reader)
				5 -> skuName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuName",
						"skuName", reader)
				6 -> nestedItems = listOfRawCustomizationAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("nestedItems", "nestedItems", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Unknown keys are dropped together with their whole value, so extra fields do
					// not break parsing.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: for {"id":1,"qty":2}, id and qty pass, but customizationName is still null, so
		// missingProperty throws for it, the first absent field in constructor order.
		return RawCustomization(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
			customizationName = customizationName ?: throw
					Util.missingProperty("customizationName", "customizationName", reader),
			price = price ?: throw Util.missingProperty("price", "price", reader),
			parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
			skuName = skuName ?: throw Util.missingProperty("skuName", "skuName", reader),
			nestedItems = nestedItems ?: throw Util.missingProperty("nestedItems", "nestedItems",
					reader),
		)
	}

	public override fun toJson(writer: JsonWriter, value_: RawCustomization?) {
		if (value_ == null) {
			// Nullable values must be wrapped with nullSafe(), which handles null itself before
			// calling this adapter.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("qty")
		longAdapter.toJson(writer, value_.qty)
		writer.name("customizationName")
		stringAdapter.toJson(writer, value_.customizationName)
		writer.name("price")
		doubleAdapter.toJson(writer, value_.price)
		writer.name("parentId")
		longAdapter.toJson(writer, value_.parentId)
		writer.name("skuName")
		stringAdapter.toJson(writer, value_.skuName)
		writer.name("nestedItems")
		// nestedItems is written last through the list adapter, so each child object repeats this
		// same seven-key layout.
		listOfRawCustomizationAdapter.toJson(writer, value_.nestedItems)
		writer.endObject()
	}
}
