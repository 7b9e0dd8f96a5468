/*
 * Holds an event's optional id and its optional PaymentDetails, read from the JSON key "data".
 */
package com.zenmetec.console.terminalsocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentEventPayload(@Json(name = "id") val id: String?, @Json(name = "data") val data:
    PaymentDetails?)
