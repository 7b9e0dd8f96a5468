/*
 * Wraps a one-argument function as a LiveData Observer that passes each emitted value straight to
 * it. Equality and hash code follow the wrapped function, so two adapters around one function
 * compare equal.
 */
package com.zenmetec.android.ui.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BaseOptionSelectorBottomSheetObserverAdapter(
    private val function: Function1<Any?, kotlin.Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another observer that also exposes a function delegate can match; anything else is
        // unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
