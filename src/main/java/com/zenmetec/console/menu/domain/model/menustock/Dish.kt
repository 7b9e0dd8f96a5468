/*
 * Describes one dish with its category and subcategory ids and names, SKUs, stock flag, and
 * optional daily order limit fields.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class Dish(
    val id: Int,
    val categoryId: Int,
    val subCategoryId: Int,
    val categoryName: String,
    val subCategoryName: String,
    val name: String,
    val image: String?,
    val description: String?,
    val isCombo: Boolean,
    val hasStock: Boolean,
    val isMaxOrder: Boolean?,
    val maxQtyOrderDay: Int?,
    val skus: List<Sku>,
    val sequence: Int?,
    val subCategoryStockOut: Int
)
