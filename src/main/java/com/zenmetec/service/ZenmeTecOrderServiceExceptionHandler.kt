/*
 * Supplies a coroutine context element that handles uncaught coroutine exceptions by logging them
 * with Timber at error level.
 */
package com.zenmetec.service

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Custom CoroutineExceptionHandler to log unhandled exceptions
 */
class ZenmeTecOrderServiceExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Only logs; the exception is not rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Coroutine error in ZenmeTecOrderService")
    }
}
