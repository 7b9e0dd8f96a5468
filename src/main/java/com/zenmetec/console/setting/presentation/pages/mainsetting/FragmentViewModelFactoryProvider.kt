/*
 * Chooses the ViewModel factory for an owner-scoped ViewModel. The owner comes from the lazy
 * delegate, which resolves it on the first call and reuses it afterwards. The owner's own default
 * factory is used when it offers one.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        owner.let {
            return if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                // Owners without a default factory fall back to the fragment's own default
                // factory.
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
