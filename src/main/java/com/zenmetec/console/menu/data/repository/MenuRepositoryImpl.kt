/*
 * Loads menu categories, dishes and search results, and sends stock updates. Each call looks up
 * the merchant key from ConfigDataStore, calls MenuApi through ApiDataSource inside an apiCall
 * lambda, and maps the response to domain models wrapped in DataResult.
 */
package com.zenmetec.console.menu.data.repository

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.menu.data.dto.request.UpdateStockRequest
import com.zenmetec.console.menu.data.mapper.CategoryDataMapper
import com.zenmetec.console.menu.data.mapper.DishMapper
import com.zenmetec.console.menu.data.mapper.SearchDataMapper
import com.zenmetec.console.menu.data.service.MenuApi
import com.zenmetec.console.menu.domain.model.menustock.CategoryData
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.search.SearchData
import com.zenmetec.console.menu.domain.repository.MenuRepository

import javax.inject.Inject

class MenuRepositoryImpl @Inject constructor(
    private val menuDataSource: ApiDataSource<MenuApi>,
    private val configDataStore: ConfigDataStore
) : MenuRepository {

    // Merchant keys starting with "VK" are resolved through the outlet merchant key.
    private suspend fun getMerchantId(): String {
        // Reads the stored merchant key, with an empty string as the default.
        val value = configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        // The prefix check ignores case, so "vk12" goes to the outlet key just as "VK12" does,
        // while "AB12" keeps the merchant key.
        return if (!value.startsWith("VK", true)) {
            configDataStore.getValue(PrefKey.Merchant.keyMerchantKey, "")
        } else {
            configDataStore.getValue(PrefKey.Merchant.keyOutletMerchantKey, "")
        }
    }

    /**
     * Only this call uses the parent-response variant; isAvail is forwarded unchanged.
     */
    override suspend fun getCategoryData(isAvail: Int): DataResult<List<CategoryData>> =
        menuDataSource.safelyGetDataWithParentResponse(
            apiCall = { getCategoriesHeader(getMerchantId(), isAvail) },
            mapper = CategoryDataMapper::mapResponse
        )

    /**
     * Arguments reach getDishes in the order category, subcategory, merchant key, then isAvail.
     */
    override suspend fun getDishData(
        categoryId: Int,
        subCategoryId: Int,
        isAvail: Int
    ): DataResult<List<Dish>> =
        menuDataSource.safelyGetDataOnly(
            apiCall = { getDishes(categoryId, subCategoryId, getMerchantId(), isAvail) },
            mapper = DishMapper::mapDishDTO
        )

    override suspend fun updateStock(
        status: String,
        itemId: Int,
        itemType: String,
        stockOutType: String,
        snoozeTimeFrame: Int,
        untilDate: String
    ): DataResult<Unit> {
        // The merchant key is resolved once, before the request body is built; status is sent
        // beside the body, not in it.
        val request = UpdateStockRequest(
            merchantKey = getMerchantId(),
            itemId = itemId,
            itemType = itemType,
            stockOutType = stockOutType,
            snoozeTimeFrame = snoozeTimeFrame,
            untilDate = untilDate
        )
        // The mapper ignores the response body, so a successful call yields Unit.
        return menuDataSource.safelyGetDataOnly(
            apiCall = { updateStock(status, request) },
            mapper = {})
    }

    /**
     * dishName is passed to the search unchanged.
     */
    override suspend fun searchDish(dishName: String): DataResult<List<SearchData>> =
        menuDataSource.safelyGetDataOnly(
            apiCall = { searchDishes(getMerchantId(), dishName) },
            mapper = SearchDataMapper::mapSearchDataCategoryDTO
        )
}
