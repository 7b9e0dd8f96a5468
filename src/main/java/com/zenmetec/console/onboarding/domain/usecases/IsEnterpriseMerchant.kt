/*
 * Wraps ConfigDataStore.isEnterpriseMerchant in a Success result, so callers can run it like the
 * other no-argument SuspensionUseCase classes.
 */
package com.zenmetec.console.onboarding.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import javax.inject.Inject

class IsEnterpriseMerchant @Inject constructor(private val repository: ConfigDataStore) :
    SuspensionUseCase<Unit, Boolean>() {
    override suspend fun build(param: Unit): DataResult<Boolean> {
        return DataResult.Success(repository.isEnterpriseMerchant())
    }
}
