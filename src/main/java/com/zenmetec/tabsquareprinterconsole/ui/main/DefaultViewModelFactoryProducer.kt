/*
 * Returns the activity's default ViewModelProvider.Factory, read afresh on each call rather than
 * captured at construction.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
