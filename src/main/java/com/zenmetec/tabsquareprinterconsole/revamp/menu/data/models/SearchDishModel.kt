/*
 * Immutable record for one dish in search results; its nullable fields allow the image, order
 * limits and sequence to be absent.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class SearchDishModel(
    val id: Int,
    val name: String,
    val image: String?,
    val description: String,
    val hasStock: Boolean,
    val isMaxOrder: Boolean?,
    val maxQtyOrderDay: Int?,
    val sequence: Int?,
    val skus: List<SkusItemModel>,
    val combo: Boolean,
    val stockOut: Int
)
