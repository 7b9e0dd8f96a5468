/*
 * Declares the menu operations a view model must provide: loading category headers and dishes for
 * a menu status, marking a whole subcategory or a single dish out of stock, logging to Datadog,
 * and saving and reading the available and unavailable menu info flags.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel

interface MenuViewModelContract {
    fun addCategoryAddOns(): SubCategoriesItemModel
    /**
     * response and exception default to null, so a call may pass only the status and the method
     * name.
     */
    fun logToDatadog(
        menuStatus: Int,
        methodName: String,
        response: Map<String, Any>? = null,
        exception: Exception? = null
    )

    fun obtainCategoriesHeader(menuStatus: Int, merchantKey: String)
    fun obtainDishes(subCategory: SubCategoriesItemModel, menuStatus: Int)
    /**
     * Implementations inherit these default values and may not declare their own, so omitted
     * snooze arguments always take the values given here.
     */
    fun updateSubcategoryStock(
        menuStatus: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int = 0,
        untilDate: String = "",
        subCategory: SubCategoriesItemModel
    )

    /**
     * Takes the same arguments as updateSubcategoryStock, plus the dish whose stock changes.
     */
    fun updateDishStock(
        menuStatus: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int = 0,
        untilDate: String = "",
        subCategory: SubCategoriesItemModel,
        dish: DishItemModel
    )

    fun saveAvailableMenuInfo(value: Boolean)
    fun saveUnavailableMenuInfo(value: Boolean)
    fun displayAvailableMenuInfo() : Int
    fun displayUnavailableMenuInfo() : Int
}
