/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function
  override fun equals(other: Any?): Boolean {
    // Equality and hashCode both go through the wrapped function, so two adapters around one
    // function compare equal.
    return (other as? Observer<*>) is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
  }

  override fun hashCode() = getFunctionDelegate().hashCode()
}
