/*
 * Returns the ViewModelStore of the owner, forcing ownerDelegate on the first call. Later calls
 * reuse the same resolved owner.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class QrConfigurationStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
