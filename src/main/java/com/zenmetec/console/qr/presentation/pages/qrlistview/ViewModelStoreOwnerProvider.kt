package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Custom implementation of viewModels that provides a ViewModelStoreOwner using Function0.
 * Implements Function0<ViewModelStoreOwner> interface to provide
 * the ViewModelStoreOwner for ViewModel instances.
 *
 * @param ownerProducer A function that produces the ViewModelStoreOwner when needed
 */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // A null result, or one that is not a ViewModelStoreOwner, throws here instead of
        // returning.
        return ownerProducer() as ViewModelStoreOwner
    }
}
