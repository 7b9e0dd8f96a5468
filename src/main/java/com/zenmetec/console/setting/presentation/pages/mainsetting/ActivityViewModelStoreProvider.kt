/*
 * Resolves the host activity's ViewModelStore on each call, so a fragment shares ViewModels with
 * its activity.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws if the fragment has no activity yet.
        return fragment.requireActivity().viewModelStore
    }
}
