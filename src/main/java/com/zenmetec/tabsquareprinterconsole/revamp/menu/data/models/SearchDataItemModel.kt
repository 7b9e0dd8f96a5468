/*
 * Groups search results into category entries and uncategorized dish entries.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class SearchDataItemModel(
    val dishCategory: List<SearchDishCategoryItemModel>,
    val dishUnCategory: List<SearchDishUnCategoryItemModel>
)
