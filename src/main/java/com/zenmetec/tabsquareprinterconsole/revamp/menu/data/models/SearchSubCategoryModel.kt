/*
 * Groups SearchDishModel entries under one sub-category id and name, with its own stock-out count.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class SearchSubCategoryModel(
    val subCategoryId: Int,
    val subCategoryName: String,
    val dish: List<SearchDishModel>,
    val stockOut: Int
)
