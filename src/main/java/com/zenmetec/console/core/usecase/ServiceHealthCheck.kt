/*
 * Exposes one suspend call that returns the health repository's Long result unchanged.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.data.healtcheck.repository.ServiceHealthRepository
import javax.inject.Inject

class ServiceHealthCheck @Inject constructor(
    private val repository: ServiceHealthRepository
) {
    suspend fun execute(): Long = repository.serviceHealthCheck()
}
