/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory if it provides one,
 * otherwise the fragment's own default factory. Every call forces ownerDelegate, unlike the extras
 * producer.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class QrConfigurationFactoryProducer(
    private val thisViewModels: androidx.fragment.app.Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
