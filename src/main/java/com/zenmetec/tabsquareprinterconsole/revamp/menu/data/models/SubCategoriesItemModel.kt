/*
 * Holds one menu subcategory and its list of dishes; only dishes, isExpand and isAddOns can be
 * reassigned after construction, while every other field stays fixed.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class SubCategoriesItemModel(
    val id : Int,
    val categoryId : Int,
    val name : String,
    val image : String?, //url
    val viewType : Int,
    val sequence : Int,
    val sectionLayout : String?,
    val sliderLayout : Boolean,
    val firstItem : Boolean,
    val stockOut : Int,
    var dishes : List<DishItemModel>,
    var isExpand: Boolean,
    var isAddOns : Boolean
)
