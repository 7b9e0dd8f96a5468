/*
 * Holds one merchant's categorized and uncategorized dishes with a total count.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class CategoryData(
    val dishCategory: List<DishCategory>,
    val dishUnCategory: List<DishUnCategory>,
    val merchantName: String?,
    val total: Int
)
