/*
 * Wraps a function as a LiveData Observer that passes each new value to it. equals and hashCode
 * both use the wrapped function, so any FunctionAdapter observer around the same function compares
 * equal.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class QrConfigurationObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override operator fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
