/*
 * Adapts a plain callback into a LiveData Observer, passing each emitted value, null included,
 * straight through.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.lifecycle.Observer

internal class PrinterSettingsObserver(private val function: (Any?) -> Unit?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
