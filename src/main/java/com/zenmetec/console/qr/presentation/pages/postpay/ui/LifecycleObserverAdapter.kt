/*
 * Wraps a one-argument Kotlin function so it can be registered as a LiveData Observer, forwarding
 * each emitted value to it.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData Observer.
 */
internal class LifecycleObserverAdapter(private val function: Function1<*, *>) :
    Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*> get() = function

    /**
     * Equality and hash go by the wrapped function, so two adapters around the same function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.functionDelegate == (other as FunctionAdapter).functionDelegate
        } else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    /**
     * The cast is unchecked; the function must accept the emitted value type or a
     * ClassCastException is thrown when called.
     */
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }
}
