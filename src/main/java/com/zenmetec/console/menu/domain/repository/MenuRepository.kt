/*
 * Suspending menu data contract: load categories and their dishes filtered by isAvail, search
 * dishes by name, and change an item's stock state, each outcome wrapped in DataResult.
 */
package com.zenmetec.console.menu.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.menu.domain.model.menustock.CategoryData
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.search.SearchData

interface MenuRepository {

    suspend fun getCategoryData(
        isAvail: Int
    ): DataResult<List<CategoryData>>

    /**
     * A dish list is addressed by both category and sub-category id.
     */
    suspend fun getDishData(
        categoryId: Int,
        subCategoryId: Int,
        isAvail: Int
    ): DataResult<List<Dish>>

    suspend fun searchDish(
        dishName: String
    ): DataResult<List<SearchData>>

    /**
     * The Unit result reports only success or failure, with no data.
     */
    suspend fun updateStock(
        status: String,
        itemId: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String
    ): DataResult<Unit>

}
