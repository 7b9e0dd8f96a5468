/*
 * One dish category with its sequence, optional images, nested subcategories and an integer
 * stockOut value.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class DishCategoryItemModel(
    val id: Int,
    val sequence: Int,
    val name: String,
    val image: String?,
    val thumbnailImage: String?,
    val subCategories: List<SubCategoriesItemModel>,
    val stockOut: Int
)
