package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Custom implementation of activityViewModels that provides the parent activity's ViewModelStore.
 * Implements Function0<ViewModelStore> interface to provide ViewModel storage from the activity context.
 *
 * @param fragment The fragment that needs access to activity-scoped ViewModels
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
