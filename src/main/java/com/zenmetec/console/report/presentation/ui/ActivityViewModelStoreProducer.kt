/*
 * Yields the host activity's ViewModelStore, so ViewModels kept there are shared with the activity
 * and its other fragments.
 */
package com.zenmetec.console.report.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
