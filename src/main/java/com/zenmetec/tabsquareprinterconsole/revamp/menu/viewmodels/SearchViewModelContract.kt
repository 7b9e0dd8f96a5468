/*
 * Declares the search-screen operations that SearchViewModel implements: searching, flattening
 * results into list rows, the add-ons header placeholder, stock updates and logging. The default
 * arguments declared here also apply to calls made through the implementing class.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels

import com.zenmetec.console.menu.presentation.enums.ItemType
import com.zenmetec.console.menu.presentation.enums.StockOutType
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.ExpandableModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishesResponseModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchSubCategoryModel

interface SearchViewModelContract {
    fun searchDishes(dishName: String): SearchDishesResponseModel?
    fun prepareDataForExpandableAdapter(dishesResponse: SearchDishesResponseModel): List<ExpandableModel>

    fun addCategoryAddOns(): SearchSubCategoryModel
    /**
     * With only status and itemId given, the request covers a dish until restocked, with snooze 0
     * and an empty until date.
     */
    fun updateStock(
        status: String,
        itemId: Int,
        itemType: String = ItemType.DISH.value,
        stockOutType: String = StockOutType.UNTIL_RESTOCK.value,
        snoozeTimeFrame: Int = 0,
        untilDate: String = ""
    )

    /**
     * Callers pass either a response map or an exception; both default to null.
     */
    fun logToDatadog(
        methodName: String,
        response: Map<String, Any?>? = null,
        exception: Exception? = null
    )
}
