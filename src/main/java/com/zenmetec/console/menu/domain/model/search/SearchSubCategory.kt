/*
 * Sub-category of search results, holding its dishes, a stockOut count and an add-ons flag.
 */
package com.zenmetec.console.menu.domain.model.search

data class SearchSubCategory(
    val subCategoryId: Int,
    val subCategoryName: String,
    val dish: List<SearchDish>,
    val stockOut: Int,
    val isAddOns: Boolean
)
