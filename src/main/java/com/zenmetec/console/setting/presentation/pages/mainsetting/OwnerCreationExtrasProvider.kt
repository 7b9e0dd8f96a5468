/*
 * Picks the CreationExtras for an owner-scoped ViewModel, preferring a caller-supplied producer
 * and otherwise using the owner's defaults.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * A null producer and a producer that returns null are handled alike: both fall through to the
     * owner.
     */
    override fun invoke(): CreationExtras {
        // The owner is only resolved when no extras were produced
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                // An owner that offers no default factory gets no default extras either, so empty
                // extras are returned instead.
                CreationExtras.Empty
            }
        }
    }
}
