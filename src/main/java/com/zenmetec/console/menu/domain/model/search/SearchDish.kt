/*
 * Describes one dish in search results, with its Sku list, a hasStock flag and a combo flag.
 */
package com.zenmetec.console.menu.domain.model.search

import com.zenmetec.console.menu.domain.model.menustock.Sku

data class SearchDish(
    val id: Int,
    val name: String,
    val image: String?,
    val description: String?,
    val hasStock: Boolean,
    val isMaxOrder: Boolean?,
    val maxQtyOrderDay: Int?,
    val sequence: Int?,
    val skus: List<Sku>,
    val combo: Boolean
)
