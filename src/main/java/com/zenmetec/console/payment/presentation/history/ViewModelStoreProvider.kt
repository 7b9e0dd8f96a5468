package com.zenmetec.console.payment.presentation.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * A helper class that wraps a provider for a [ViewModelStore].
 *
 * It stores a lazy instance of [ViewModelStoreOwner] and returns that owner's
 * [ViewModelStore] when invoked.
 *
 * @property ownerDelegate A lazy instance of the [ViewModelStoreOwner] from which
 *                         the [ViewModelStore] will be retrieved when needed.
 *
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The owner is resolved on the first call, not at construction, so it need not exist yet when
     * this provider is built.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
