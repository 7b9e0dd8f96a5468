package com.zenmetec.console.payment.presentation.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * A helper class that provides the [CreationExtras] needed for the creation of a ViewModel.
 *
 * The logic behind providing [CreationExtras] is as follows:
 * 1. If a [CreationExtras] producer function is provided and returns a value, that value is used.
 * 2. If the owner of the ViewModel is a [HasDefaultViewModelProviderFactory], the default
 *    [CreationExtras] from the owner are used.
 * 3. If none of the above conditions are met, an empty [CreationExtras] is provided.
 *
 * @property extrasProducer An optional function that produces [CreationExtras]. If this is provided,
 *                          it takes precedence over other methods of providing [CreationExtras].
 * @property ownerDelegate A lazy delegate of the [ViewModelStoreOwner] from which the
 *                        [CreationExtras] may be derived if they aren't provided explicitly.
 *
 */
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * A producer that returns null falls through to the owner, the same as having no producer. The
     * owner is resolved only in that case. An owner without a default factory yields
     * CreationExtras.Empty, so the result is never null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
}
