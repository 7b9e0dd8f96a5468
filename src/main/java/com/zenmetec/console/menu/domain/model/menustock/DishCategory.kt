/*
 * A menu category with display order, optional images and nested subcategories.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class DishCategory(
    val id: Int,
    val sequence: Int,
    val name: String,
    val image: String?,
    val thumbnailImage: String?,
    val subCategories: List<SubCategory>
)
