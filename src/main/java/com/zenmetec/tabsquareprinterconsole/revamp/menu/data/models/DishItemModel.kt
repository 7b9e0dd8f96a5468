/*
 * One dish with its category and subcategory ids and names, its SKUs and stock flags. Image,
 * description, isMaxOrder, maxQtyOrderDay and sequence are nullable, so readers must handle
 * missing values.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class DishItemModel(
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
    val skus: List<SkusItemModel>,
    val sequence: Int?,
    val subCategoryStockOut: Int
)
