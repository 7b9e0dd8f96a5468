package com.zenmetec.console.payment.presentation.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * A helper class that provides the [ViewModelProvider.Factory] used to create a ViewModel.
 *
 * The logic for determining the [ViewModelProvider.Factory] is as follows:
 * 1. If the owner is a [HasDefaultViewModelProviderFactory], its default factory is used.
 * 2. Otherwise, the fragment's default factory is used.
 *
 * @param fragment The fragment from which the default factory is retrieved when the owner
 *                 does not provide one.
 * @param ownerDelegate A lazy delegate of the [ViewModelStoreOwner] hosting the ViewModel.
 *                      The default factory of this owner might be used to create the ViewModel.
 *
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory takes precedence over the fragment's. The fragment's factory is
     * used only when the owner does not implement HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
