/*
 * Declares how the menu API responses (category headers, dishes, dish search and stock updates)
 * become model objects. There is one method for each nesting level of the response types, from
 * whole responses down to single SKUs. Each level can therefore be mapped on its own as well as
 * through its parent. SKUs are the single leaf type that the category, dish and search trees
 * share.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.services

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.CategoriesHeaderModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DataItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.DishUnCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.GetDishesModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDataItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishUnCategoryItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchDishesResponseModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SearchSubCategoryModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SkusItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.SubCategoriesItemModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models.UpdateStockModel
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.CategoriesHeaderResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.DishResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.SearchDishesResponse
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.SkusItem
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses.UpdateStockResponse

/**
 * The signatures take only the response object. Any model field with no source in the response
 * must be set by the implementation or later by callers.
 */
interface MenuMapper {
    /**
     * Entry point for the category header response. The levels below it are DataItem, then the
     * categorised and uncategorised dish entries, then sub-categories.
     */
    fun toCategoryHeader(categoryHeaderResponse: CategoriesHeaderResponse): CategoriesHeaderModel
    fun toDataItem(dataItem: CategoriesHeaderResponse.DataItem): DataItemModel
    /**
     * Categorised entries nest sub-categories, while uncategorised entries hold SKUs directly, so
     * the two need separate methods.
     */
    fun toDishCategory(dishCategoryItem: CategoriesHeaderResponse.DataItem.DishCategoryItem): DishCategoryItemModel
    fun toDishUnCategory(dishUnCategoryItem: CategoriesHeaderResponse.DataItem.DishUnCategoryItem): DishUnCategoryItemModel
    fun toSubCategoriesItem(subCategoriesItem: CategoriesHeaderResponse.DataItem.DishCategoryItem.SubCategoriesItem): SubCategoriesItemModel
    /**
     * Maps a single dish. The dish response as a whole goes through toDishes.
     */
    fun toDishItem(dishItem: DishResponse.DishItem): DishItemModel
    /**
     * Takes the top-level SkusItem type rather than a nested one, so the same method can serve
     * dishes, uncategorised dishes and search results.
     */
    fun toSkusItem(skusItem: SkusItem): SkusItemModel
    fun toDishes(dishResponse: DishResponse): GetDishesModel
    /**
     * Stock updates map to a model with no nested list.
     */
    fun toUpdateStock(updateStockResponse: UpdateStockResponse): UpdateStockModel
    /**
     * Entry point for search results. That tree nests one level deeper than the category tree,
     * reaching SearchDish under SearchSubCategory.
     */
    fun toSearchDishesResponse(searchDishesResponse: SearchDishesResponse): SearchDishesResponseModel
    fun toSearchDataItem(searchDataItem: SearchDishesResponse.SearchDataItem): SearchDataItemModel
    fun toSearchDishCategoryItem(searchDishCategoryItem: SearchDishesResponse.SearchDataItem.SearchDishCategoryItem): SearchDishCategoryItemModel
    fun toSearchDishUnCategoryItem(searchDishUnCategoryItem: SearchDishesResponse.SearchDataItem.SearchDishUnCategoryItem): SearchDishUnCategoryItemModel
    fun toSearchSubCategory(searchSubCategory: SearchDishesResponse.SearchDataItem.SearchDishCategoryItem.SearchSubCategory): SearchSubCategoryModel
    fun toSearchDish(searchDish: SearchDishesResponse.SearchDataItem.SearchDishCategoryItem.SearchSubCategory.SearchDish): SearchDishModel
}
