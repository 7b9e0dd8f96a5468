package com.zenmetec.printer.util

import com.zenmetec.printer.util.dispatcher.PrinterDispatcherProvider

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

/**
 * [PrinterDispatcher]
 *
 * A class that provides dispatcher to be used in printer library.
 */
class PrinterDispatcher : PrinterDispatcherProvider {

    /**
     * Computation work runs on the IO dispatcher, the same as io().
     */
    override fun computation(): CoroutineContext = Dispatchers.IO

    override fun io(): CoroutineContext = Dispatchers.IO

    override fun ui(): CoroutineContext = Dispatchers.Main
}
