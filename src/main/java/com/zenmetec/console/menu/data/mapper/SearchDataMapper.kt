/*
 * Maps a search response into a tree of SearchData. Each entry holds categories, the categories
 * hold subcategories, and the subcategories hold dishes. Alongside the categories, each entry has
 * its own list of uncategorized dishes. mapResponse unwraps the wrapper, while
 * mapSearchDataCategoryDTO is the public entry point for a raw list. Each level turns a null list
 * into an empty one and copies fields without defaults, unlike DishMapper. Every SKU list, both
 * under dishes and under uncategorized dishes, goes through SkuMapper.
 */
package com.zenmetec.console.menu.data.mapper

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.menu.data.dto.response.SearchCategoryDTO
import com.zenmetec.console.menu.data.dto.response.SearchDataDTO
import com.zenmetec.console.menu.data.dto.response.SearchDishDTO
import com.zenmetec.console.menu.data.dto.response.SearchDishUnCategoryDTO
import com.zenmetec.console.menu.data.dto.response.SearchSubCategoryDTO
import com.zenmetec.console.menu.domain.model.search.SearchCategory
import com.zenmetec.console.menu.domain.model.search.SearchData
import com.zenmetec.console.menu.domain.model.search.SearchDish
import com.zenmetec.console.menu.domain.model.search.SearchDishUnCategory
import com.zenmetec.console.menu.domain.model.search.SearchSubCategory

object SearchDataMapper {

    fun mapResponse(dto: ResponseDTO<List<SearchDataDTO>>?) =
        mapSearchDataCategoryDTO(dto?.data)

    /**
     * A null data list, or a null response passed through mapResponse, yields emptyList().
     */
    fun mapSearchDataCategoryDTO(data: List<SearchDataDTO>?) =
        data?.map {
            SearchData(
                dishCategory = mapSearchDishCategoryDTO(it.dishCategory),
                dishUnCategory = mapSearchDishUnCategoryDTO(it.dishUnCategory)
            )
        } ?: emptyList()

    /**
     * The subCategory list is mapped recursively, so an empty category still produces a
     * SearchCategory, just with no subcategories.
     */
    private fun mapSearchDishCategoryDTO(data: List<SearchCategoryDTO>?) = data?.map {
        SearchCategory(
            categoryId = it.categoryId,
            categoryName = it.categoryName,
            subCategory = mapSearchSubCategoryDTO(it.subCategory),
            stockOut = it.stockOut
        )
    } ?: emptyList()

    private fun mapSearchDishUnCategoryDTO(data: List<SearchDishUnCategoryDTO>?) = data?.map {
        SearchDishUnCategory(
            id = it.id,
            name = it.name,
            image = it.image,
            description = it.description,
            isCombo = it.isCombo,
            hasStock = it.hasStock,
            sequence = it.sequence,
            skus = SkuMapper.mapSkuDTO(it.skus)
        )
    } ?: emptyList()

    private fun mapSearchSubCategoryDTO(data: List<SearchSubCategoryDTO>?) = data?.map {
        SearchSubCategory(
            subCategoryId = it.subCategoryId,
            subCategoryName = it.subCategoryName,
            dish = mapSearchDishDTO(it.dish),
            stockOut = it.stockOut,
            false
        )
    } ?: emptyList()

    /**
     * Each dish's SKU list goes through SkuMapper, while combo is copied as it is.
     */
    private fun mapSearchDishDTO(data: List<SearchDishDTO>?) = data?.map {
        SearchDish(
            id = it.id,
            name = it.name,
            image = it.image,
            description = it.description,
            hasStock = it.hasStock,
            isMaxOrder = it.isMaxOrder,
            maxQtyOrderDay = it.maxQtyOrderDay,
            sequence = it.sequence,
            skus = SkuMapper.mapSkuDTO(it.skus),
            combo = it.combo
        )
    } ?: emptyList()
}
