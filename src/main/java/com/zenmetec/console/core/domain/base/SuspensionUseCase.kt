/*
 * Launches a coroutine on Main in the caller's scope, runs the subclass's build on an IO
 * dispatcher, and reports the result through callbacks on Main. An HTTP 504 or an IOException also
 * posts a network timeout event from a separate coroutine. Each caught exception becomes a Failed
 * result, with the HTTP code or -1. On cancellation neither callback is called.
 */
package com.zenmetec.console.core.domain.base

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.networking.adapter.NetworkEventBus
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class SuspensionUseCase<Param, Rezult> {

    fun execute(
        onScope: CoroutineScope,
        param: Param,
        onSuccess: (Rezult) -> Unit,
        onError: (String) -> Unit = ::missingErrorHandler,
        dispatcherIO: CoroutineDispatcher = Dispatchers.IO
    ) {
        onScope.launch(Dispatchers.Main) {
            val result: DataResult<Rezult> = try {
                // The dispatcher can be passed in, so tests can replace Dispatchers.IO.
                withContext(dispatcherIO) { build(param) }
            } catch (e: HttpException) {
                if (e.code() == 504) {
                    // Post network timeout event
                    onScope.launch {
                        NetworkEventBus.postNetworkTimeoutEvent()
                    }
                }
                DataResult.Failed(e.code(), e.message ?: "HTTP Error")
            } catch (e: IOException) {
                // Timeout or network error
                onScope.launch {
                    NetworkEventBus.postNetworkTimeoutEvent()
                }
                DataResult.Failed(-1, e.message ?: "Network Error")
            } catch (e: CancellationException) {
                // Do nothing
                return@launch
            } catch (e: Exception) {
                DataResult.Failed(-1, e.message ?: "Unknown Error")
            }
            if (result is DataResult.Success) {
                onSuccess.invoke(result.data)
            } else if (result is DataResult.Failed) {
                onError.invoke(result.message)
            } else if (result is DataResult.Loading) {
                // Loading needs no handling here
            }
        }
    }

    /**
     * This is the default onError, so a failure with no handler throws inside the launched
     * coroutine.
     */
    private fun missingErrorHandler(errorMessage: String) {
        throw Exception("Please add onError handler in your implementation. error: $errorMessage")
    }

    protected abstract suspend fun build(param: Param): DataResult<Rezult>

    companion object {
        object None
    }
}
