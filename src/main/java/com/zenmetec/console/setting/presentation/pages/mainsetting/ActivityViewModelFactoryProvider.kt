/*
 * Gives activity-scoped ViewModels built from a fragment the host activity's default factory.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached, so call this only while
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
