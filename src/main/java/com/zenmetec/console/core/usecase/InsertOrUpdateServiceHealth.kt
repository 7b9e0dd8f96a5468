/*
 * Runs the repository's service-health insert-or-update, with no DataResult wrapping and no error
 * handling around the call.
 */
package com.zenmetec.console.core.usecase

import com.zenmetec.console.core.data.healtcheck.repository.ServiceHealthRepository
import javax.inject.Inject

class InsertOrUpdateServiceHealth @Inject constructor(
    private val repository: ServiceHealthRepository
) {

    suspend fun execute() {
        repository.insertOrUpdateServiceHealth()
    }
}
