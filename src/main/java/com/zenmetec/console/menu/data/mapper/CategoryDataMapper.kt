/*
 * Converts a nullable, paged category response into a list of CategoryData domain objects.
 * mapResponse unwraps the data list and the total, and mapCategoryDataDTO builds one CategoryData
 * per entry. Each entry's nested lists go to the dish-category and uncategorized-dish mappers,
 * subcategories are built inside each dish category, and SKU lists are handed to SkuMapper. A null
 * list at any level becomes an empty list, so callers never receive a null collection.
 */
package com.zenmetec.console.menu.data.mapper

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.menu.data.dto.response.CategoryDataDTO
import com.zenmetec.console.menu.data.dto.response.DishCategoryDTO
import com.zenmetec.console.menu.data.dto.response.DishUnCategoryDTO
import com.zenmetec.console.menu.data.dto.response.SubCategoryDTO
import com.zenmetec.console.menu.domain.model.menustock.CategoryData
import com.zenmetec.console.menu.domain.model.menustock.DishCategory
import com.zenmetec.console.menu.domain.model.menustock.DishUnCategory
import com.zenmetec.console.menu.domain.model.menustock.SubCategory

object CategoryDataMapper {

    fun mapResponse(dto: ResponseDTO<List<CategoryDataDTO>>?): List<CategoryData> {
        // A null dto or a null total gives a total of 0. For example, a null dto calls
        // mapCategoryDataDTO(null, 0), which returns emptyList().
        return mapCategoryDataDTO(dto?.data, dto?.total ?: 0)
    }

    /**
     * The single totalPage value is copied onto every CategoryData built from the list. For
     * example, a total of 42 with three entries gives three items that each have total 42.
     */
    private fun mapCategoryDataDTO(
        data: List<CategoryDataDTO>?,
        totalPage: Int = 0
    ) = data?.map {
        CategoryData(
            dishCategory = mapDishCategoryDTO(it.dishCategory),
            dishUnCategory = mapDishUnCategoryDTO(it.dishUnCategory),
            merchantName = it.merchantName,
            total = totalPage
        )
    } ?: emptyList()


    /**
     * Each DishCategory gets its subcategories from mapSubCategoryDTO, so a null subCategories
     * field becomes an empty list.
     */
    private fun mapDishCategoryDTO(data: List<DishCategoryDTO>?) = data?.map {
        DishCategory(
            id = it.id,
            sequence = it.sequence,
            name = it.name,
            image = it.image,
            thumbnailImage = it.thumbnailImage,
            subCategories = mapSubCategoryDTO(it.subCategories)
        )
    } ?: emptyList()


    private fun mapDishUnCategoryDTO(data: List<DishUnCategoryDTO>?) = data?.map {
        DishUnCategory(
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


    private fun mapSubCategoryDTO(data: List<SubCategoryDTO>?) = data?.map {
        SubCategory(
            id = it.id,
            categoryId = it.categoryId,
            name = it.name,
            image = it.image,
            viewType = it.viewType,
            sequence = it.sequence,
            sectionLayout = it.sectionLayout,
            sliderLayout = it.sliderLayout,
            firstItem = it.firstItem,
            stockOut = it.stockOut,
            dishes = mutableListOf(),
            false,
            false
        )
    } ?: emptyList()
}
