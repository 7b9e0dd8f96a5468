/*
 * Bundles two strings, merchantId and dishName, into one immutable request value.
 */
package com.zenmetec.console.menu.domain.model.request

data class SearchDataReq (
    val merchantId: String,
    val dishName : String
)
