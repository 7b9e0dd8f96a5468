/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the producer returns null or an object that is not a store owner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
