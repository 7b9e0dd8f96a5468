/*
 * Returns the ViewModelStore of the owner held by the lazy delegate; the first call resolves the
 * owner, and later calls reuse that same instance.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
