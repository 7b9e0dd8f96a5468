/*
 * Returns Dispatchers.Default for all three contexts, so code using it runs without an Android
 * main looper being present.
 */
package com.zenmetec.common.util.coroutine

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class TestDispatcherProvider: DispatcherProviderContract {
    override fun ui(): CoroutineContext {
        return Dispatchers.Default
    }

    override fun io(): CoroutineContext {
        return Dispatchers.Default
    }

    override fun computation(): CoroutineContext {
        return Dispatchers.Default
    }
}
