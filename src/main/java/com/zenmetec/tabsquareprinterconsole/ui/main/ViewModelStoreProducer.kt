/*
 * Returns the activity's ViewModelStore, read on each call rather than when this is constructed.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
