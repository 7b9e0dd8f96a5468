/*
 * Hides concrete coroutine dispatchers behind three contexts so callers can swap implementations.
 */
package com.zenmetec.common.util.coroutine

import kotlin.coroutines.CoroutineContext

interface DispatcherProviderContract {
    fun ui(): CoroutineContext
    fun io(): CoroutineContext
    fun computation(): CoroutineContext
}
