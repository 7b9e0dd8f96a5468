/*
 * Supplies the ViewModel factory for a fragment's viewModels delegate. The owner is resolved
 * lazily, only when the delegate calls invoke, and the fragment's own default factory is used when
 * the owner offers none.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's own one.
class NewOrderDetailBottomSheetFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // A safe cast turns owners without a default factory into null, which selects the fallback
        // below.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: thisViewModels.defaultViewModelProviderFactory
    }

}
