/*
 * Declares the menu data operations that MenuRepository implements, so callers can depend on this
 * interface. Each operation suspends and returns an ApiResponse whose data may be null. The caller
 * supplies a SharePreferenceManager on every call.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.repositories

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.CategoriesHeaderModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.GetDishesModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishesResponseModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.UpdateStockModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.request.UpdateStockRequest
import com.zenmetec.tabsquareprinterconsole.revamp.utils.ApiResponse
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager

interface MenuRepositoryContract {
    /**
     * Loads category headers for a merchant at the given menu status.
     */
    suspend fun getCategoriesHeader(
        preferenceManager: SharePreferenceManager,
        merchantId: String,
        menuStatus: Int
    ): ApiResponse<CategoriesHeaderModel?>

    /**
     * Loads the dishes for one category and subcategory of a merchant's menu.
     */
    suspend fun getDishes(
        preferenceManager: SharePreferenceManager,
        categoryId: Int,
        subCategoryId: Int,
        merchantId: String,
        menuStatus: Int
    ): ApiResponse<GetDishesModel?>

    /**
     * Sends a stock change described by updateStockRequest, using the caller's token and status.
     */
    suspend fun updateStock(
        preferenceManager: SharePreferenceManager,
        token: String,
        status: String,
        updateStockRequest: UpdateStockRequest
    ): ApiResponse<UpdateStockModel?>

    /**
     * Searches a merchant's dishes by name.
     */
    suspend fun searchDishes(
        preferenceManager: SharePreferenceManager,
        merchantId: String,
        dishName: String
    ): ApiResponse<SearchDishesResponseModel?>
}
