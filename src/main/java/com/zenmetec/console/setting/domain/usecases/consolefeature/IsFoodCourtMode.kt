/*
 * Exposes the repository's food court mode flag. Unlike its neighbours, it returns a plain Boolean
 * rather than a DataResult.
 */
package com.zenmetec.console.setting.domain.usecases.consolefeature

import com.zenmetec.console.setting.domain.repository.FoodCourtRepository
import javax.inject.Inject

class IsFoodCourtMode @Inject constructor(
    private val repository: FoodCourtRepository,
) {
    suspend operator fun invoke(): Boolean {
        return repository.isFoodCourtModeEnabled()
    }
}
