/*
 * Pairs a nullable name and total; count and icon default to null, and only icon is mutable.
 */
package com.zenmetec.console.domainMerchant.model.responce

data class ItemTotal(
    val name: String?,
    val total: Double?,
    val count: Int? = null,
    var icon: Int? = null,
)
