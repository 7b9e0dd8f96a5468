/*
 * Wraps the caller's owner producer as a Function0 and calls it afresh on each invoke, adding no
 * caching of its own.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
