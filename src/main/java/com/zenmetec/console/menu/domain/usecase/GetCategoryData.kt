/*
 * Loads the menu categories from MenuRepository, filtered by the request's isAvail flag, and
 * converts the repository result into a non-null list.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.menu.domain.model.menustock.CategoryData
import com.zenmetec.console.menu.domain.model.request.CategoryDataReq
import com.zenmetec.console.menu.domain.repository.MenuRepository
import javax.inject.Inject

class GetCategoryData @Inject constructor(
    private val menuRepository: MenuRepository
) : SuspensionUseCase<CategoryDataReq, List<CategoryData>>() {

    override suspend fun build(param: CategoryDataReq): DataResult<List<CategoryData>> {
        // Failed is rebuilt with the same code and message so that its type matches
        // List<CategoryData>; any other result is treated as success, and a null payload from
        // get() becomes an empty list.
        return when (val response = menuRepository.getCategoryData(param.isAvail)) {
            is DataResult.Failed -> {
                DataResult.Failed(response.code, response.message)
            }
            else -> {
                DataResult.Success(response.get().orEmpty())
            }
        }
    }
}
