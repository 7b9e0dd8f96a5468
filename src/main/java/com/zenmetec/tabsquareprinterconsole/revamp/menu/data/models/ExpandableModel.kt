/*
 * Wraps one of several row payloads behind a numeric type code so that a single list can mix them.
 * Each constructor sets the type, stores exactly one payload in its matching lateinit field and
 * sets the expanded flag. The other payload fields stay uninitialized. Nothing here ties the type
 * code to the payload that was given, so readers must trust the type before touching a payload.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

class ExpandableModel {

    /**
     * Meant to hold one of the companion constants; the caller sets it and it is never checked
     * against the payload.
     */
    var type: Int = 0
    var isExpanded: Boolean = false

    /**
     * Only the field matching the constructor used gets initialized, and reading any other one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var subCategoriesItemModel: SubCategoriesItemModel

    lateinit var dishChild: DishItemModel
    lateinit var dishUnCategoriesItemModel: DishUnCategoryItemModel
    lateinit var searchSubCategoryModel: SearchSubCategoryModel
    lateinit var searchDishModel: SearchDishModel
    lateinit var searchDishUnCategoryItemModel: SearchDishUnCategoryItemModel

    companion object {
        const val PARENT = 1
        const val CHILD_AVAILABLE_CATEGORIES = 2
        const val CHILD_UNAVAILABLE_CATEGORIES = 3
        const val CHILD_AVAILABLE_UNCATEGORIES = 4
        const val CHILD_UNAVAILABLE_UNCATEGORIES = 5
        const val CHILD_SEARCH_CATEGORIES = 6
        const val CHILD_SEARCH_UNCATEGORIES = 7
    }

    constructor(type: Int, subCategoriesItemModel: SubCategoriesItemModel, isExpanded: Boolean = false) {
        this.type = type
        this.subCategoriesItemModel = subCategoriesItemModel
        this.isExpanded = isExpanded
    }

    constructor(type: Int, dishChild: DishItemModel, isExpanded: Boolean = false) {
        this.type = type
        this.dishChild = dishChild
        this.isExpanded = isExpanded
    }

    constructor(type: Int, dishUnCategoryItemModel: DishUnCategoryItemModel, isExpanded: Boolean = false) {
        this.type = type
        this.dishUnCategoriesItemModel = dishUnCategoryItemModel
        this.isExpanded = isExpanded
    }

    constructor(type: Int, searchDishUnCategoryItemModel: SearchDishUnCategoryItemModel, isExpanded: Boolean = false) {
        this.type = type
        this.searchDishUnCategoryItemModel = searchDishUnCategoryItemModel
        this.isExpanded = isExpanded
    }

    /**
     * Unlike the other constructors, this one defaults to expanded.
     */
    constructor(type: Int, searchSubCategoryModel: SearchSubCategoryModel, isExpanded: Boolean = true) {
        this.type = type
        this.searchSubCategoryModel = searchSubCategoryModel
        this.isExpanded = isExpanded
    }

    constructor(type: Int, searchDishModel: SearchDishModel, isExpanded: Boolean = false) {
        this.type = type
        this.searchDishModel = searchDishModel
        this.isExpanded = isExpanded
    }
}
