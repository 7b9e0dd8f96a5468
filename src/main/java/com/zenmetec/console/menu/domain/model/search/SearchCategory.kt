/*
 * Holds one category with its nested SearchSubCategory list and an integer stockOut value.
 */
package com.zenmetec.console.menu.domain.model.search

data class SearchCategory(
    val categoryId: Int,
    val categoryName: String,
    val subCategory: List<SearchSubCategory>,
    val stockOut: Int
)
