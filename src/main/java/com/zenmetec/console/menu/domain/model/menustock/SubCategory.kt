/*
 * Groups dishes under a subcategory; dishes, isExpand and isAddOns are var, so they can be changed
 * after construction.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class SubCategory(
    val id: Int,
    val categoryId: Int,
    val name: String,
    val image: String?,
    val viewType: Int,
    val sequence: Int,
    val sectionLayout: String?,
    val sliderLayout: Boolean,
    val firstItem: Boolean,
    val stockOut: Int,
    var dishes: List<Dish>,
    var isExpand: Boolean,
    var isAddOns:  Boolean
)
