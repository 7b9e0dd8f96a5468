/*
 * Carries an order type's id and name; Moshi generates its JSON adapter.
 */
package com.zenmetec.console.report.data.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTypeRequest(
    var id: Int,
    var name: String
)
