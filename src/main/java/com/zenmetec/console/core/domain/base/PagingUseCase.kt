/*
 * Runs the subclass's build and turns its DataResult into a plain list. Success with data returns
 * that data. Success with null data returns an empty list, and so does any other result.
 */
package com.zenmetec.console.core.domain.base

import com.zenmetec.console.core.networking.DataResult

abstract class PagingUseCase<Payload, Rezult> {

    suspend fun execute(
        param: PagingParam<Payload>
    ): List<Rezult> {
        val result = build(param)
        return if (result is DataResult.Success) {
            result.data ?: dispatchEmptyData()
        } else {
            dispatchEmptyData()
        }
    }

    private fun dispatchEmptyData(): List<Rezult> {
        return emptyList()
    }

    protected abstract suspend fun build(param: PagingParam<Payload>): DataResult<List<Rezult>>
}
