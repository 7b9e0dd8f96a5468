/*
 * Describes one search-result category by its id, name, subcategories and integer stockOut value.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class SearchDishCategoryItemModel(
    val categoryId: Int,
    val categoryName: String,
    val subCategory: List<SearchSubCategoryModel>,
    val stockOut: Int
)
