/*
 * Wraps the merchant key from the repository in a Success; unlike the config-based use cases here,
 * it has no base class and is called through execute directly.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository

import javax.inject.Inject

class GetMerchantKey @Inject constructor(
    private val repository: DeviceManagementRepository
) {

    suspend fun execute(): DataResult<String?> {
        return DataResult.Success(repository.getMerchantKey())
    }
}
