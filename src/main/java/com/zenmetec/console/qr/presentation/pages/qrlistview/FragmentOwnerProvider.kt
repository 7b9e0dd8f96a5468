package com.zenmetec.console.qr.presentation.pages.qrlistview

import androidx.fragment.app.Fragment

/**
 * Custom implementation of viewModels that provides the fragment as the ViewModelStoreOwner.
 * Implements Function0<Fragment> interface to provide the current fragment
 * as the owner for ViewModel instances.
 *
 * @param fragment The fragment that will own and provide ViewModels
 */
class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Returns the same fragment on every call, so ViewModels are scoped to that fragment's own
        // store.
        return fragment
    }
}
