/*
 * Payment terminal record: required device id, optional nullable status.
 */
package com.zenmetec.console.setting.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTerminal(
    val deviceId: String,
    val status: String?
)
