/*
 * Holds three nullable refund result strings, and Moshi is asked to create its JSON adapter.
 */
package com.zenmetec.console.refundOrVoid.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter =  true
)
data class RefundResultDto (

    val message : String?,
    val refundCode : String?,
    val refundStatus : String?
)
