/*
 * Returns the passed producer's CreationExtras if that producer is non-null, else falls back to
 * the activity's default view model creation extras.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducerCopy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
