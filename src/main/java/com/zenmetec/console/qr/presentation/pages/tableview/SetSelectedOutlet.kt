/*
 * Callback that stores a chosen outlet string into the shared selectedOutlet state, replacing any
 * earlier value.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.runtime.MutableState

internal class SetSelectedOutlet(

    private val selectedOutlet: MutableState<String>,

    ) : (String) -> Unit {
    override fun invoke(it: String) {
        selectedOutlet.value = it
    }
}
