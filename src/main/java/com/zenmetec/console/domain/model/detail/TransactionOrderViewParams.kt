/*
 * Serializable data holder for one ordered item's quantity, names, price, and optional
 * customizations and remarks.
 */
package com.zenmetec.console.domain.model.detail

import java.io.Serializable

data class TransactionOrderViewParams(
    val qty: Long,
    val orderName: String,
    val skuName: String,
    val price: Long,
    val customizations: List<OrderCustomizationViewParams>?,
    val remarks: TransactionRemarkViewParams?,
): Serializable
