package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Custom implementation of viewModels that provides the ViewModelStore from the owner.
 * Implements Function0<ViewModelStore> interface to lazily extract and provide
 * the ViewModelStore from the ViewModelStoreOwner.
 *
 * @param ownerDelegate A lazy delegate that provides the ViewModelStoreOwner
 */
class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value forces the lazy owner, so the owner is resolved only when the store is
        // first requested.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
