/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
