/*
 * Sends the raw query string to MenuRepository.searchDish and converts the repository result into
 * a non-null list of SearchData.
 */
package com.zenmetec.console.menu.domain.usecase

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.menu.domain.model.search.SearchData
import com.zenmetec.console.menu.domain.repository.MenuRepository
import javax.inject.Inject

class SearchDish @Inject constructor(
    private val menuRepository: MenuRepository
) : SuspensionUseCase<String, List<SearchData>>() {

    /**
     * The query is passed on without trimming or an empty check, so any such rules depend on the
     * repository.
     */
    override suspend fun build(param: String): DataResult<List<SearchData>> {
        // Failed keeps the repository's code and message; every other result becomes Success, with
        // a null payload replaced by an empty list.
        return when (val response = menuRepository.searchDish(param)) {
            is DataResult.Failed -> {
                DataResult.Failed(response.code, response.message)
            }
            else -> {
                DataResult.Success(response.get().orEmpty())
            }
        }
    }
}
