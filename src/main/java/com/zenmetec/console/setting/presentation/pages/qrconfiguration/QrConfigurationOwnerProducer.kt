/*
 * Forwards each call to ownerProducer without caching, so the result is whatever ownerProducer
 * returns at that moment.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import androidx.lifecycle.ViewModelStoreOwner

class QrConfigurationOwnerProducer(
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
