/*
 * Returns the wrapped fragment on every call, so the fragment itself can serve as the produced
 * owner.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
