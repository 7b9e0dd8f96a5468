package com.zenmetec.console.setting.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import javax.inject.Inject

class GetFoodCourtName @Inject constructor(
    private val repository: FoodCourtRepository,
    private val getMerchantConfiguration: GetMerchantConfiguration
): SuspensionUseCase<Unit, String>() {
    /**
     * Always returns Success. The name can still be empty if the refresh leaves it missing.
     */
    override suspend fun build(param: Unit): DataResult<String> {
        var name = repository.getFoodCourtName()
        val id = repository.getFoodCourtId()
        // A food court is set but its name is missing: refresh the merchant configuration and read it again
        if (id > 0L && name.isEmpty()){
            // The result is discarded, even on failure. The name is simply read again afterwards.
            getMerchantConfiguration.execute().get()
            name = repository.getFoodCourtName()
        }
        return DataResult.Success(name)
    }
}
