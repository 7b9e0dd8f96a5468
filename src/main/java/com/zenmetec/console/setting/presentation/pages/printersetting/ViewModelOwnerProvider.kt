/*
 * Defers getting the ViewModelStoreOwner, calling the given producer each time it is invoked.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
