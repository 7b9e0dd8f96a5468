/*
 * Gives a use case whose build returns Success(0) without reading the config. Separately,
 * resetBackfillLastTimestamp stores the current wall-clock time in milliseconds as the backfill
 * last timestamp through GetBackFillConfig.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.usecases.GetBackFillConfig

import javax.inject.Inject

class BackFillOrderManual @Inject constructor(
    private val getBackFillConfig: GetBackFillConfig
) : SuspensionUseCase<Unit, Int>(){

    override suspend fun build(param: Unit): DataResult<Int> {
        return DataResult.Success(0)
    }

    suspend fun resetBackfillLastTimestamp(){
        getBackFillConfig.setBackfillLastTimestamp(System.currentTimeMillis())
    }
}
