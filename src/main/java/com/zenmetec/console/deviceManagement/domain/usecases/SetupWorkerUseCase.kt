/*
 * Asks WorkerManagerRepository to set up its worker with the given flag, and returns Success once
 * that call completes.
 */
package com.zenmetec.console.deviceManagement.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.deviceManagement.domain.repository.WorkerManagerRepository
import javax.inject.Inject

class SetupWorkerUseCase @Inject constructor(
    private val repository: WorkerManagerRepository
) : SuspensionUseCase<Boolean, Unit>() {
    override suspend fun build(param: Boolean): DataResult<Unit> {
        repository.setUpWorker(param)

        // Nothing from setUpWorker is inspected, so the result is Success whenever the call
        // returns.
        return DataResult.Success(Unit)
    }
}
