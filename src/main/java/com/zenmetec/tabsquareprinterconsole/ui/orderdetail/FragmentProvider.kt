/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
