/*
 * Returns the host activity's default view model factory, so view models created with it use the
 * activity's factory.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
