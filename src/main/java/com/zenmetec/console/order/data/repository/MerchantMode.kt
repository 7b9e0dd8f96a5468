/*
 * Merchant operating modes, each paired with a lowercase string alias.
 */
package com.zenmetec.console.order.data.repository

enum class MerchantMode(val alias: String) {
    FoodCourt("foodcourt"),
    KDS("kds"),
    Normal("normal")
}
