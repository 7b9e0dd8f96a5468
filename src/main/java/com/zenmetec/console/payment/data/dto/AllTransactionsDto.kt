/*
 * A page of transactions from JSON. All fields are nullable, so absent keys become null.
 */
package com.zenmetec.console.payment.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllTransactionsDto(
    val data: List<LatestTransactionDto>?,
    val hasNext: Boolean?,
    val total: Int?
)
