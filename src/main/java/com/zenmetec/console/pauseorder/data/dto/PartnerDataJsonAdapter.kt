/*
 * Converts PartnerData to and from a JSON object with a single "partner" field, handing that
 * field's value to the Moshi adapter for Partner. Reading matches property names against a
 * prebuilt options table, and writing always emits the "partner" key.
 */
package com.zenmetec.console.pauseorder.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class PartnerDataJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerData>() {
      
      private val options: JsonReader.Options = JsonReader.Options.of("partner")
      
      private val nullablePartnerAdapter: JsonAdapter<Partner?> =
      moshi.adapter(Partner::class.java, emptySet(), "partner")
      
      override fun toString(): String = buildString(33) {
         append("GeneratedJsonAdapter(").append("PartnerData").append(')')
      }
      
      override fun fromJson(reader: JsonReader): PartnerData {
         var partner: Partner? = null
         
         reader.beginObject()
         while (reader.hasNext()) {
            // selectName returns 0 for "partner" and -1 for any other name, so unknown keys and
            // their values are skipped; if the key is absent, partner stays null.
            when (reader.selectName(options)) {
               0 -> partner = nullablePartnerAdapter.fromJson(reader)
               -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
               }
            }
         }
         reader.endObject()
         return PartnerData(
            partner = partner
         )
      }
      
      override fun toJson(writer: JsonWriter, value_: PartnerData?) {
         if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
         }
         writer.beginObject()
         writer.name("partner")
         // The key is written even when partner is null, and the value is left to the Partner
         // adapter.
         nullablePartnerAdapter.toJson(writer, value_.partner)
         writer.endObject()
      }
   }
