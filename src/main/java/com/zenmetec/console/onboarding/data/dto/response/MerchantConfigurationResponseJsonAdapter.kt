/*
 * Reads and writes MerchantConfigurationResponse as a JSON object with five optional fields. In
 * fromJson, the index order in options (name, phone, email, foodCourt, currency_type) decides
 * which local receives each value. Nested foodCourt objects go to the FoodCourtResponse adapter
 * obtained from Moshi. Missing or null fields simply stay null, so nothing is checked after the
 * loop. toJson writes the five fields in declaration order, and whether null ones appear depends
 * on the writer's serializeNulls setting.
 */
package com.zenmetec.console.onboarding.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
  "NOTHING_TO_INLINE",
  "REDUNDANT_PROJECTION",
  "RemoveExplicitTypeArguments",
  "RedundantExplicitType",
  "RemoveRedundantBackticks",
  "SpellCheckingInspection",
  "UNCHECKED_CAST",
  "USELESS_CAST",
)
public class MerchantConfigurationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantConfigurationResponse>() {
  /**
   * This order must match the when branches in fromJson; reordering would shift which property
   * each index fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "email",
      "foodCourt", "currency_type")

  /**
   * One nullable string adapter serves name, phone, email and currencyType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableFoodCourtResponseAdapter: JsonAdapter<FoodCourtResponse?> =
      moshi.adapter(FoodCourtResponse::class.java, emptySet(), "foodCourt")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MerchantConfigurationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MerchantConfigurationResponse {
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var foodCourt: FoodCourtResponse? = null
    var currencyType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> phone = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        // A present foodCourt object still needs its hasFoodCourt key, because that type's adapter
        // throws when the key is missing.
        3 -> foodCourt = nullableFoodCourtResponseAdapter.fromJson(reader)
        4 -> currencyType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards unknown values of any shape, nested ones included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value; for example, two email entries keep the second.
    return MerchantConfigurationResponse(
      name = name,
      phone = phone,
      email = email,
      foodCourt = foodCourt,
      currencyType = currencyType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantConfigurationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("foodCourt")
    nullableFoodCourtResponseAdapter.toJson(writer, value_.foodCourt)
    // This is written under currency_type to match the @Json name, so a write followed by a read
    // keeps the value.
    writer.name("currency_type")
    nullableStringAdapter.toJson(writer, value_.currencyType)
    writer.endObject()
  }
}
