/*
 * Dish record like SearchDishModel but without order limits or a stock-out count; its combo flag
 * is named isCombo.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class SearchDishUnCategoryItemModel(
    val id: Int,
    val name: String,
    val image: String?,
    val description: String,
    val isCombo: Boolean,
    val hasStock: Boolean,
    val sequence: Int?,
    val skus: List<SkusItemModel>
)
