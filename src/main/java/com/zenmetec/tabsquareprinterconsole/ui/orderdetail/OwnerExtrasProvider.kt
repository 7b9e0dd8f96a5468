/*
 * Supplies ViewModel creation extras. A producer given by the caller takes priority; without one,
 * the extras come from the store owner held by the lazy delegate.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>):Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value resolves the lazy owner. An owner that has a default factory
        // gives its default extras; any other owner yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: { ownerDelegate.value }().let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
        }
}
