/*
 * Groups five ItemTotal lists, each nullable on its own, so any breakdown may be absent while
 * others are present.
 */
package com.zenmetec.console.domainMerchant.model.responce

data class Order(
    val totalSummary: List<ItemTotal>?,
    val paymentType: List<ItemTotal>?,
    val orderType: List<ItemTotal>?,
    val sourceSummaryApp: List<ItemTotal>?,
    val sourceSummaryStore: List<ItemTotal>?,
)
