/*
 * Immutable search-result dish with its SKUs, combo and stock flags; image, description and
 * sequence may be null.
 */
package com.zenmetec.console.menu.domain.model.search

import com.zenmetec.console.menu.domain.model.menustock.Sku

data class SearchDishUnCategory(
    val id: Int,
    val name: String,
    val image: String?,
    val description: String?,
    val isCombo: Boolean,
    val hasStock: Boolean,
    val sequence: Int?,
    val skus:List<Sku>
)
