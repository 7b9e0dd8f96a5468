/*
 * Returns the host activity's view model store, scoping view models obtained through it to the
 * activity.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
