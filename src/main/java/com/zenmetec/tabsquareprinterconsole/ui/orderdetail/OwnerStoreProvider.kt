/*
 * Returns the ViewModelStore of the owner held by the lazy delegate.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first read resolves the owner, and later calls reuse the cached value.
        return { ownerDelegate.value }().viewModelStore
    }

}
