/*
 * Returns the default ViewModel factory of the fragment's host activity.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment): Function0<ViewModelProvider.Factory>  {
    override fun invoke(): ViewModelProvider.Factory {
        // The activity is looked up on every call, and requireActivity throws if the fragment is
        // not attached.
        return { fragment.requireActivity().defaultViewModelProviderFactory }()
    }
}
