/*
 * Converts dish DTOs into Dish domain objects, either from a raw list or from a nullable response
 * wrapper, and hands each dish's SKU list to SkuMapper. A null list gives an empty list.
 */
package com.zenmetec.console.menu.data.mapper

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.menu.data.dto.response.DishDTO
import com.zenmetec.console.menu.domain.model.menustock.Dish

object DishMapper {

    fun mapResponse(dto: ResponseDTO<List<DishDTO>>?) = mapDishDTO(dto?.data)

    fun mapDishDTO(data: List<DishDTO>?) = data?.map {
        Dish(
            id = it.id ?: 0,
            categoryId = it.categoryId,
            subCategoryId = it.subCategoryId,
            categoryName = it.categoryName ?: "",
            subCategoryName = it.subCategoryName ?: "",
            name = it.name ?: "",
            image = it.image,
            description = it.description,
            isCombo = it.isCombo,
            hasStock = it.hasStock,
            isMaxOrder = it.isMaxOrder,
            maxQtyOrderDay = it.maxQtyOrderDay,
            skus = SkuMapper.mapSkuDTO(it.skus),
            sequence = it.sequence,
            subCategoryStockOut = it.subCategoryStockOut
        )
    } ?: emptyList()
}
