/*
 * Base for use cases. Subclasses implement build, and execute runs it on the IO dispatcher inside
 * a coroutine launched on Main in the caller's scope.
 */
package com.zenmetec.console.core.domain.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base Use than can execute functions, use coroutines, in a background Thread
 */
@Deprecated("Please use SuspensionUseCase instead of this class")
abstract class SuspendUseCase<in Param, Rezult> {


    protected abstract suspend fun build(param: Param): Result<Rezult>
    fun execute(onScope: CoroutineScope, param: Param, onResult: (Result<Rezult>) -> Unit) {
        onScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                return@withContext build(param)
            }
            // Runs on Main after build finishes. Because the launch belongs to onScope, cancelling
            // that scope drops this callback.
            onResult(result)
        }
    }


    object None
}
