/*
 * Maps SKU DTOs one-to-one into Sku domain objects, turning a null list into an empty one. The
 * dish, category and search mappers reuse mapSkuDTO for their nested SKU lists.
 */
package com.zenmetec.console.menu.data.mapper

import com.zenmetec.console.core.networking.ResponseDTO
import com.zenmetec.console.menu.data.dto.response.SkuDTO
import com.zenmetec.console.menu.domain.model.menustock.Sku

object SkuMapper {

    fun mapResponse(dto: ResponseDTO<List<SkuDTO>>?) =
        mapSkuDTO(dto?.data)

    fun mapSkuDTO(data: List<SkuDTO>?) = data?.map {
        Sku(
            id = it.id,
            name = it.name,
            price = it.price,
            isAvailableInTier = it.isAvailableInTier
        )
    } ?: emptyList()
}
