/*
 * Supplies the view model factory. It uses the owner's default factory when the owner provides
 * one, otherwise the fragment's own default factory. Reading owner.value resolves the lazy owner
 * on the first call.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val viewModelsFragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: viewModelsFragment.defaultViewModelProviderFactory
}
