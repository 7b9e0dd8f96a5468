package com.zenmetec.console.payment.presentation.history

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A helper class that wraps a provider for a [ViewModelStoreOwner].
 *
 * It stores a function and delegates to it to obtain the [ViewModelStoreOwner] instance.
 *
 * @property ownerProducer A lambda function that returns a [ViewModelStoreOwner] instance when invoked.
 *
 */
class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException when the producer returns null or anything that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
