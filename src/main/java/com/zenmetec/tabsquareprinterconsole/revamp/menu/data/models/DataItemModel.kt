/*
 * Groups categorised and uncategorised dish entries; merchantName may be null.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class DataItemModel(
	val dishCategory: List<DishCategoryItemModel>,
	val dishUnCategory: List<DishUnCategoryItemModel>,
	val merchantName: String?
)
