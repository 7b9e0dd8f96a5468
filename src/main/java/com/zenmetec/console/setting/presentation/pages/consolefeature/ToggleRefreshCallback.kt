/*
 * After a toggle finishes, it first asks the view model to reload console configuration when
 * needToRefresh is set, then passes the captured isEnabled value to onSuccess.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature

import android.content.res.Resources

internal class ToggleRefreshCallback(
    private val needToRefresh: Boolean,
    private val model: ConsoleFeatureViewModel,
    private val resources: Resources,
    private val onSuccess: (Boolean) -> Unit,
    private val isEnabled: Boolean,
): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The reload request comes before onSuccess, so the listener runs only after it has been
        // issued.
        if (needToRefresh)
            model.loadConsoleConfiguration(resources)
        onSuccess(isEnabled)
    }
}
