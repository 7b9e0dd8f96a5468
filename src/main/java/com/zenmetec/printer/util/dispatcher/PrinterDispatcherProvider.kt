/*
 * Declares three coroutine contexts, one each for UI, computation and IO work.
 */
package com.zenmetec.printer.util.dispatcher

import kotlin.coroutines.CoroutineContext

interface PrinterDispatcherProvider {
    fun ui(): CoroutineContext
    fun computation(): CoroutineContext
    fun io(): CoroutineContext
}
