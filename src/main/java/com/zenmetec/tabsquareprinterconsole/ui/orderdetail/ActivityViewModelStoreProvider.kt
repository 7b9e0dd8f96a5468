/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive the fragment and
 * can be shared with the activity.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return { fragment.requireActivity().viewModelStore }()
    }

}
