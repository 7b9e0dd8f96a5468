package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Custom implementation of viewModels that provides the owner's ViewModelProvider.Factory.
 * Falls back to the fragment's default factory if the owner doesn't provide one.
 *
 * @param fragment The fragment that owns the ViewModel
 * @param ownerDelegate A lazy delegate that provides the ViewModelStoreOwner
 */
class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Unlike the extras provider, an owner without a default factory falls back to the
        // fragment's factory rather than an empty value, so a factory is always returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
