package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Custom implementation of viewModels that provides the owner's CreationExtras.
 * Handles the extrasProducer function and falls back to the owner's default extras if needed.
 *
 * @param extrasProducer An optional function that provides custom CreationExtras
 * @param ownerDelegate A lazy delegate that provides the ViewModelStoreOwner
 */
class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An explicit producer takes precedence; the owner is resolved only when no producer is
        // given.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    // Owners without default-factory support get CreationExtras.Empty, not the
                    // fragment's extras.
                    owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
    }
}
