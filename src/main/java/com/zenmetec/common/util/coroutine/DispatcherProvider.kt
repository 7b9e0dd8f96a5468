/*
 * Gives the real coroutine contexts: ui runs on the Android main thread, while io and computation
 * both run on the shared IO pool.
 */
package com.zenmetec.common.util.coroutine

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class DispatcherProvider: DispatcherProviderContract {
    override fun ui(): CoroutineContext {
        return Dispatchers.Main
    }

    override fun io(): CoroutineContext {
        return Dispatchers.IO
    }

    override fun computation(): CoroutineContext {
        return Dispatchers.IO
    }
}
