/*
 * Passes the category id, subcategory id and availability flag from DishReq to
 * MenuRepository.getDishData and returns that result unchanged.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.menu.domain.model.menustock.Dish
import com.zenmetec.console.menu.domain.model.request.DishReq
import com.zenmetec.console.menu.domain.repository.MenuRepository
import javax.inject.Inject

class GetDishData @Inject constructor(
    private val menuRepository: MenuRepository
) : SuspensionUseCase<DishReq, List<Dish>>() {

    /**
     * Unlike GetCategoryData, this does not turn a null payload into an empty list, so callers
     * must handle null data themselves.
     */
    override suspend fun build(param: DishReq): DataResult<List<Dish>> {
        return menuRepository.getDishData(param.categoryId, param.subCategoryId, param.isAvail)
    }
}
